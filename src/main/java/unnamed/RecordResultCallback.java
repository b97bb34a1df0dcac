package unnamed;

/**
 * Receives a loaded list of records on the main thread.
 */
public interface RecordResultCallback {
    void onResult(Object result);
}
