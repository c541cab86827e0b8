/*
 * A plain View subclass that adds no drawing, measuring or state of its own. Its three
 * constructors just forward the context, attributes and style to View.
 */
package com.pelmevex.app82419.wedgit.sectorprogressview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring-shaped progress indicator.
 */
public class ColorfulRingProgressView extends View {

    public ColorfulRingProgressView(Context context) {
        super(context);
    }

    public ColorfulRingProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorfulRingProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
