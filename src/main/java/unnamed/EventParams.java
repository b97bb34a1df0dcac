package unnamed;

import android.util.SparseArray;

/** Fills an ad event: the event code under codeKey and the value under valueKey. */
public final class EventParams {
    public static void fill(int code, SparseArray array, int codeKey, int valueKey, Object value) {
        array.put(codeKey, code);
        array.put(valueKey, value);
    }
}
