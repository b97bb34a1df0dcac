package unnamed;

/**
 * A job's finishing record, marked completed once its final state is set.
 */
public final class ResumeState {
    public boolean completed;
}
