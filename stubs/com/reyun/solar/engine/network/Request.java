// Stand-in for the SolarEngine SDK (com.reyun.solar.engine): one request of its bundled HTTP client.
package com.reyun.solar.engine.network;

public class Request {
}
