package unnamed;

/**
 * Posts a result job to the main thread.
 */
public final class TaskRunner {
    public static void post(Runnable runnable) {
        MainThread.handler.post(runnable);
    }
}
