/*
 * Drives vertical dragging of post parts in ForumPublishAdapter through an ItemTouchHelper. It
 * uses the adapter's itemIndex to tell part rows from the header and add rows, so neither of those
 * can be picked up or used as a drop target. It swaps entries of the same list the adapter shows.
 */
package com.pelmevex.app82419.newforum.callback;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app82419.newforum.adapter.ForumPublishAdapter;
import com.qianfanyun.base.entity.forum.newforum.ForumItemEntity;

import java.util.Collections;
import java.util.List;

/**
 * Lets the parts of a post be dragged up or down to another place; the header row stays first.
 */
public class PostItemTouchCallback extends ItemTouchHelper.Callback {

    private final ForumPublishAdapter adapter;
    /**
     * Must be the same list the adapter was built with, or the swaps would not match the rows.
     */
    private final List<ForumItemEntity> items;

    public PostItemTouchCallback(ForumPublishAdapter adapter, List<ForumItemEntity> items) {
        this.adapter = adapter;
        this.items = items;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // The header and add rows get no drag flags, so they cannot be picked up.
        if (adapter.itemIndex(viewHolder.getAdapterPosition()) < 0) {
            return makeMovementFlags(0, 0);
        }
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder from, @NonNull RecyclerView.ViewHolder to) {
        int fromIndex = adapter.itemIndex(from.getAdapterPosition());
        int toIndex = adapter.itemIndex(to.getAdapterPosition());
        // Refusing a drop onto the header or add row keeps every part between those two rows.
        if (fromIndex < 0 || toIndex < 0) {
            return false;
        }
        // Swaps the list entries in step with the row move. For a one-row step this is the same as
        // moving the part.
        Collections.swap(items, fromIndex, toIndex);
        adapter.notifyItemMoved(from.getAdapterPosition(), to.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
