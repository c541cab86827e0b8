/*
 * Subclasses NestedScrollView with only its three constructors, so it scrolls exactly like it and
 * can be named in layout XML.
 */
package com.pelmevex.app82419.wedgit;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * A nested scroll view.
 */
public class CusNestedScrollView extends NestedScrollView {

    public CusNestedScrollView(Context context) {
        super(context);
    }

    public CusNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CusNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
