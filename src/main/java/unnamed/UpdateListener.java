package unnamed;

/**
 * Listens to updates; CompositeListener joins it with StateListener.
 */
public interface UpdateListener {
}
