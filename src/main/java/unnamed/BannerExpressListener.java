package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.brivatec.gremorelib.IShowListener;

/**
 * Kind 0: the banner load of one container. With no banner the container is emptied and hidden,
 * so it takes no space.
 */
public final class BannerExpressListener implements TTAdNative.NativeExpressAdListener {
    public final FrameLayout container;

    public BannerExpressListener(Activity activity, FrameLayout container, IShowListener listener, int kind) {
        this.container = container;
    }

    @Override
    public void onError(int code, String message) {
        AdLogger.log("BannerShower");
        container.removeAllViews();
        container.setVisibility(View.GONE);
    }
}
