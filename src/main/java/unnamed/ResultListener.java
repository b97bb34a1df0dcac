package unnamed;

/**
 * Listens to results; CombinedCallback joins it with ErrorListener.
 */
public interface ResultListener {
}
