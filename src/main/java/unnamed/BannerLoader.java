package unnamed;

/** A mediation ad loader; it holds no ad to release. */
public final class BannerLoader {
    public void release() {
    }
}
