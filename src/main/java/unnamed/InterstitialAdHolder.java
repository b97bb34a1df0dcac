package unnamed;

import java.util.function.Function;

/**
 * A GDT interstitial load: callback hears load results, rewardHolder is the ad handed on and hears
 * its interaction events.
 */
public final class InterstitialAdHolder {
    public Function callback;
    public RewardAdHolder rewardHolder;

    public void release() {
    }
}
