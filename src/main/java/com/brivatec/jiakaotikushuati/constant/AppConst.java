package com.brivatec.jiakaotikushuati.constant;

public final class AppConst {
    /**
     * Key of the saved sequential-practice position, one per car type and subject.
     */
    public static String resumeKey(String carType, String subject) {
        return "seq_" + carType + "_" + subject;
    }
}
