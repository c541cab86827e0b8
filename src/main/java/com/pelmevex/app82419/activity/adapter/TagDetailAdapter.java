package com.pelmevex.app82419.activity.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app82419.activity.infoflowmodule.delegateadapter.InfoFlowDelegateAdapter;

/**
 * The info flow of a tag page: its modules page after page, then the footer.
 */
public class TagDetailAdapter extends InfoFlowDelegateAdapter {

    /** type: the kind of tag page; every kind shows its modules alike. */
    public TagDetailAdapter(Context context, RecyclerView.RecycledViewPool viewPool, VirtualLayoutManager layoutManager, int type) {
        super(context, viewPool, layoutManager);
    }
}
