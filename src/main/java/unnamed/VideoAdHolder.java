package unnamed;

import android.util.SparseArray;

import java.util.function.Function;

/** A GDT video ad for the mediation layer: callback hears its video events. */
public final class VideoAdHolder {
    public Function callback;

    public void release() {
    }

    // A click is reported as 60004.
    public void onClicked() {
        if (callback != null) {
            SparseArray<Object> array = new SparseArray<>();
            AdEventParams.putEvent(60004, array, -99999987, -99999985, Void.class);
            callback.apply(array);
        }
    }
}
