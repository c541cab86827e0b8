// Stand-in for the platform SDK's one-type list adapter: the qfui adapter with plain BaseViewHolder rows.
package com.qianfanyun.base.wedgit.BaseRecyclerViewAdapterHelper;

import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;

import java.util.List;

public abstract class BaseQuickAdapter<T> extends com.qianfanyun.qfui.recycleview.adapter.BaseQuickAdapter<T, BaseViewHolder> {

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }
}
