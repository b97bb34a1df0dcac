/*
 * Completion handler that waits on a job's children one at a time before finishing the owning
 * JobCore.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.NonDisposableHandle;

public final class ResumeHandler extends ContinuationBase {
    public final JobCore owner;
    public final ResumeState state;
    public final DeferredNode next;
    public final Object value;

    public ResumeHandler(JobCore owner, ResumeState state, DeferredNode node, Object value) {
        this.owner = owner;
        this.state = state;
        this.next = node;
        this.value = value;
    }

    /**
     * Receives the completion cause of the child it was installed on and passes it to
     * handleException.
     */
    @Override
    public final Object invoke(Object obj) {
        handleException((Throwable) obj);
        return Unit.INSTANCE;
    }

    @Override
    public final void handleException(Throwable th) {
        JobCore owner = this.owner;
        owner.getClass();
        ResumeState state = this.state;
        // Starts from the child after the one this handler watched, so the children are visited in
        // order.
        DeferredNode next = JobCore.nextChild(this.next);
        Object value = this.value;
        while (next != null) {
            ResumeHandler resumeHandler = new ResumeHandler(owner, state, next, value);
            // A NonDisposableHandle result means no handler was installed on that child, so the walk moves
            // to the next one.
            if (AdManager2.invokeOnCompletion(next.owner, false, resumeHandler, 1) != NonDisposableHandle.INSTANCE) {
                return;
            } else {
                next = JobCore.nextChild(next);
            }
        }
        // Reached only when no remaining child accepted a handler: the final state is computed and
        // afterCompletion runs.
        owner.afterCompletion(owner.finishState(state, value));
    }
}
