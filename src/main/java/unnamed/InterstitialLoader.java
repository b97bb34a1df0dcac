package unnamed;

/** A mediation ad loader; it holds no ad to release. */
public final class InterstitialLoader {
    public void release() {
    }
}
