/*
 * A TextView styled in its constructor that starts gone. showWarning sets the text, makes the view
 * visible and schedules the hide runnable, which sets it gone again. show only forwards to
 * showWarning.
 */
package com.pelmevex.app82419.wedgit;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A warning line over a form (an empty or wrong field): shown with its text, it hides again after a
 * few seconds.
 */
public class WarningView extends AppCompatTextView {
    public static final long SHOW_MILLIS = 3000;

    private final Runnable hide = new Runnable() {
        @Override
        public void run() {
            setVisibility(GONE);
        }
    };

    public WarningView(Context context) {
        this(context, null);
    }

    public WarningView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(0xFFFF6633);
        setVisibility(GONE);
    }

    public void showWarning(String text) {
        setText(text);
        setVisibility(VISIBLE);
        // Removing a pending hide makes each call restart the full SHOW_MILLIS: without it, a
        // second warning shown 2500 ms after the first would vanish 500 ms later.
        removeCallbacks(hide);
        postDelayed(hide, SHOW_MILLIS);
    }

    /** The same as showWarning. */
    public void show(String text) {
        showWarning(text);
    }
}
