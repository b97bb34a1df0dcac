package unnamed;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * One loaded draw (full-screen feed) ad handed to the mediation layer, with the listener that
 * passes its events on.
 */
public final class GdtNativeDrawAdBridge {
    public boolean released;
    public NativeADEventListener listener;
    public NativeUnifiedADData adData;
}
