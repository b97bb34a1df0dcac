package unnamed;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * The shared Gson and the JSON text columns' string lists.
 */
public final class JsonUtil {
    public static final Gson gson = new Gson();

    /**
     * Null, empty or malformed text gives an empty list.
     */
    public static List<String> toStringList(String json) {
        if (json == null || json.isEmpty()) {
            return new ArrayList<>();
        }
        try {
            String[] values = gson.fromJson(json, String[].class);
            ArrayList<String> list = new ArrayList<>();
            if (values != null) {
                for (String value : values) {
                    list.add(value);
                }
            }
            return list;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }
}
