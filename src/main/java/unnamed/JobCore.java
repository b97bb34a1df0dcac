package unnamed;

/**
 * A job with child jobs. state is its final state once afterCompletion has run.
 */
public class JobCore {
    public Object state;

    /** The child after node, or null at the end of the list. */
    public static DeferredNode nextChild(DeferredNode node) {
        return node == null ? null : node.next;
    }

    /** The final state is the proposed value. */
    public Object finishState(ResumeState finishing, Object proposedUpdate) {
        return proposedUpdate;
    }

    public void afterCompletion(Object finalState) {
        this.state = finalState;
    }
}
