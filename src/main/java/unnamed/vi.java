package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class vi extends p {
    public static final AtomicReferenceFieldUpdater a = AtomicReferenceFieldUpdater.newUpdater(vi.class, Object.class, "_state");

    private volatile Object _state;

    @Override
    public final boolean a(o owner) {
        boolean bl;
        kotlinx.coroutines.flow.f flow = (kotlinx.coroutines.flow.f)owner;
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = vi.a;
        if (atomicReferenceFieldUpdater.get(this) != null) {
            bl = false;
        } else {
            atomicReferenceFieldUpdater.set(this, AdManager2.EMPTY_STATE);
            bl = true;
        }
        return bl;
    }

    @Override
    public final n4[] b(o owner) {
        kotlinx.coroutines.flow.f flow = (kotlinx.coroutines.flow.f)owner;
        // Resetting _state to null lets a later call to a succeed again.
        vi.a.set(this, null);
        return d5.a;
    }
}
