package unnamed;

/**
 * Handles an event on the item at position.
 */
public interface ItemEventHandler {
    void onItem(ItemEvent event, int position);
}
