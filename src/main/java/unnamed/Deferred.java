package unnamed;

/**
 * A job whose final state is its result.
 */
public class Deferred extends JobCore {
    public Object getState() {
        return state;
    }
}
