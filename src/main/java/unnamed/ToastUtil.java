package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.brivatec.gremorelib.IShowListener;

/**
 * Merged helper: short toasts, the risk full-screen ad cache (loading flag, cached and previous ad,
 * last show time), the coroutine state unboxing and the OAuth failure result intent.
 */
public final class ToastUtil {
    public static boolean riskAdLoading;
    public static long lastShowTime;
    public static TTFullScreenVideoAd cachedAd;
    public static TTFullScreenVideoAd previousAd;

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    // Shows the cached ad once. It becomes the previous ad (unless one is still kept for a later
    // destroy), destroyed when the next one is cached.
    public static void showCachedAd(Activity activity, IShowListener listener) {
        TTFullScreenVideoAd ad = cachedAd;
        if (ad == null || activity == null) {
            return;
        }
        cachedAd = null;
        if (previousAd == null) {
            previousAd = ad;
        }
        lastShowTime = System.currentTimeMillis();
        AdManager2.fullScreenAd = ad;
        ad.setFullScreenVideoAdInteractionListener(new CallbackRouter2(listener, 0));
        ad.showFullScreenVideoAd(activity);
    }

    // No job state here is kept in a box, so the state is handed on as it is.
    public static Object unboxState(Object state) {
        return state;
    }

    public static Intent resultIntent(int errorCode, String errorDescription) {
        Intent intent = new Intent();
        intent.putExtra("extra_oauth_error_code", errorCode);
        intent.putExtra("extra_oauth_error_description", errorDescription);
        return intent;
    }
}
