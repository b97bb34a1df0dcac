/*
 * Request body naming a vehicle type and learning stage plus an isTest flag, serialized to JSON by
 * the Gson converter for getDriverTestList.
 */
package com.brivatec.jiakaotikushuati.data.remote;

import java.io.Serializable;

public class DriverTestReq implements Serializable {
    public DriverTestReq(String vehicleType, String learningStage, boolean isTest) {
        this.vehicleType = vehicleType;
        this.learningStage = learningStage;
        this.isTest = isTest;
    }

    public String vehicleType;
    public String learningStage;
    public boolean isTest;
}
