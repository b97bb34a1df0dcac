package unnamed;

/**
 * Failure and success arrive through separate methods, each carrying an OAuthResult.
 */
public interface OAuthCallback {
    void onFailure(OAuthResult result);

    void onSuccess(OAuthResult result);
}
