// Stand-in for the CSJ mediation (GroMore) adapters (com.bytedance.msdk): base of an adapter's ad; mGMAd is the mediation layer's event callback.
package com.bytedance.msdk.adapter.gdt.base.proto;

import java.util.function.Function;

public class MediationBaseAdBridge {
    public Function mGMAd;
}
