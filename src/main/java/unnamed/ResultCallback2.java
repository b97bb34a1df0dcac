package unnamed;

/**
 * Failure and success arrive through separate methods, each carrying a CallbackResult.
 */
public interface ResultCallback2 {
    void onFailure(CallbackResult result);

    void onSuccess(CallbackResult result);
}
