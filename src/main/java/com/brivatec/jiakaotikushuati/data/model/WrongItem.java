/*
 * Wrong-question row paired with its loaded Question for display.
 */
package com.brivatec.jiakaotikushuati.data.model;

/** 错题（关联题目） */
public class WrongItem {
    public String questionId;
    public boolean conquered;
    public long updatedAt;
    /** 关联的题目信息 */
    public Question question;
}
