package com.brivatec.jiakaotikushuati.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brivatec.jiakaotikushuati.R;

import unnamed.ClickDispatcher;
import unnamed.OnSegmentSelectListener;

/**
 * A row of equal tabs, one of them selected. A tap on tab i goes through ClickDispatcher, which
 * selects it and tells the listener.
 */
public class SegmentedView extends LinearLayout {
    public OnSegmentSelectListener listener;
    public int selectedIndex;

    public SegmentedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabs(String[] labels) {
        removeAllViews();
        for (int i = 0; i < labels.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(labels[i]);
            tab.setGravity(Gravity.CENTER);
            // Any type other than 0, 1 and 2 is ClickDispatcher's tab branch.
            tab.setOnClickListener(new ClickDispatcher(this, i, 3));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        setSelectedIndex(selectedIndex);
    }

    /** The selected tab is filled with the accent colour; the others are plain. */
    public void setSelectedIndex(int index) {
        selectedIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == index;
            tab.setSelected(selected);
            tab.setBackgroundColor(ContextCompat.getColor(getContext(), selected ? R.color.app_accent : R.color.quiz_surface));
            tab.setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.text_on_accent : R.color.app_text));
        }
    }
}
