/*
 * Builds model objects field by field. One overload copies a question's option texts and
 * zero-based answer indexes from arrays into fresh lists. The other fills a personal-information
 * item, including its collected value.
 */
package unnamed;

import com.brivatec.jiakaotikushuati.data.model.InfoItem;
import com.brivatec.jiakaotikushuati.data.model.Question;

import java.util.ArrayList;

/**
 * Builds the fixed rows the app ships with: built-in questions and personal-information items.
 */
public final class InfoItemFactory {
    /**
     * Titles of the two information lists, device rows first.
     */
    public static final String[] labels = {"设备信息", "应用信息"};

    /**
     * Answer holds zero-based option indexes.
     */
    public static Question create(String id, String stage, String chapter, String qtype, String image, String stem, String[] options, int[] answer, String tip, String detail) {
        Question question = new Question();
        question.id = id;
        question.stage = stage;
        question.chapter = chapter;
        question.qtype = qtype;
        question.image = image;
        question.stem = stem;
        // Copies into a new list, so later changes to the passed array don't reach the question.
        question.options = new ArrayList<>();
        for (String option : options) {
            question.options.add(option);
        }
        question.answer = new ArrayList<>();
        // Each int is boxed into the list; an answer of {0, 2} marks the first and third options.
        for (int index : answer) {
            question.answer.add(index);
        }
        question.tip = tip;
        question.detail = detail;
        return question;
    }

    public static InfoItem create(String name, String content, String purpose, String scene, int collected) {
        InfoItem item = new InfoItem();
        item.name = name;
        item.content = content;
        item.purpose = purpose;
        item.scene = scene;
        item.collected = collected;
        return item;
    }
}
