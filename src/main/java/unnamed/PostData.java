package unnamed;

/**
 * Body of an HTTP request sent through HttpSender.
 */
public class PostData {
}
