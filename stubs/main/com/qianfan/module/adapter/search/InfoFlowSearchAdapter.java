// Stand-in for the platform SDK's search bar module of an info flow: one row with the hint.
package com.qianfan.module.adapter.search;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowSearchEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;

public class InfoFlowSearchAdapter extends QfModuleAdapter<InfoFlowSearchEntity, RecyclerView.ViewHolder> {

    private final Context context;
    private final InfoFlowSearchEntity entity;

    public InfoFlowSearchAdapter(Context context, InfoFlowSearchEntity entity) {
        this.context = context;
        this.entity = entity;
    }

    @Override
    public InfoFlowSearchEntity h() {
        return entity;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        return 131;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        return new RecyclerView.ViewHolder(text) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(entity.getTitle());
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
