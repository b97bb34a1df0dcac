package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.brivatec.gremorelib.IShowListener;

import java.util.LinkedList;

/** The banner shower's loaded banners not yet shown; show puts the next one in a container. */
public final class BannerCache {
    public static final LinkedList<TTNativeExpressAd> cache = new LinkedList<>();

    public static void show(Activity activity, FrameLayout container, IShowListener listener) {
        TTNativeExpressAd ad = cache.poll();
        if (ad == null) {
            return;
        }
        AdLogger.log("BannerShower");
        ad.setExpressInteractionListener(new AdCallbackHandler(listener, ad));
        // A dislike empties and hides the container.
        ad.setDislikeCallback(activity, new CallbackRouter2(container, 0));
        container.removeAllViews();
        container.addView(ad.getExpressAdView());
        container.setVisibility(View.VISIBLE);
        ad.render();
    }
}
