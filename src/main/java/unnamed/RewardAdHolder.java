package unnamed;

import java.util.function.Function;

/** A GDT reward ad for the mediation layer: the event function its events go to. */
public final class RewardAdHolder {
    public Function callback;
}
