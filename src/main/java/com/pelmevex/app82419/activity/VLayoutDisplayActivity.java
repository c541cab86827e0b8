/*
 * Shows an InfoFlowDelegateAdapter in a RecyclerView laid out by a VirtualLayoutManager. This
 * activity loads no data itself.
 */
package com.pelmevex.app82419.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.infoflowmodule.delegateadapter.InfoFlowDelegateAdapter;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.module.base.ModuleDivider;

public class VLayoutDisplayActivity extends BaseActivity {

    public RecyclerView recyclerView;
    public InfoFlowDelegateAdapter adapter;
    public VirtualLayoutManager layoutManager;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_vlayout_display);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // A change duration of zero stops item changes from animating. The null check covers a
        // RecyclerView that has no item animator.
        if (recyclerView.getItemAnimator() != null) {
            recyclerView.getItemAnimator().setChangeDuration(0);
        }

        layoutManager = new VirtualLayoutManager(this);
        adapter = new InfoFlowDelegateAdapter(this, recyclerView.getRecycledViewPool(), layoutManager);
        // The divider reads the adapter's sub-adapters, so the adapter is created before the
        // decoration is added.
        recyclerView.addItemDecoration(new ModuleDivider(mContext, adapter.getAdapters()));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setAppTheme() {

    }
}
