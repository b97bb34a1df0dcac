package unnamed;

/** The config of one mediation ad load: the dispatcher that takes its bidding mode and result. */
public final class AdConfig {
    public Dispatcher dispatcher;

    public interface Dispatcher {
        boolean isClientBidding();

        boolean isMultiBidding();

        void notifyAdSuccess(Object ad, Object gmAd);

        void notifyAdFailed(int code, String message);
    }
}
