package unnamed;

import android.util.SparseArray;

import java.util.function.Function;

/** A GDT native ad item for the mediation layer: shows and clicks go to its event function. */
public final class NativeAdItem {
    public Function callback;

    public void notifyOnShowAd() {
        notify(60009);
    }

    public void notifyOnClickAd() {
        notify(60004);
    }

    void notify(int code) {
        if (callback != null) {
            SparseArray<Object> array = new SparseArray<>();
            AdEventParams.putEvent(code, array, -99999987, -99999985, Void.class);
            callback.apply(array);
        }
    }
}
