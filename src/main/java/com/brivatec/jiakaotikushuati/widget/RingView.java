/*
 * Draws a circular progress ring with a grey full-circle track, an accent arc for the share done,
 * and centred percent and label text. setProgress clamps and stores both the arc fraction and the
 * text, and each setter calls invalidate so onDraw repaints from these fields.
 */
package com.brivatec.jiakaotikushuati.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.brivatec.jiakaotikushuati.R;

public class RingView extends View {
    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint percentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF arcBounds = new RectF();
    /**
     * Shared by the track and arc paints and used in onDraw to inset the bounds by half its width.
     */
    public final float strokeWidth;
    public float progress = 0f; // 0..1
    public String percentText = "0%";
    public String labelText = "正确率";

    public RingView(Context context) {
        this(context, null);
    }

    public RingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float d = context.getResources().getDisplayMetrics().density;
        strokeWidth = 8 * d;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.app_border));

        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(ContextCompat.getColor(context, R.color.app_accent));

        percentPaint.setTextAlign(Paint.Align.CENTER);
        percentPaint.setColor(ContextCompat.getColor(context, R.color.app_text));
        percentPaint.setTextSize(22 * d);
        percentPaint.setFakeBoldText(true);

        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setColor(ContextCompat.getColor(context, R.color.app_text_muted));
        labelPaint.setTextSize(12 * d);
    }

    public void setArcColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    /**
     * Clamps to 0..100 before use, so 150 draws a full ring with "100%" and -5 draws no arc with
     * "0%".
     */
    public void setProgress(int percent) {
        int clamped = Math.max(0, Math.min(100, percent));
        progress = clamped / 100f;
        percentText = clamped + "%";
        invalidate();
    }

    public void setLabelText(String text) {
        labelText = text;
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the path, so insetting by half the width keeps the ring inside
        // the view; a non-square view draws an oval.
        float inset = strokeWidth / 2f;
        arcBounds.set(inset, inset, getWidth() - inset, getHeight() - inset);

        canvas.drawArc(arcBounds, 0, 360, false, trackPaint);
        // A zero fraction skips the arc, because a round cap would still paint a dot at the top.
        if (progress > 0) {
            // -90 degrees starts the arc at the top, sweeping clockwise; progress 0.25 sweeps 90
            // degrees to the right side.
            canvas.drawArc(arcBounds, -90, progress * 360f, false, progressPaint);
        }

        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Both baselines are offset from the percent text size: at 22dp and density 2 (44px) the
        // percent sits 7.92px below centre and the label 41.8px below.
        canvas.drawText(percentText, cx, cy + percentPaint.getTextSize() * 0.18f, percentPaint);
        canvas.drawText(labelText, cx, cy + percentPaint.getTextSize() * 0.95f, labelPaint);
    }
}
