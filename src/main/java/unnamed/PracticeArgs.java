package unnamed;

/**
 * What a clicked row hands to the task that opens practice. ActionTask 24 and 25 read owner (the
 * adapter), title and ids; ActionTask2 2 reads holder, item and question, set on the object.
 */
public final class PracticeArgs {
    public Object owner;
    public Object title;
    public Object ids;
    public Object holder;
    public Object item;
    public Object question;

    public PracticeArgs(Object owner, Object title, Object ids) {
        this.owner = owner;
        this.title = title;
        this.ids = ids;
    }
}
