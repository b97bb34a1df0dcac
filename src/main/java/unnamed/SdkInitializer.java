package unnamed;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;

/**
 * An ad network adapter's start with the slot settings it is given.
 */
public interface SdkInitializer {
    void initialize(Context context, MediationAdSlotValueSet slotValueSet);
}
