package unnamed;

import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.brivatec.gremorelib.IShowListener;

/**
 * Kind 0: the render of one express feed ad into its container. No feed ad is ever filled, so no
 * render event reaches it.
 */
public final class ExpressRenderListener implements MediationExpressRenderListener {
    public ExpressRenderListener(FrameLayout container, TTFeedAd ad, IShowListener listener, int kind) {
    }
}
