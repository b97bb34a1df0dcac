// Stand-in for the SolarEngine SDK (com.reyun.solar.engine): the error of its bundled HTTP client.
package com.reyun.solar.engine.network;

public class VolleyError extends Exception {
}
