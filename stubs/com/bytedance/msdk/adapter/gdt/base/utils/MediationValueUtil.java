// Stand-in for the CSJ mediation (GroMore) adapters (com.bytedance.msdk): reads a typed value, falling back to a default.
package com.bytedance.msdk.adapter.gdt.base.utils;

public final class MediationValueUtil {
    public static <T> T objectValue(Object value, Class<T> type, T defaultValue) {
        return type.isInstance(value) ? type.cast(value) : defaultValue;
    }
}
