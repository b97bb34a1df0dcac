/*
 * A question card fixed in mode 2, where answers and explanations show at once and rows ignore
 * taps.
 */
package com.brivatec.jiakaotikushuati.widget;

import android.content.Context;

public class ReviewQuestionView extends QuestionCardView {
    public ReviewQuestionView(Context context) {
        super(context);
        setMode(2);
    }
}
