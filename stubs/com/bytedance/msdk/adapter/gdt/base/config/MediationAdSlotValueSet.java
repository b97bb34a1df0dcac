// Stand-in for the CSJ mediation (GroMore) adapters (com.bytedance.msdk): the slot settings handed to an adapter.
package com.bytedance.msdk.adapter.gdt.base.config;

public interface MediationAdSlotValueSet {
}
