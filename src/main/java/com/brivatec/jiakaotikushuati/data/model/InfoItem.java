/*
 * Serializable information-collection entry describing scene, purpose and content, plus a
 * collected count and a name.
 */
package com.brivatec.jiakaotikushuati.data.model;

import java.io.Serializable;

/** 信息收集项 */
public class InfoItem implements Serializable {
    private static final long serialVersionUID = 1L;
    public String scene;      // 场景
    public String purpose;    // 目的
    public String content;    // 内容
    public int collected;
    public String name;
}
