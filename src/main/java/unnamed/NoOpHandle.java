package unnamed;

/**
 * The handle returned when no handler was installed, so there is nothing to dispose.
 */
public final class NoOpHandle {
    public static final NoOpHandle INSTANCE = new NoOpHandle();

    private NoOpHandle() {
    }
}
