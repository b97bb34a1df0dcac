package unnamed;

import com.qq.e.ads.splash.SplashAD;

import java.util.function.Function;

/**
 * A GDT load handed to the mediation layer: callback is the layer's event function; kind 1 bridges
 * a splash ad and its loader.
 */
public final class AdLoadBridge {
    public Function callback;
    public SplashAD ad;
    public SplashAdLoader loader;

    public AdLoadBridge(int kind) {
    }
}
