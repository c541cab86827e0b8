/*
 * Adds space px under every row but the last, or under all rows when includeLast is set, by
 * filling the bottom of each item's offset rect.
 */
package com.pelmevex.app82419.wedgit;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves a gap under each row of a vertical list; with includeLast the last row gets one too.
 */
public class LinearSpacesBottomItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final boolean includeLast;

    public LinearSpacesBottomItemDecoration(int space, boolean includeLast) {
        this.space = space;
        this.includeLast = includeLast;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With 5 items only position 4 counts as last. A view with no adapter position (-1) counts
        // as last only when the list is empty.
        boolean last = position == state.getItemCount() - 1;
        outRect.bottom = !last || includeLast ? space : 0;
    }
}
