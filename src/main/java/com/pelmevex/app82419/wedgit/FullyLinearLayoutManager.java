/*
 * Lays rows out like a default LinearLayoutManager but refuses vertical scrolling, so a list built
 * on it never scrolls itself.
 */
package com.pelmevex.app82419.wedgit;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** A vertical LinearLayoutManager for lists inside scrolling rows (they size to all their rows). */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        // Returning false leaves vertical drags to the enclosing scrolling parent instead of this
        // list.
        return false;
    }
}
