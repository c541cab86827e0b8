/*
 * Adds no behaviour to FrameLayout: each constructor only passes its arguments to the matching
 * FrameLayout constructor, so the class can be built in code or inflated from layout XML.
 */
package com.pelmevex.app82419.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame for content drawn under the status bar.
 */
public class WindowInsertFrameLayout extends FrameLayout {

    public WindowInsertFrameLayout(Context context) {
        super(context);
    }

    public WindowInsertFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WindowInsertFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
