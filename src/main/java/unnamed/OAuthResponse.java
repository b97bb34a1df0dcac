package unnamed;

import org.json.JSONObject;

/**
 * An OAuth answer: the code of a failure and the answer's JSON body.
 */
public final class OAuthResponse extends OAuthResult {
    public int errorCode;
    public JSONObject json;

    /** The "error_description" field of the body, or null when there is none. */
    public String errorDescription() {
        return json == null ? null : json.optString("error_description", null);
    }
}
