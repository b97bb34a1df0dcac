package unnamed;

import android.util.SparseArray;

import java.util.HashMap;

/** Ad event parameters: an event code and value in a SparseArray, or one extra in a map. */
public final class AdEventParams {
    public static void putEvent(int code, SparseArray array, int codeKey, int valueKey, Object value) {
        array.put(codeKey, code);
        array.put(valueKey, value);
    }

    public static void putParam(int code, SparseArray array, int codeKey, int valueKey, Object value) {
        putEvent(code, array, codeKey, valueKey, value);
    }

    public static HashMap of(String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
