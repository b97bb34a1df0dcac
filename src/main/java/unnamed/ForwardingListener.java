package unnamed;

/**
 * Passes each item event and position to delegate unchanged.
 */
public final class ForwardingListener implements ItemEventListener {
   public final ItemEventHandler delegate ;

    public ForwardingListener(ItemEventHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onItem(ItemEvent event, int position) {
       this.delegate.onItem(event, position);
    }
}
