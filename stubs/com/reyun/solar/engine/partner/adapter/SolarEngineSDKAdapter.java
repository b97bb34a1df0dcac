// Stand-in for the SolarEngine SDK (com.reyun.solar.engine): its partner adapter; forwards nothing here.
package com.reyun.solar.engine.partner.adapter;

import com.reyun.solar.engine.infos.SEAppGetCoinsModel;

public final class SolarEngineSDKAdapter {
    public static void f(SEAppGetCoinsModel model) {
    }
}
