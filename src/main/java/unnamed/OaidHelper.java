package unnamed;

/**
 * Counts the vivo id provider's OAID, VAID and AAID lookups (requests, successes, failures and
 * empty answers) until ActionTask reports them and clears the counts. idProvider is the router
 * that queries the provider.
 */
public final class OaidHelper {
    public static CallbackRouter idProvider;
    public static int oaidRequestCount;
    public static int oaidSuccessCount;
    public static int oaidFailCount;
    public static int oaidEmptyCount;
    public static int vaidRequestCount;
    public static int vaidSuccessCount;
    public static int vaidFailCount;
    public static int vaidEmptyCount;
    public static int aaidRequestCount;
    public static int aaidSuccessCount;
    public static int aaidFailCount;
    public static int aaidEmptyCount;

    /**
     * One statistics value: the four counts joined with commas, for example "3,2,1,0".
     */
    public static String buildStat(OaidHelper helper, int request, int success, int fail, int empty) {
        return request + "," + success + "," + fail + "," + empty;
    }
}
