/*
 * Forum plate head adapter that stores a divider type fixed at construction and hands it back
 * unchanged; module building and the paging footer come from ModuleDelegateAdapter.
 */
package com.pelmevex.app82419.activity.infoflowmodule.delegateadapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;

/**
 * The head modules of a forum plate, above its tabs.
 */
public class ForumPlateHeadDelegateAdapter extends ModuleDelegateAdapter {

    /**
     * Assigned once in the constructor and only read through getDividerType; nothing in this class
     * draws with it.
     */
    private final int dividerType;

    public ForumPlateHeadDelegateAdapter(Context context, RecyclerView.RecycledViewPool viewPool, VirtualLayoutManager layoutManager, int dividerType) {
        super(context, viewPool, layoutManager);
        this.dividerType = dividerType;
    }

    public int getDividerType() {
        return dividerType;
    }
}
