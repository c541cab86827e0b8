/*
 * Piles the first adapter items at one centred spot in the RecyclerView, shrinking and lowering
 * each deeper card so its edge shows beneath the top one. Each layout pass scraps every attached
 * view and rebuilds the pile from position 0.
 */
package com.pelmevex.app82419.meet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the dating cards out as a stack: up to {@link #MAX_SHOW} cards on one spot, position 0 on
 * top, each card below a little smaller and lower.
 */
public class CardSwipeLayoutManager extends RecyclerView.LayoutManager {
    public static final int MAX_SHOW = 3;
    /**
     * Scale lost per step down the pile: position 2 is drawn at 1 - 0.05 * 2 = 0.9 of its size.
     */
    public static final float SCALE_GAP = 0.05f;
    /** How far (px) each card below sits lower; set by {@link #init}. */
    public static int translateGap = 24;

    /** Reads the card offset for the screen's density. */
    public static void init(Context context) {
        // Eight density-independent pixels: on a density of 3.0 this gives 24, so position 2 sits
        // 48 px lower. Until this runs, the field keeps 24.
        translateGap = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        // With fewer items than MAX_SHOW, only those are laid out; with zero items the view stays
        // empty.
        int count = Math.min(getItemCount(), MAX_SHOW);
        // The bottom card is added first, so that position 0 is drawn on top.
        for (int position = count - 1; position >= 0; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            int left = (getWidth() - width) / 2;
            int top = (getHeight() - height) / 2;
            layoutDecoratedWithMargins(view, left, top, left + width, top + height);
            view.setScaleX(1 - SCALE_GAP * position);
            view.setScaleY(1 - SCALE_GAP * position);
            view.setTranslationY(translateGap * position);
        }
    }
}
