package unnamed;

import android.util.SparseArray;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.util.function.Function;

/**
 * A GDT banner or express load for the mediation layer: callback hears load results, result and
 * expressAd hold what was received.
 */
public final class BannerAdHolder {
    public Function callback;
    public UnifiedBannerView bannerView;
    public BannerAdResult result;
    public GdtExpressAd expressAd;

    // A failed load goes to callback as 60001 with the wrapped error under 50006.
    public static void notifyError(BannerAdHolder holder, AdError adError) {
        if (holder.callback != null) {
            SparseArray<Object> array = new SparseArray<>();
            array.put(-99999987, 60001);
            array.put(-99999985, null);
            array.put(50006, new AdErrorWrapper(adError));
            holder.callback.apply(array);
        }
    }

    public static void handleError(BannerAdHolder holder, AdError adError) {
        notifyError(holder, adError);
    }
}
