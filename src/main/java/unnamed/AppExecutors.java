package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * The app's background pool. runInBackground and execute hand a job to it; runOnMainThread posts
 * to the UI thread.
 */
public final class AppExecutors {
    public static final ExecutorService background = java.util.concurrent.Executors.newFixedThreadPool(4);

    public static void runInBackground(Runnable runnable) {
        background.execute(runnable);
    }

    public static void execute(Runnable runnable) {
        background.execute(runnable);
    }

    public static void runOnMainThread(Runnable runnable) {
        MainThread.handler.post(runnable);
    }
}
