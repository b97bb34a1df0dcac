/*
 * Wraps a plain Runnable as a DelayedNode with a delay, running it directly and appending it to
 * the node's text.
 */
package unnamed;

public final class DelayedRunnable extends DelayedNode {
    public final Runnable task;

    public DelayedRunnable(long delayMillis, Runnable runnable) {
        super(delayMillis);
        this.task = runnable;
    }

    @Override
    public final void run() {
        this.task.run();
    }

    @Override
    public final String toString() {
        return super.toString() + this.task;
    }
}
