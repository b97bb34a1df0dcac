package unnamed;

/**
 * Same two behaviours as AppExecutors, under the names the data tasks use.
 */
public final class Executors {
    public static void runInBackground(Runnable runnable) {
        AppExecutors.runInBackground(runnable);
    }

    public static void runOnMainThread(Runnable runnable) {
        MainThread.handler.post(runnable);
    }
}
