package unnamed;

import com.qq.e.ads.nativ.NativeUnifiedADData;

/** The bidding win notice of a GDT ad at its cpm. */
public final class WinNotifier {
    public NativeUnifiedADData winAd;
    public double cpm;

    public double getCpm() {
        return cpm;
    }
}
