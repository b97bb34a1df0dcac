package unnamed;

/**
 * Listener of a SegmentedView. ClickDispatcher selects the tab and then does the listener's work
 * itself, so this type only marks who listens.
 */
public interface OnSegmentSelectListener {
}
