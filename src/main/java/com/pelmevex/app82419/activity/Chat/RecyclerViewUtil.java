package com.pelmevex.app82419.activity.Chat;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewUtil {

    /**
     * Replaces any item animator already set with a new DefaultItemAnimator.
     */
    public static void setDefaultItemAnimator(RecyclerView recyclerView) {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Prepares a list for use: gives it the default item animator.
     */
    public static void setup(RecyclerView recyclerView) {
        setDefaultItemAnimator(recyclerView);
    }

    /** Prepares a list for use (setup). */
    public static void configure(RecyclerView recyclerView) {
        setup(recyclerView);
    }
}
