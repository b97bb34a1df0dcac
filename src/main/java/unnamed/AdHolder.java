package unnamed;

import java.util.function.Function;

/** A loaded GDT ad for the mediation layer; release drops the event function. */
public final class AdHolder {
    public Function callback;

    public void release() {
        callback = null;
    }
}
