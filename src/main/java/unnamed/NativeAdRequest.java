package unnamed;

/**
 * One Kuaishou native ad request: where its result goes, and the slot and placement it was made
 * for.
 */
public final class NativeAdRequest {
    public final Callback callback;
    public final Object slot;
    public final Object placement;

    public NativeAdRequest(Callback callback, Object slot, Object placement) {
        this.callback = callback;
        this.slot = slot;
        this.placement = placement;
    }

    public interface Callback {
        void notifyAdFailed(int code, String message);

        void notifyAdSuccess(Object ad, Object placement);
    }
}
