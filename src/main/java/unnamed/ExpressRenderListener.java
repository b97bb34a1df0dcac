package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.brivatec.gremorelib.IShowListener;

/**
 * Kind 0: the render of one express feed ad into its container. A rendered ad fills the container,
 * a failed one leaves it emptied and hidden; the listener hears the show.
 */
public final class ExpressRenderListener implements MediationExpressRenderListener {
    public final FrameLayout container;
    public final TTFeedAd ad;
    public final IShowListener listener;
    public final int kind;

    public ExpressRenderListener(FrameLayout container, TTFeedAd ad, IShowListener listener, int kind) {
        this.container = container;
        this.ad = ad;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        AdLogger.log("NativeShower");
        container.removeAllViews();
        container.setVisibility(View.GONE);
    }

    @Override
    public void onAdClick() {
        AdLogger.log("NativeShower");
    }

    @Override
    public void onAdShow() {
        AdLogger.log("NativeShower");
        if (listener != null) {
            listener.onAdShow(ad.getMediationManager() == null ? "" : ad.getMediationManager().getShowEcpm().getEcpm());
        }
    }

    @Override
    public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
        container.removeAllViews();
        container.addView(view);
        container.setVisibility(View.VISIBLE);
    }
}
