// Stand-in for the GDT ad SDK (com.qq.e): the error object its listeners receive.
package com.qq.e.comm.util;

public class AdError {
    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /** The answer every request gets here: no ad to fill the slot. */
    public static AdError noFill() {
        return new AdError(5004, "no fill");
    }
}
