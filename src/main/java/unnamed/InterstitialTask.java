/*
 * Runs one of two actions on a GdtInterstitialAd: kind 0 destroys and clears its ad, and any other
 * kind sends a win notification with getCpm truncated to int.
 */
package unnamed;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public final class InterstitialTask implements Runnable {
    public final int kind;
    public final GdtInterstitialAd holder;

    public InterstitialTask(GdtInterstitialAd holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                GdtInterstitialAd holder = this.holder;
                UnifiedInterstitialAD ad = holder.ad;
                if (ad != null) {
                    ad.destroy();
                    holder.ad = null;
                }
                return;
            default:
                holder = this.holder;
                // Requires holder.ad to be non-null, since this branch does not check it.
                holder.ad.sendWinNotification((int) holder.getCpm());
        }
    }
}
