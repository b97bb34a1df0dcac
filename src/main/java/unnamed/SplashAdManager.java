package unnamed;

import android.util.Log;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.brivatec.gremorelib.IShowListener;

/**
 * The splash shower's state: its loading flag and the loaded splash ad, shown in a container.
 */
public final class SplashAdManager {
    public static boolean isLoading;
    public static CSJSplashAd splashAd;

    public static void show(ViewGroup container, IShowListener listener) {
        if (splashAd == null || container == null) {
            return;
        }
        container.removeAllViews();
        // The ad's close ends the splash wait, as the other showers' closes do.
        if (listener != null) {
            splashAd.setSplashAdListener((ad, closeType) -> listener.onForceEnd(true));
        }
        splashAd.showSplashView(container);
    }

    public static void log(String tag, String msg) {
        Log.d("SplashAdManager", tag + msg);
    }
}
