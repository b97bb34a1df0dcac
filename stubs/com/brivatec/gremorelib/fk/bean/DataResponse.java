// Stand-in for the ad library's report-server answer: a return code and message.
package com.brivatec.gremorelib.fk.bean;

public class DataResponse {
    public static final int SUCCESS = 1;

    public int retCode;
    public String retMsg;

    @Override
    public String toString() {
        return "DataResponse{retCode=" + retCode + ", retMsg=" + retMsg + "}";
    }
}
