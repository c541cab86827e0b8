/*
 * Lays out every item in one pass on each layout, wrapping to a new line by the available width.
 * With auto-measure on, the RecyclerView takes the height that the lines need.
 */
package com.pelmevex.app82419.wedgit;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out left to right and starts a new line when the next one does not fit, like words
 * in a paragraph. Meant for short lists such as tags; the list does not scroll.
 */
public class AutoLineFeedLayoutManager extends RecyclerView.LayoutManager {

    public AutoLineFeedLayoutManager() {
        setAutoMeasureEnabled(true);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // All views are scrapped and laid out again from position 0 each time, so every item is
        // bound even when it is off screen.
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getWidth() - getPaddingRight();
        int lineHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Margins count into the item's slot width and height, and are subtracted again when
            // the view is placed.
            int width = getDecoratedMeasuredWidth(child) + params.leftMargin + params.rightMargin;
            int height = getDecoratedMeasuredHeight(child) + params.topMargin + params.bottomMargin;
            // Wraps only when the item overflows and the line already holds an item, so an item
            // wider than the line gets a line of its own. For example, with right at 300 and items
            // 120 wide, two fit (0–240) and the third starts a new line below the first.
            if (left + width > right && left > getPaddingLeft()) {
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
            }
            layoutDecorated(child, left + params.leftMargin, top + params.topMargin,
                    left + width - params.rightMargin, top + height - params.bottomMargin);
            left += width;
            // A line's height is that of its tallest item, so the next line starts below it.
            lineHeight = Math.max(lineHeight, height);
        }
    }
}
