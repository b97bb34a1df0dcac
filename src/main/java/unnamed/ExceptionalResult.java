package unnamed;

/**
 * The state of a job that finished with an exception.
 */
public class ExceptionalResult {
}
