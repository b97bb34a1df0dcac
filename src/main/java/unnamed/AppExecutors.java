package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's background pool. runInBackground hands a job to it; runOnMainThread posts to the UI
 * thread.
 */
public final class AppExecutors {
    public static final ExecutorService background = Executors.newFixedThreadPool(4);

    public static void runInBackground(Runnable runnable) {
        background.execute(runnable);
    }

    public static void runOnMainThread(Runnable runnable) {
        MainThread.handler.post(runnable);
    }
}
