package com.pelmevex.app82419.activity.infoflowmodule.delegateadapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * An info flow page: its head modules, then its feed, page after page.
 */
public class InfoFlowDelegateAdapter extends ModuleDelegateAdapter {

    public InfoFlowDelegateAdapter(Context context, RecyclerView.RecycledViewPool viewPool, VirtualLayoutManager layoutManager) {
        super(context, viewPool, layoutManager);
    }

    /** Replaces the modules with the page's head and feed. */
    public void setData(ModuleDataEntity.DataEntity page) {
        getAdapters().clear();
        addData(page);
    }

    /** Appends the page's head (first pages carry one) and feed. */
    public void addData(ModuleDataEntity.DataEntity page) {
        List<ModuleItemEntity> items = new ArrayList<>();
        if (page.getHead() != null) {
            items.addAll(page.getHead());
        }
        if (page.getFeed() != null) {
            items.addAll(page.getFeed());
        }
        addData(items);
    }
}
