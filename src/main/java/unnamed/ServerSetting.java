package unnamed;

/**
 * The one setting that points the code's server addresses at this machine: when the system
 * property "jiakao.server" holds a base such as http://127.0.0.1:18080, every address that passes
 * through here keeps its path and query but goes to that base. Without it, addresses stay as given.
 */
public final class ServerSetting {
    public static String url(String address) {
        String base = System.getProperty("jiakao.server");
        if (base == null || base.isEmpty()) {
            return address;
        }
        int path = address.indexOf('/', address.indexOf("://") + 3);
        return base.replaceAll("/+$", "") + (path < 0 ? "/" : address.substring(path));
    }
}
