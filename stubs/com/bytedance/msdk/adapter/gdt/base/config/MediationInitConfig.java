// Stand-in for the CSJ mediation (GroMore) adapters (com.bytedance.msdk): the init settings handed to an adapter.
package com.bytedance.msdk.adapter.gdt.base.config;

import java.util.function.Function;

public interface MediationInitConfig {
    Function getInitCallback();
}
