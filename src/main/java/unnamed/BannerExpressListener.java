package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.brivatec.gremorelib.IShowListener;

import java.util.List;

/**
 * Kind 0: the banner load of one container. Loaded banners go to BannerCache and the first is shown;
 * with no banner the container is emptied and hidden, so it takes no space.
 */
public final class BannerExpressListener implements TTAdNative.NativeExpressAdListener {
    public final Activity activity;
    public final FrameLayout container;
    public final IShowListener listener;
    public final int kind;

    public BannerExpressListener(Activity activity, FrameLayout container, IShowListener listener, int kind) {
        this.activity = activity;
        this.container = container;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onError(int code, String message) {
        AdLogger.log("BannerShower");
        container.removeAllViews();
        container.setVisibility(View.GONE);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        AdLogger.log("BannerShower");
        if (ads == null || ads.isEmpty()) {
            onError(-1, "no ad");
            return;
        }
        BannerCache.cache.addAll(ads);
        BannerCache.show(activity, container, listener);
    }
}
