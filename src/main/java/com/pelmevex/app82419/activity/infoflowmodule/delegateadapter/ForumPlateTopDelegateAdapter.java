/*
 * Forum plate top adapter that holds a divider type set when it is built; modules and the trailing
 * footer come from ModuleDelegateAdapter.
 */
package com.pelmevex.app82419.activity.infoflowmodule.delegateadapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;

/**
 * The modules on top of a forum plate (announcements, sticky threads ...).
 */
public class ForumPlateTopDelegateAdapter extends ModuleDelegateAdapter {

    private final int dividerType;

    /**
     * The pool and layout manager go to ModuleDelegateAdapter, which also creates the footer;
     * dividerType is kept as given, with no range check.
     */
    public ForumPlateTopDelegateAdapter(Context context, RecyclerView.RecycledViewPool viewPool, VirtualLayoutManager layoutManager, int dividerType) {
        super(context, viewPool, layoutManager);
        this.dividerType = dividerType;
    }

    public int getDividerType() {
        return dividerType;
    }
}
