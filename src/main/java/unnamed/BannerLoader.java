package unnamed;

/** A mediation ad loader; release drops the ad it holds. */
public final class BannerLoader {
    public Object ad;

    public void release() {
        ad = null;
    }
}
