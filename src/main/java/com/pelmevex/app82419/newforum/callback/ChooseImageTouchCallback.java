/*
 * Plugs AddImageAdapter into an ItemTouchHelper so a picture can be dragged in any of four
 * directions, as a grid needs, with swiping turned off. Every step of a drag goes to the adapter's
 * move, which reorders both the list and the views.
 */
package com.pelmevex.app82419.newforum.callback;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app82419.newforum.adapter.AddImageAdapter;

/**
 * Lets the pictures of a grid be dragged to another place (in any direction); no swipe.
 */
public class ChooseImageTouchCallback extends ItemTouchHelper.Callback {

    private final AddImageAdapter adapter;

    public ChooseImageTouchCallback(AddImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int drag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(drag, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder from, @NonNull RecyclerView.ViewHolder to) {
        adapter.move(from.getAdapterPosition(), to.getAdapterPosition());
        // Always true: every target is accepted, so the drag can pass over any picture.
        return true;
    }

    /**
     * Never called, because the swipe flags are 0.
     */
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
