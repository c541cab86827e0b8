/*
 * Drives ItemTouchHelper gestures for a RecyclerView and passes the results to a
 * MoveSwipeListener. Movement flags allow dragging in all four directions but give no swipe
 * directions, and long-press dragging is off, so a drag begins only when the host starts one on
 * the helper. While an item is picked up it is painted light gray. When it is released, clearView
 * puts back the background captured at the first pick-up, resets alpha and notifies an optional
 * DragFinishListener.
 */
package com.pelmevex.app82419.activity.helper;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * recyclerView的事件传递处理
 */
public class MyItemTouchCallback extends ItemTouchHelper.Callback {

    public MoveSwipeListener moveSwipeListener;
    /**
     * Holds the original item background. It is captured once, on the first pick-up, and then
     * reused for every item that is released.
     */
    public Drawable background = null;
    /**
     * Stays -1 to mean "not captured yet" until a pick-up finds an item with no background
     * drawable; it then holds Color.TRANSPARENT.
     */
    public int backgroundColor = -1;

    public DragFinishListener dragFinishListener;

    public MyItemTouchCallback(MoveSwipeListener listener) {
        moveSwipeListener = listener;
    }

    /**
     * Returns this so the setter can be chained after the constructor.
     */
    public MyItemTouchCallback setDragFinishListener(DragFinishListener dragFinishListener) {
        this.dragFinishListener = dragFinishListener;
        return this;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        //是否开启拖动功能
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        //是否开启滑动删除功能
        return true;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int swipeFlags = 0;
        // All four drag directions with zero swipe flags let items be dragged across a list or
        // grid, but the helper never starts a swipe from these flags.
        int dragFlags = ItemTouchHelper.DOWN | ItemTouchHelper.UP | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    /**
     * Positions are read from the two holders at the moment of the move and passed on unchanged.
     * Returning true tells ItemTouchHelper the move was accepted.
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder1) {
        int from = viewHolder.getAdapterPosition();
        int to = viewHolder1.getAdapterPosition();
        moveSwipeListener.onItemMove(viewHolder, from, to);
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            // Captures only while both fields are still unset, so later pick-ups keep the first
            // item's background. Exactly one of the two fields is set here.
            if (background == null && backgroundColor == -1) {
                Drawable transparentDrawable = viewHolder.itemView.getBackground();
                if (transparentDrawable == null){
                    backgroundColor = Color.TRANSPARENT;
                }else {
                    background = transparentDrawable;
                }
            }
            viewHolder.itemView.setBackgroundColor(Color.LTGRAY);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Swipe drawing lowers alpha, so it is set back to fully opaque whenever an interaction
        // ends.
        viewHolder.itemView.setAlpha(1.0f);

        if (background != null) {
            viewHolder.itemView.setBackgroundDrawable(background);
        }

        if (backgroundColor != -1) {
            viewHolder.itemView.setBackgroundColor(backgroundColor);
        }
        // Fires on every clearView, at the end of any drag or swipe, whether or not the position
        // changed.
        if (dragFinishListener != null) {
            dragFinishListener.onFinishDrag();
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        int pos = viewHolder.getAdapterPosition();
        moveSwipeListener.onSwiped(pos);

    }

    public interface MoveSwipeListener {
        void onItemMove(RecyclerView.ViewHolder viewHolder, int dragPos, int targetPos);

        void onSwiped(int pos);
    }

    public interface DragFinishListener {
        void onFinishDrag();
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Fades with distance. On a 1000px wide item, a dX of -250 gives 1 - 250/1000 = 0.75,
            // and alpha reaches 0 at a full width.
            float alpha = 1 - Math.abs(dX) / viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
            // Sets the translation itself in place of the default drawing done by super.
            viewHolder.itemView.setTranslationX(dX);
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }
}
