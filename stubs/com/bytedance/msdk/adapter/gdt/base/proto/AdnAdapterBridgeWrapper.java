// Stand-in for the CSJ mediation (GroMore) adapters (com.bytedance.msdk): turns a mediation callback object into a Function.
package com.bytedance.msdk.adapter.gdt.base.proto;

import java.util.function.Function;

public final class AdnAdapterBridgeWrapper {
    public static Function covertToFunction(Object callback) {
        return callback instanceof Function ? (Function) callback : null;
    }
}
