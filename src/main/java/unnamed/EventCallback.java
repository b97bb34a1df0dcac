package unnamed;

/** Marker of the routers that take ad events. */
public interface EventCallback {
}
