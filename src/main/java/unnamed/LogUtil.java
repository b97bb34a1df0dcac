package unnamed;

/**
 * Call trace of the ad adapters. It records nothing: the adapters log only when a debug build asks.
 */
public final class LogUtil {
    public static void logCall() {
    }
}
