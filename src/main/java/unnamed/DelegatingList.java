/*
 * Lets subclasses back a mutable List by implementing only getCount and removeAt. size and
 * remove(int) are final and forward to them, and KMutableList marks it as mutable for Kotlin.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

import kotlin.jvm.internal.markers.KMutableList;

public abstract class DelegatingList extends AbstractList implements List, KMutableList {

    public abstract int getCount();

    public abstract Object removeAt(int i);

    @Override
    public final Object remove(int index) {
        return removeAt(index);
    }

    @Override
    public final int size() {
        return getCount();
    }
}
