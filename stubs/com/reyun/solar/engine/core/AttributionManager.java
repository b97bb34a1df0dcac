// Stand-in for the SolarEngine SDK (com.reyun.solar.engine): its attribution manager; gets no attribution answer here.
package com.reyun.solar.engine.core;

import com.reyun.solar.engine.network.Request;
import com.reyun.solar.engine.network.VolleyError;

import org.json.JSONObject;

public final class AttributionManager {
    public static void a(AttributionManager manager, JSONObject body, Request request) {
    }

    public static void c(AttributionManager manager, VolleyError error, Request request) {
    }
}
