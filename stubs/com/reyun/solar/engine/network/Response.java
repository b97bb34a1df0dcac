// Stand-in for the SolarEngine SDK (com.reyun.solar.engine): the listener types of its bundled HTTP client.
package com.reyun.solar.engine.network;

public class Response {
    public interface Listener {
        void onResponse(Object body, Request request);
    }

    public interface ErrorListener {
        void onErrorResponse(VolleyError error, Request request);
    }
}
