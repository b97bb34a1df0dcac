// Stand-in for the CSJ mediation (GroMore) adapters (com.bytedance.msdk): turns a ValueSet into a SparseArray. No ValueSet carries values here.
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

public final class AdnAdapterValueSetBuilder {
    public static SparseArray converToSparseArray(ValueSet values) {
        return new SparseArray();
    }
}
