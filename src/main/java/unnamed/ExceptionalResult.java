package unnamed;

/**
 * The state of a job that finished with an exception.
 */
public class ExceptionalResult {
    public final Throwable cause;

    public ExceptionalResult(Throwable cause) {
        this.cause = cause;
    }
}
