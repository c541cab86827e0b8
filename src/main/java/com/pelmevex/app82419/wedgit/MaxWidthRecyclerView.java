/*
 * Caps the width a RecyclerView is offered while measuring; maxWidth is a public field read on
 * every measure pass.
 */
package com.pelmevex.app82419.wedgit;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView no wider than maxWidth (px; 0 for no limit). */
public class MaxWidthRecyclerView extends RecyclerView {
    public int maxWidth;

    public MaxWidthRecyclerView(Context context) {
        super(context);
    }

    public MaxWidthRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (maxWidth > 0) {
            // For example, if the parent offers 1080 and maxWidth is 600, the list is measured
            // against AT_MOST 600. The mode becomes AT_MOST even when the parent asked for an
            // exact width.
            widthSpec = MeasureSpec.makeMeasureSpec(Math.min(MeasureSpec.getSize(widthSpec), maxWidth), MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
