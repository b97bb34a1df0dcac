package unnamed;

/**
 * Hears an event on the item at position.
 */
public interface ItemEventListener {
    void onItem(ItemEvent event, int position);
}
