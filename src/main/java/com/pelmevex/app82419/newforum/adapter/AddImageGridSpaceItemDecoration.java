/*
 * Pads every cell of a picture grid by 4dp on all four sides, so neighbouring pictures end up 8dp
 * apart and the grid's outer edge gets 4dp.
 */
package com.pelmevex.app82419.newforum.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The gap between the pictures of a grid: 4dp around each cell.
 */
public class AddImageGridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    /** maxCount: the most pictures the grid takes (it does not change the gap). */
    public AddImageGridSpaceItemDecoration(Context context, int maxCount) {
        // Converted to pixels once; at density 3, space is 12.
        space = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(space, space, space, space);
    }
}
