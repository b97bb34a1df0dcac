/*
 * Serializable exam attempt model, the list-based counterpart of ExamRecordEntity, with
 * durationText() formatting the seconds for display.
 */
package com.brivatec.jiakaotikushuati.data.model;

import java.io.Serializable;
import java.util.ArrayList;

/** 一次模拟考试记录 */
public class ExamRecord implements Serializable {
    private static final long serialVersionUID = 1L;
    /** 主键 */
    public long id;
    public String carType;
    public String stage;
    public int score;
    public int total;
    public int durationSeconds;
    public boolean pass;
    public String dateText;
    public String answersText;   // 用户作答
    public ArrayList<String> ids = new ArrayList<>();   // 题目 id 序列

    /**
     * Splits seconds into minutes and zero-padded seconds, so 125 gives 2分05秒 and 600 gives
     * 10分00秒.
     */
    public String durationText() {
        int m = durationSeconds / 60, s = durationSeconds % 60;
        return m + "分" + (s < 10 ? "0" : "") + s + "秒";
    }
}
