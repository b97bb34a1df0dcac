package unnamed;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;

/**
 * The GDT adapter's init step; initConfig holds the callback that hears the download dialog's
 * buttons.
 */
public final class GdtInitAdapter {
    public MediationInitConfig initConfig;
}
