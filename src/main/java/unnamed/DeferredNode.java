package unnamed;

/**
 * One child in a job's list of children: owner is the child job, next the following node.
 */
public class DeferredNode {
    public JobCore owner;
    public DeferredNode next;
}
