/*
 * Serializable article model whose body list of strings starts empty rather than null, so callers
 * can append without a null check.
 */
package com.brivatec.jiakaotikushuati.data.model;

import java.io.Serializable;
import java.util.ArrayList;

/** 驾考文章 */
public class Article implements Serializable {
    private static final long serialVersionUID = 1L;
    public String id;
    public String title;
    public String cat;
    public String read;
    public ArrayList<String> body = new ArrayList<>();
}
