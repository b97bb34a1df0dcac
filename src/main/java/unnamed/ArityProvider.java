package unnamed;

/**
 * Adds an arity query, the parameter count, to the base type.
 */
public interface ArityProvider extends ArityBase {
    public abstract int getArity();
}
