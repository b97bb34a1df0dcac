// Stand-in for the CSJ mediation (GroMore) adapters (com.bytedance.msdk): base of an adapter object the mediation layer calls by function id.
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

public abstract class AdnAdapterBaseFunction {
    public abstract Object applyFunction(int functionId, SparseArray bundle, Class returnType);

    public abstract SparseArray get();
}
