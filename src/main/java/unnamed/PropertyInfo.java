/*
 * Kotlin callable for a property that also reports whether it is const or lateinit.
 */
package unnamed;

import kotlin.reflect.KCallable;

public interface PropertyInfo extends KCallable {
    public abstract boolean isConst();

    public abstract boolean isLateinit();
}
