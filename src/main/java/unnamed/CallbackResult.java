package unnamed;

/**
 * What a ResultCallback2 receives on success or failure.
 */
public class CallbackResult {
}
