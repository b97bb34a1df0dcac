package unnamed;

/**
 * A task due after delayMillis; subclasses supply run.
 */
public abstract class DelayedNode implements Runnable {
    public final long delayMillis;

    public DelayedNode(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    @Override
    public String toString() {
        return "Delayed[millis=" + delayMillis + "]";
    }
}
