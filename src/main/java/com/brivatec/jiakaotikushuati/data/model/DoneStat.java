/*
 * Per-question tally of correct and wrong answers; total() sums the two.
 */
package com.brivatec.jiakaotikushuati.data.model;

/** 做题统计 */
public class DoneStat {
    public String questionId;
    public int correctCount;
    public int wrongCount;

    public int total() {
        return correctCount + wrongCount;
    }
}
