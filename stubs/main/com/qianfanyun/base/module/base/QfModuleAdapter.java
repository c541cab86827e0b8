// Stand-in for the platform SDK's module adapter: the vlayout sub-adapter of one module (one ModuleItemEntity) of an info flow.
package com.qianfanyun.base.module.base;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;

/**
 * One module of a BaseQfDelegateAdapter. line comes from the module item: when it is not 0,
 * ModuleDivider draws a divider under the module.
 */
public abstract class QfModuleAdapter<T, VH extends RecyclerView.ViewHolder> extends DelegateAdapter.Adapter<VH> {

    public int line;


    /** The module's data (the SDK's short name). */
    public T h() {
        return null;
    }

    /**
     * Binds a row (the SDK's short name); offsetTotal is the row's position in the whole list.
     * Called after {@link #onBindViewHolder(RecyclerView.ViewHolder, int)}.
     */
    public void n(VH holder, int position, int offsetTotal) {
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
    }

    @Override
    protected void onBindViewHolderWithOffset(VH holder, int position, int offsetTotal) {
        n(holder, position, offsetTotal);
    }
}
