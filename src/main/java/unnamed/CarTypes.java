package unnamed;

import java.util.LinkedHashMap;

/**
 * Car categories in display order: key (the stored car type) to {title, licence classes}.
 */
public final class CarTypes {
    public static final LinkedHashMap<String, String[]> CATEGORIES = new LinkedHashMap<>();

    static {
        CATEGORIES.put("小车", new String[]{"小车", "C1/C2/C3"});
        CATEGORIES.put("货车", new String[]{"货车", "A2/B2"});
        CATEGORIES.put("客车", new String[]{"客车", "A1/A3/B1"});
        CATEGORIES.put("摩托车", new String[]{"摩托车", "D/E/F"});
    }
}
