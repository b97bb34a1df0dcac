package unnamed;

/**
 * A suspended caller waiting for a job: complete hands it the job and the value it resumes with.
 */
public interface Continuation {
    void complete(Deferred deferred, Object value);
}
