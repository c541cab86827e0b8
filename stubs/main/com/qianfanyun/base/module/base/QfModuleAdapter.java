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
}
