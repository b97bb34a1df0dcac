package unnamed;

/**
 * Marks a list as mutable.
 */
public interface ListMarker {
}
