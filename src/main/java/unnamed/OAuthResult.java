package unnamed;

/**
 * What an OAuthCallback receives on success or failure.
 */
public class OAuthResult {
}
