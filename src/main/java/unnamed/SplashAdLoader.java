package unnamed;

import com.qq.e.ads.splash.SplashAD;

import java.util.function.Function;

/** A GDT splash load: its ad, the layer's event function, and the bridge made on first load. */
public final class SplashAdLoader {
    public SplashAD splashAd;
    public Function callback;
    public AdLoadBridge bridge;
}
