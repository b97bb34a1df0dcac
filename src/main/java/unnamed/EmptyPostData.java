package unnamed;

/**
 * A request body with nothing in it, the default before the caller's body is set.
 */
public final class EmptyPostData extends PostData {
}
