package unnamed;

/**
 * Delivers a count on the main thread. Kind 0 gives the exam-record count of an ActionRunnable
 * (kind 2) to the router in its payload; kind 1 gives the favorite count to the FavoriteLoadTask's
 * source.
 */
public final class CountUpdateTask implements Runnable {
    public final Object target;
    public final int count;
    public final int kind;

    public CountUpdateTask(Object target, int count, int kind) {
        this.target = target;
        this.count = count;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((CallbackRouter2) ((ActionRunnable) this.target).payload).onValue(this.count);
                return;
            default:
                ((FavoriteLoadTask) this.target).source.onResult(this.count);
                return;
        }
    }
}
