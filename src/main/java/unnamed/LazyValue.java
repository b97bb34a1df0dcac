/*
 * Holds a value that may be computed on first access, and reports whether it has been.
 */
package unnamed;

public interface LazyValue {
    Object getValue();

    boolean isInitialized();
}
