package unnamed;

/**
 * A completion handler: invoke receives the finished job's cause. ResumeHandler acts on it in
 * handleException and ContinuationResumer in resume; each overrides the one it uses.
 */
public abstract class ContinuationBase {
    public abstract Object invoke(Object cause);

    public void handleException(Throwable cause) {
    }

    public void resume(Throwable cause) {
    }
}
