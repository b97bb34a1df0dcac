package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment
        extends hg {
    /**
     * One slot per cell. The array length and f() both come from ug.f, so they always agree.
     */
    public final AtomicReferenceArray e = new AtomicReferenceArray(ug.f);

    public SemaphoreSegment(long l, SemaphoreSegment semaphoreSegment, int n) {
        super(l, semaphoreSegment, n);
    }

    @Override
    public final int f() {
        return ug.f;
    }

    @Override
    public final void g(int n, r4 context) {
        hj symbol = ug.e;
        this.e.set(n, symbol);
        this.h();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.c + ", hashCode=" + this.hashCode() + ']';
    }
}
