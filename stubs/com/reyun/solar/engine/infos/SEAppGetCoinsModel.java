// Stand-in for the SolarEngine SDK (com.reyun.solar.engine): the coins-earned event.
package com.reyun.solar.engine.infos;

public class SEAppGetCoinsModel {
}
