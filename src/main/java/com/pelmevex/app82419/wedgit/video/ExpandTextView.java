/*
 * Shows text capped at three lines and changes the cap on a tap. The click handler flips the
 * expanded state only when canExpand is set, and always reports the tap to the listener.
 * setContent sets the width, text and starting state together.
 */
package com.pelmevex.app82419.wedgit.video;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A caption that shows a few lines and expands on a tap. With in-place expanding it opens to its
 * full text (and closes again on the next tap); either way the listener is told.
 */
public class ExpandTextView extends AppCompatTextView {
    public static final int COLLAPSED_LINES = 3;

    /** Told when the text is tapped open or closed. */
    public interface OnExpandListener {
        void onExpand(ExpandTextView textView);

        void onShrink(ExpandTextView textView);
    }

    public OnExpandListener expandListener;
    /**
     * Mirrors the max-lines setting; only setExpanded changes it, so the two stay in step.
     */
    public boolean expanded;
    public boolean canExpand;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (expanded) {
                // With canExpand false, the state never changes. Every tap then reports onExpand,
                // because expanded stays false.
                if (canExpand) {
                    setExpanded(false);
                }
                if (expandListener != null) {
                    expandListener.onShrink(this);
                }
            } else {
                if (canExpand) {
                    setExpanded(true);
                }
                if (expandListener != null) {
                    expandListener.onExpand(this);
                }
            }
        });
    }

    /** Shows the text within maxWidth px, open or closed; canExpand lets a tap open it in place. */
    public void setContent(CharSequence content, int maxWidth, boolean expanded, boolean canExpand) {
        // Stored first so the next tap uses the new setting.
        this.canExpand = canExpand;
        setMaxWidth(maxWidth);
        setText(content);
        // Applied after setText so the new text opens with the requested line cap.
        setExpanded(expanded);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // Integer.MAX_VALUE lifts the line limit entirely, and false returns to the three-line
        // cap.
        setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
    }

    public void setExpandListener(OnExpandListener expandListener) {
        this.expandListener = expandListener;
    }
}
