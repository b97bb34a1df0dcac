package unnamed;

/**
 * A function type; ArityProvider adds its parameter count.
 */
public interface ArityBase {
}
