package unnamed;

/**
 * An event on a list item, passed with the item's position.
 */
public class ItemEvent {
}
