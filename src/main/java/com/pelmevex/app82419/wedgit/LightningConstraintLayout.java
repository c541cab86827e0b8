/*
 * Draws a translucent white gradient band over its children and moves it across the width in an
 * endless 1.5 s loop. startLightning builds a ValueAnimator whose value is stored in offset, and
 * each update asks for a redraw. dispatchDraw then shifts the gradient by offset times the width.
 * onSizeChanged makes the gradient, so nothing shows before the first layout. Attaching starts the
 * loop when autoRun is set, and detaching always stops it.
 */
package com.pelmevex.app82419.wedgit;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A layout with a band of light that sweeps across it, to draw the eye to a button. With auto run
 * the sweep starts when the layout is attached.
 */
public class LightningConstraintLayout extends ConstraintLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private ValueAnimator animator;
    private LinearGradient gradient;
    /**
     * Sweep position as a fraction of the width; -1 puts the band fully past the left edge.
     */
    private float offset = -1f;
    private boolean autoRun;

    public LightningConstraintLayout(Context context) {
        this(context, null);
    }

    public LightningConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setAutoRun(boolean autoRun) {
        this.autoRun = autoRun;
    }

    public void startLightning() {
        // Cancelling first keeps a single animator running when this is called again.
        stopLightning();
        // From -1 to 2 the band's left edge travels from -w to 2w; since the band is w/3 wide, it
        // enters and leaves fully hidden.
        animator = ValueAnimator.ofFloat(-1f, 2f);
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offset = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public void stopLightning() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        offset = -1f;
        invalidate();
    }

    public boolean isLightning() {
        return animator != null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The animator check avoids restarting a sweep that was already started before attachment.
        if (autoRun && animator == null) {
            startLightning();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The animator repeats forever, so it is cancelled here or it would keep invalidating a
        // detached view.
        stopLightning();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The band is a third of the width and at least 1 px. For example, w = 300 gives 100, and
        // at offset 0.5 the band covers x 150 to 250.
        float band = Math.max(1, w / 3f);
        gradient = new LinearGradient(0, 0, band, 0,
                new int[]{Color.TRANSPARENT, Color.argb(120, 255, 255, 255), Color.TRANSPARENT},
                null, Shader.TileMode.CLAMP);
        paint.setShader(gradient);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Skipped when no sweep runs, or before the first size change has built the gradient.
        if (animator == null || gradient == null) {
            return;
        }
        matrix.setTranslate(offset * getWidth(), 0);
        gradient.setLocalMatrix(matrix);
        // Drawn after the children, so the band lies on top of them; CLAMP keeps the transparent
        // end colours outside the band.
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }

    /** Starts the lightning sweep (startLightning). */
    public void startAnim() {
        startLightning();
    }

    /** Stops the lightning sweep (stopLightning). */
    public void stopAnim() {
        stopLightning();
    }
}
