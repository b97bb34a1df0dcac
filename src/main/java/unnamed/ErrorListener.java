package unnamed;

/**
 * Listens to errors; CombinedCallback joins it with ResultListener.
 */
public interface ErrorListener {
}
