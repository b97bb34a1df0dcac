package unnamed;

/**
 * Receives HttpSender's response. option travels with the request to the response handler.
 */
public abstract class HttpCallback {
    public Object option;
}
