/*
 * Draws a line chart of scores on a fixed 0 to 100 scale, with grid lines, a dashed pass line at
 * passScore, a dot per score and optional text labels under the points. The chart reads the public
 * scores and labels lists straight from onDraw, so their contents at draw time decide what
 * appears.
 */
package com.brivatec.jiakaotikushuati.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.brivatec.jiakaotikushuati.R;

import java.util.ArrayList;

public class ScoreChartView extends View {
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint passLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path linePath = new Path();
    /**
     * Read only in onDraw; a label shows under point i only when labels has an entry at i.
     */
    public final ArrayList<Integer> scores = new ArrayList<>();
    public final ArrayList<String> labels = new ArrayList<>();
    public int passScore = 90;

    public ScoreChartView(Context context) {
        this(context, null);
    }

    public ScoreChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScoreChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float d = context.getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2.5f * d);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setColor(ContextCompat.getColor(context, R.color.app_accent));
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(ContextCompat.getColor(context, R.color.app_accent));
        passLinePaint.setStyle(Paint.Style.STROKE);
        passLinePaint.setStrokeWidth(1.5f * d);
        passLinePaint.setColor(ContextCompat.getColor(context, R.color.app_success));
        passLinePaint.setPathEffect(new DashPathEffect(new float[]{6 * d, 5 * d}, 0));
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(1f * d);
        gridPaint.setColor(ContextCompat.getColor(context, R.color.app_border));
        labelPaint.setColor(ContextCompat.getColor(context, R.color.app_text_soft));
        labelPaint.setTextSize(10 * d);
        labelPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setPassScore(int score) {
        passScore = score;
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float d = getResources().getDisplayMetrics().density;
        float left = 22 * d, top = 12 * d;
        // The plot keeps a 22dp margin left and bottom and a 12dp margin top and right; the bottom
        // margin leaves room for the labels.
        float w = getWidth() - left - top, h = getHeight() - top - left;
        // Views too small for the margins draw nothing at all.
        if (w <= 0 || h <= 0) return;
        // Five lines split the height in quarters, matching scores of 100, 75, 50, 25 and 0 from
        // top to bottom.
        for (int index = 0; index <= 4; index++) {
            float y = top + h * index / 4f;
            canvas.drawLine(left, y, left + w, y, gridPaint);
        }
        // Higher scores sit higher; with h = 200px and passScore 90 the pass line is 20px below
        // top.
        float passY = top + h * (1f - passScore / 100f);
        canvas.drawLine(left, passY, left + w, passY, passLinePaint);
        // Without scores only the grid and pass line are drawn.
        if (scores.isEmpty()) return;
        linePath.reset();
        int count = scores.size();
        // Points spread evenly from the left edge to the right; 5 scores over 300px give a 75px
        // step.
        float step = count == 1 ? 0 : w / (count - 1f);
        float radius = 3.2f * d;
        for (int index = 0; index < count; index++) {
            // A single score is placed in the horizontal middle, since no step can be computed for
            // it.
            float x = left + (count == 1 ? w / 2f : step * index);
            // Scores are clamped so values outside 0..100 stay inside the plot; a score of 80 with
            // h = 200px sits 40px below top.
            int score = Math.max(0, Math.min(100, scores.get(index)));
            float y = top + h * (1f - score / 100f);
            if (index == 0) linePath.moveTo(x, y);
            else linePath.lineTo(x, y);
        }
        // The line is drawn before the second loop paints the dots, so the dots sit on top of it.
        canvas.drawPath(linePath, linePaint);
        for (int index = 0; index < count; index++) {
            float x = left + (count == 1 ? w / 2f : step * index);
            int score = Math.max(0, Math.min(100, scores.get(index)));
            float y = top + h * (1f - score / 100f);
            canvas.drawCircle(x, y, radius, dotPaint);
            if (index < labels.size()) {
                // Labels share one baseline 6dp above the bottom edge, centred on each point's x.
                canvas.drawText(labels.get(index), x, getHeight() - 6f * d, labelPaint);
            }
        }
    }
}
