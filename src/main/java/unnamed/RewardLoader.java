package unnamed;

/** A mediation ad loader; release drops the ad it holds. */
public final class RewardLoader {
    public Object ad;

    public void release() {
        ad = null;
    }
}
