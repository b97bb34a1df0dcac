package unnamed;

/**
 * Listens to state changes; CompositeListener joins it with UpdateListener.
 */
public interface StateListener {
}
