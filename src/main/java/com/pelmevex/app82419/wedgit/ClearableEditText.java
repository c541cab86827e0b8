/*
 * Shows a clear icon in the end compound-drawable slot whenever the text is non-empty, updating
 * after every edit. A finger lifted over that icon clears the input.
 */
package com.pelmevex.app82419.wedgit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * An input with a clear icon at its end while it holds text; a tap on the icon calls the clear
 * listener (or, without one, empties the input).
 */
public class ClearableEditText extends AppCompatEditText {

    public interface ClearListener {
        void onClick();
    }

    private final Drawable clearIcon;
    private ClearListener clearListener;

    public ClearableEditText(Context context) {
        this(context, null);
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearIcon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        // The icon is a square the size of the text, so 42 px text gives a 42x42 icon. Its width
        // also sets the tap zone in onTouchEvent.
        clearIcon.setBounds(0, 0, (int) getTextSize(), (int) getTextSize());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
        // Run once here because text set from XML is applied in the super constructor, before the
        // watcher exists.
        updateClearIcon();
    }

    public void setOnClickClearListener(ClearListener listener) {
        this.clearListener = listener;
    }

    private void updateClearIcon() {
        Drawable[] drawables = getCompoundDrawables();
        // Keeps the start, top and bottom drawables and swaps only the end slot.
        setCompoundDrawables(drawables[0], drawables[1], length() > 0 ? clearIcon : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A tap counts only on ACTION_UP, only while the icon shows, and only when x lies within
        // the icon width plus the right padding from the right edge. For example, width 600,
        // padding 20 and icon 42 mean x ≥ 538.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - clearIcon.getBounds().width()) {
            if (clearListener != null) {
                clearListener.onClick();
            } else {
                setText("");
            }
            // The event is consumed, so the input itself does not react to that tap.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
