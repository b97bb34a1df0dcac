package unnamed;

/**
 * A job's finishing record.
 */
public final class ResumeState {
}
