package unnamed;

import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.function.Function;

/**
 * One loaded express ad handed to the mediation layer. callback is the layer's event function.
 */
public final class GdtExpressAd {
    public boolean released;
    public NativeExpressADView adView;
    public Function callback;
}
