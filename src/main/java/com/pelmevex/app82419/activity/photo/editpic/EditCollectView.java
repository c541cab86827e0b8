/*
 * A FrameLayout whose three standard constructors pass straight to the parent, so it can be built
 * in code or inflated from XML, with or without a default style attribute.
 */
package com.pelmevex.app82419.activity.photo.editpic;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The page of the picture editor that holds one picture and what is drawn over it.
 */
public class EditCollectView extends FrameLayout {

    public EditCollectView(Context context) {
        super(context);
    }

    public EditCollectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditCollectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
