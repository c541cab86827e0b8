/*
 * Lets ItemTouchHelper swipe only the card at position 0. A finished swipe removes that card from
 * NewFriendMeetAdapter and passes the removed entry to the listener together with 1 for a right
 * swipe or 0 for a left one. Cards cannot be dragged or reordered.
 */
package com.pelmevex.app82419.meet;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app82419.activity.adapter.NewFriendMeetAdapter;
import com.pelmevex.app82419.entity.pai.PaiFriendMeetEntity;

/**
 * Swiping the top dating card away: to the right likes (1), to the left skips (0). The card leaves
 * the stack and the listener is told.
 */
public class CardSwipeCallback extends ItemTouchHelper.Callback {

    public interface OnCardSwipeListener {
        void onCardSwiped(int type, PaiFriendMeetEntity.PaiFriendMeetData.PaiFriendMeetList meetData);
    }

    private final Context context;
    private final NewFriendMeetAdapter adapter;
    private final OnCardSwipeListener listener;

    public CardSwipeCallback(Context context, NewFriendMeetAdapter adapter, OnCardSwipeListener listener) {
        this.context = context;
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Only the card on top may be swiped.
        int swipe = viewHolder.getAdapterPosition() == 0 ? ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT : 0;
        // Drag flags are 0, so no card can be dragged. A card at any position other than 0 also
        // gets swipe flags 0 and stays where it is.
        return makeMovementFlags(0, swipe);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Returning false refuses every move. With drag flags of 0 a move never starts anyway.
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // The position is read before the removal, and removeItem returns the removed entry, which
        // is what the listener receives.
        PaiFriendMeetEntity.PaiFriendMeetData.PaiFriendMeetList item = adapter.removeItem(viewHolder.getAdapterPosition());
        // A right swipe gives type 1 and a left swipe gives 0. Only LEFT and RIGHT are allowed, so
        // no other direction arrives here.
        listener.onCardSwiped(direction == ItemTouchHelper.RIGHT ? 1 : 0, item);
    }
}
