/*
 * A TextView subclass with no behavior of its own. Its three constructors only pass the context,
 * attributes and default style through to TextView.
 */
package com.pelmevex.app82419.wedgit.labelLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * One label shown as text.
 */
public class SingleLabelTextView extends TextView {

    public SingleLabelTextView(Context context) {
        super(context);
    }

    public SingleLabelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleLabelTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
