/*
 * Kotlin Function that can report its number of parameters.
 */
package unnamed;

import kotlin.Function;

public interface ArityProvider extends Function {
    public abstract int getArity();
}
