/*
 * Draws a pill-shaped switch and keeps its on/off state in one boolean. Taps go through toggle to
 * change. change returns early when the state is unchanged; otherwise it redraws and calls both
 * listeners, OnToggleChanged first.
 */
package com.pelmevex.app82419.wedgit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch. A tap flips it and tells the listener; toggleOn/toggleOff set the state and
 * tell the listener when it changed; setToggleOn/setToggleOff set it without telling.
 */
public class ToggleButton extends View {

    public interface OnToggleChanged {
        void onToggle(boolean on);
    }

    public interface OnToggleChangedListener {
        void onToggleChanged(boolean on);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean toggleOn;
    private OnToggleChanged onToggleChanged;
    private OnToggleChangedListener onToggleChangedListener;

    public ToggleButton(Context context) {
        this(context, null);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    public void setOnToggleChanged(OnToggleChanged listener) {
        this.onToggleChanged = listener;
    }

    /**
     * Overloads the setter above; passing a bare null does not compile without a cast to pick one.
     */
    public void setOnToggleChanged(OnToggleChangedListener listener) {
        this.onToggleChangedListener = listener;
    }

    public boolean isToggleOn() {
        return toggleOn;
    }

    public void toggle() {
        if (toggleOn) {
            toggleOff();
        } else {
            toggleOn();
        }
    }

    public void toggleOn() {
        change(true);
    }

    public void toggleOff() {
        change(false);
    }

    /**
     * Sets the state and redraws without calling either listener.
     */
    public void setToggleOn() {
        toggleOn = true;
        invalidate();
    }

    public void setToggleOff() {
        toggleOn = false;
        invalidate();
    }

    private void change(boolean on) {
        // This guard means calling toggleOn on a switch that is already on fires no callback.
        if (toggleOn == on) {
            return;
        }
        toggleOn = on;
        invalidate();
        if (onToggleChanged != null) {
            onToggleChanged.onToggle(on);
        }
        if (onToggleChangedListener != null) {
            onToggleChangedListener.onToggleChanged(on);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        track.set(0, 0, w, h);
        paint.setColor(toggleOn ? 0xFF4C9EE8 : 0xFFDDDDDD);
        // A corner radius of h/2 rounds the track into a pill.
        canvas.drawRoundRect(track, h / 2, h / 2, paint);
        paint.setColor(0xFFFFFFFF);
        // A knob radius of h/2 - 2 leaves a 2 px rim. With w 100 and h 40, an on switch puts the
        // knob at x 80, y 20 with radius 18, and an off switch puts it at x 20.
        canvas.drawCircle(toggleOn ? w - h / 2 : h / 2, h / 2, h / 2 - 2, paint);
    }
}
