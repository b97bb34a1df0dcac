/*
 * Forwards express ad events for one BannerAdHolder. onADLoaded wraps the first
 * NativeExpressADView in a new GdtExpressAd, stores it on the owner and sends it to the owner's
 * callback. Click, close, exposure and left-application events then go through that GdtExpressAd's
 * own callback, each with its own code. Events that arrive before an ad is stored are dropped.
 * Load and render failures go to BannerAdHolder.notifyError, and render success sends status 60017
 * to the owner's callback.
 */
package unnamed;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;

public final class ExpressAdListener implements NativeExpressAD.NativeExpressADListener {
    public final BannerAdHolder owner;

    public ExpressAdListener(BannerAdHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onADClicked(NativeExpressADView view) {
        AdManager2.log();
        BannerAdHolder owner = this.owner;
        GdtExpressAd expressAd = owner.expressAd;
        if (expressAd != null && expressAd.callback != null) {
            SparseArray array = new SparseArray();
            AdEventParams.putEvent(60004, array, -99999987, -99999985, Void.class);
            expressAd.callback.apply(array);
        }
    }

    @Override
    public final void onADClosed(NativeExpressADView view) {
        AdManager2.log();
        BannerAdHolder owner = this.owner;
        GdtExpressAd expressAd = owner.expressAd;
        if (expressAd != null && expressAd.callback != null) {
            SparseArray array = new SparseArray();
            AdEventParams.putEvent(60006, array, -99999987, -99999985, Void.class);
            expressAd.callback.apply(array);
        }
    }

    @Override
    public final void onADExposure(NativeExpressADView view) {
        AdManager2.log();
        BannerAdHolder owner = this.owner;
        GdtExpressAd expressAd = owner.expressAd;
        if (expressAd != null && expressAd.callback != null) {
            SparseArray array = new SparseArray();
            AdEventParams.putEvent(60009, array, -99999987, -99999985, Void.class);
            expressAd.callback.apply(array);
        }
    }

    @Override
    public final void onADLeftApplication(NativeExpressADView view) {
        AdManager2.log();
        BannerAdHolder owner = this.owner;
        GdtExpressAd expressAd = owner.expressAd;
        if (expressAd != null && expressAd.callback != null) {
            SparseArray array = new SparseArray();
            AdEventParams.putEvent(60012, array, -99999987, -99999985, Void.class);
            expressAd.callback.apply(array);
        }
    }

    @Override
    public final void onADLoaded(List<NativeExpressADView> list) {
        AdManager2.log();
        BannerAdHolder owner = this.owner;
        // A null or empty list stores nothing and sends nothing, so the owner keeps any earlier
        // expressAd.
        if (list != null && list.size() > 0) {
            NativeExpressADView nativeExpressADView = list.get(0);
            GdtExpressAd expressAd = new GdtExpressAd();
            expressAd.released = false;
            expressAd.adView = nativeExpressADView;
            owner.expressAd = expressAd;
            SparseArray<Object> sparseArray = new SparseArray<Object>();
            sparseArray.put(-99999987, 60000);
            sparseArray.put(-99999985, null);
            sparseArray.put(50005, expressAd);
            this.owner.callback.apply(sparseArray);
        }
    }

    @Override
    public final void onNoAD(AdError adError) {
        AdManager2.log();
        BannerAdHolder.notifyError(this.owner, adError);
    }

    @Override
    public final void onRenderFail(NativeExpressADView view) {
        AdManager2.log();
        // A render failure becomes AdError 80001 and follows the same notifyError path as onNoAD.
        AdError renderError = new AdError(80001, "render fail");
        BannerAdHolder.notifyError(this.owner, renderError);
    }

    @Override
    public final void onRenderSuccess(NativeExpressADView view) {
        AdManager2.log();
        BannerAdHolder owner = this.owner;
        if (owner.callback != null) {
            SparseArray array = new SparseArray();
            array.put(-99999987, 60017);
            array.put(-99999985, null);
            owner.callback.apply(array);
        }
    }
}
