// Stand-in for the SolarEngine SDK (com.reyun.solar.engine): its event manager. This stand-in has no network and reports nothing.
package com.reyun.solar.engine;

import com.reyun.solar.engine.infos.SEAppGetCoinsModel;

public final class SolarEngineManager {
    public static void o(long timestamp, String eventName) {
    }

    public static void X(SEAppGetCoinsModel model) {
    }
}
