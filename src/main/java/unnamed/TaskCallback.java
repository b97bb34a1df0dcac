package unnamed;

/** Marker of the routers that take task results. */
public interface TaskCallback {
}
