/*
 * Question model with options and answer indices held as lists, plus helpers that grade a pick,
 * render picks and answers as text, and map an image key to a drawable. Grading and both text
 * helpers sort copies of the lists, so the order in which options were picked never matters and
 * the stored lists stay untouched. For judge questions index 0 renders as 正确 and other indices as
 * 错误; other types render indices as letters counting from A. imageRes relies on resId, which finds
 * the drawable by field name through reflection.
 */
package com.brivatec.jiakaotikushuati.data.model;

import com.brivatec.jiakaotikushuati.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** 题目 */
public class Question implements Serializable {
    private static final long serialVersionUID = 1L;
    public String id;
    public String carType;
    public String stage;
    public String chapter;
    public String qtype;
    public String stem;
    public ArrayList<String> options = new ArrayList<>();
    public ArrayList<Integer> answer = new ArrayList<>(); // 索引集合，判断题 0=正确 1=错误
    public String detail;
    public String tip;
    public String image; // signal/seatbelt/firstaid/warning/fog/ 或 null

    /**
     * The type is recognised only by exact string equality, so a null or other qtype counts as
     * neither judge nor multiple choice.
     */
    public boolean isJudge()  { return "判断题".equals(qtype); }
    public boolean isMulti()  { return "多选题".equals(qtype); }

    /**
     * 判定作答是否全对：排序后与答案集合完全相等
     * 作答为 null 或数量与答案不一致时返回 false
     *
     * @return 作答与答案集合完全相等则 true，否则 false
     */
    public boolean isCorrect(List<Integer> picked) {
        // The size check rejects early; e.g. answer [0,2] against picked [2,0] sorts both to [0,2]
        // and is correct, while picked [0,0] passes the size check but fails the equality.
        if (picked == null || picked.size() != answer.size()) return false;
        // 答案集合和用户作答集合比较
        ArrayList<Integer> sortedAnswers = new ArrayList<>(answer);
        ArrayList<Integer> sortedPicked = new ArrayList<>(picked);
        Collections.sort(sortedAnswers);
        Collections.sort(sortedPicked);
        return sortedAnswers.equals(sortedPicked);
    }

    /** 通过反射按名称查找对应的图片资源ID */
    private static int resId(String name) {
        try {
            // getField finds a public static field of R.drawable by name and getInt(null) reads it
            // statically; any failure, such as an unknown name, yields 0, the same value imageRes
            // uses for no image.
            return R.drawable.class.getField(name).getInt(null);
        } catch (Exception e) {
            return 0;
        }
    }

    /** 该题用户所选的答案展示文字 */
    public String pickedText(List<Integer> picked) {
        // Null or empty picks give an empty string; e.g. picked [2,0] on a non-judge question
        // sorts to [0,2] and yields A、C.
        if (picked == null || picked.isEmpty()) return "";
        StringBuilder sb = new StringBuilder();
        ArrayList<Integer> sortedPicked = new ArrayList<>(picked);
        Collections.sort(sortedPicked);
        for (int i = 0; i < sortedPicked.size(); i++) {
            if (i > 0) sb.append("、");
            int pickedIndex = sortedPicked.get(i);
            if (isJudge()) sb.append(pickedIndex == 0 ? "正确" : "错误");
            else sb.append((char)('A' + pickedIndex));
        }
        return sb.toString();
    }

    /** 标准答案文字，如 "A、C" 或 "正确" */
    public String answerText() {
        // Same rendering as pickedText but over the stored answer; an empty answer list gives an
        // empty string.
        StringBuilder sb = new StringBuilder();
        ArrayList<Integer> sortedAnswers = new ArrayList<>(answer);
        Collections.sort(sortedAnswers);
        for (int i = 0; i < sortedAnswers.size(); i++) {
            if (i > 0) sb.append("、");
            int idx = sortedAnswers.get(i);
            if (isJudge()) sb.append(idx == 0 ? "正确" : "错误");
            else sb.append((char)('A' + idx));
        }
        return sb.toString();
    }

    /** 题目插图资源id，0=无 */
    public int imageRes() {
        // Only the five listed keys reach resId; null, empty or unknown keys give 0.
        if (image == null || image.isEmpty()) return 0;
        switch (image) {
            case "signal":     return resId("illus_signal");
            case "seatbelt":   return resId("illus_seatbelt");
            case "firstaid":   return resId("illus_firstaid");
            case "warning":    return resId("illus_warning");
            case "fog":        return resId("illus_fog");
            default:           return 0;
        }
    }
}
