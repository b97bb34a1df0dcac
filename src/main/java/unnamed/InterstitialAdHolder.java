package unnamed;

import java.util.function.Function;

/**
 * A GDT interstitial load: callback hears load results, rewardHolder is the ad handed on and hears
 * its interaction events. release clears the load's state once the ad is received.
 */
public final class InterstitialAdHolder {
    public Function callback;
    public RewardAdHolder rewardHolder;
    public boolean loading;

    public void release() {
        loading = false;
    }
}
