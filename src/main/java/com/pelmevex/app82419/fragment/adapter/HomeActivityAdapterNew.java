/*
 * Adapts the shared delegate adapter base for a virtual-layout RecyclerView. Both constructors
 * pass the context, shared view pool and layout manager straight to the base class.
 */
package com.pelmevex.app82419.fragment.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.qianfan.module_delegate_adapter.BaseQfDelegateAdapter;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;

import java.util.List;

public class HomeActivityAdapterNew extends BaseQfDelegateAdapter {

    public HomeActivityAdapterNew(Context mContext, RecyclerView.RecycledViewPool viewPool, VirtualLayoutManager layoutManager) {
        super(mContext, viewPool, layoutManager);
    }

    /**
     * Adds nothing to the given list for any item.
     */
    @Override
    public void addExtraSingleData(List<QfModuleAdapter> list, ModuleItemEntity item) {

    }

    public HomeActivityAdapterNew(Context mContext, RecyclerView.RecycledViewPool viewPool, VirtualLayoutManager layoutManager, int type) {
        super(mContext, viewPool, layoutManager);
    }
}
