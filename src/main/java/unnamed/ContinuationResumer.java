package unnamed;

import kotlin.Unit;

/**
 * kind 0 completes the continuation with the deferred's state. Any other kind completes it with
 * Unit.
 */
public final class ContinuationResumer extends ContinuationBase {
    public final int kind;
    public final Deferred deferred;
    public final Continuation continuation;

    public ContinuationResumer(Deferred deferred, Continuation continuation, int i) {
        super();
        this.kind = i;
        this.deferred = deferred;
        this.continuation = continuation;
    }

    /**
     * Both branches do the same thing. The argument is cast to Throwable, so anything else throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                resume((Throwable) obj);
                return Unit.INSTANCE;
            default:
                resume((Throwable) obj);
                return Unit.INSTANCE;
        }
    }

    @Override // unnamed.ContinuationBase
    public final void resume(Throwable cause) {
        switch (this.kind) {
            case 0:
                Deferred deferred = this.deferred;
                Object obj = deferred.getState();
                // Exceptional states are passed on as they are, others are unboxed first
                if (!(obj instanceof ExceptionalResult)) {
                    obj = ToastUtil.unboxState(obj);
                }
                this.continuation.complete(deferred, obj);
                return;
            default:
                this.continuation.complete(this.deferred, Unit.INSTANCE);
                return;
        }
    }
}
