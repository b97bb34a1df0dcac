/*
 * Per-chapter answered and correct counts, which rate() turns into a whole percentage.
 */
package com.brivatec.jiakaotikushuati.data.model;

/** 章节维度的统计 */
public class ChapterStat {
    public String chapter;
    public int done;
    public int correct;

    /**
     * Returns 0 when nothing is done, avoiding division by zero; e.g. 2 correct of 3 gives 66.67,
     * rounded to 67.
     */
    public int rate() {
        return done == 0 ? 0 : Math.round(correct * 100f / done);
    }
}
