/*
 * Draws a faint full circle as a track and a colored arc on top of it. The arc starts at 12
 * o'clock and sweeps clockwise in proportion to progress over max. Both setters clamp their input
 * and redraw.
 */
package com.pelmevex.app82419.wedgit.previewredpacket;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise as a reading or watching task progresses.
 */
public class CircleTaskProgress extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    /**
     * Never below 1, which keeps the division in onDraw away from zero.
     */
    private int max = 100;
    private int progress;

    public CircleTaskProgress(Context context) {
        this(context, null);
    }

    public CircleTaskProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 3 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.parseColor("#33FFFFFF"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#FF5C5C"));
    }

    public void setMax(int max) {
        // Zero or a negative max becomes 1. Progress already set is not clamped again here, so set
        // max before progress.
        this.max = Math.max(1, max);
        invalidate();
    }

    public int getMax() {
        return max;
    }

    public void setProgress(int progress) {
        // Clamped to 0..max using max as it stands now. Example with max 100: 150 is stored as 100
        // and -5 as 0.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the stroke keeps the whole stroke inside the view, so the ring isn't
        // clipped at the edges.
        float inset = progressPaint.getStrokeWidth() / 2f;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(bounds, trackPaint);
        // -90 degrees is the top of the circle. Example: progress 25 of max 100 sweeps 360 × 25 /
        // 100 = 90 degrees, a quarter turn.
        canvas.drawArc(bounds, -90, 360f * progress / max, false, progressPaint);
    }
}
