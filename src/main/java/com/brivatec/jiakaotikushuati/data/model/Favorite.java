/*
 * Favorite row paired with its loaded Question for display.
 */
package com.brivatec.jiakaotikushuati.data.model;

/** 收藏（关联题目） */
public class Favorite {
    public String questionId;
    public long createdAt;
    /** 关联的题目信息 */
    public Question question;
}
