package unnamed;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.brivatec.gremorelib.IShowListener;

/**
 * The ad library's log and host application, and the full-screen interstitial shower's state:
 * its loading flag and its cached ad.
 */
public final class AdLogger {
    public static Application context;
    public static boolean loading;
    public static TTFullScreenVideoAd fullScreenVideoAd;

    public static void log(String shower) {
        Log.d("AdLogger", shower);
    }

    public static void logReport(String from) {
        Log.d("AdLogger", "report " + from);
    }

    // Shows the cached ad once on the activity; the listener hears its show and close.
    public static void show(Activity activity, IShowListener listener) {
        TTFullScreenVideoAd ad = fullScreenVideoAd;
        if (ad == null || activity == null) {
            return;
        }
        fullScreenVideoAd = null;
        AdManager2.fullScreenAd = ad;
        ad.setFullScreenVideoAdInteractionListener(new CallbackRouter2(listener, 0));
        ad.showFullScreenVideoAd(activity);
    }
}
