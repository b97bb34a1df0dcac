package unnamed;

/**
 * One Kuaishou native ad request: where its result goes, and the slot and placement it was made
 * for.
 */
public final class NativeAdRequest {
    public Callback callback;
    public Object slot;
    public Object placement;

    public interface Callback {
        void notifyAdFailed(int code, String message);

        void notifyAdSuccess(Object ad, Object placement);
    }
}
