// Stand-in for the platform SDK's short post (pai) module of an info flow: one row with the author and the text.
package com.qianfan.module.adapter.pai;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPaiEntity;
import com.qianfanyun.base.module.ProxyAdapterDelegate;
import com.qianfanyun.base.module.base.QfModuleAdapter;

public class InfoFlowPaiAdapter extends QfModuleAdapter<InfoFlowPaiEntity, RecyclerView.ViewHolder> {

    private final Context context;
    private final InfoFlowPaiEntity entity;
    private final ProxyAdapterDelegate delegate;

    public InfoFlowPaiAdapter(Context context, InfoFlowPaiEntity entity, FragmentManager fragmentManager, ProxyAdapterDelegate delegate) {
        this.context = context;
        this.entity = entity;
        this.delegate = delegate;
    }

    public InfoFlowPaiEntity getEntity() {
        return entity;
    }

    @Override
    public InfoFlowPaiEntity h() {
        return entity;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        return 121;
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
        ((TextView) holder.itemView).setText(entity.getUser_name() == null ? entity.getContent() : entity.getUser_name() + "：" + entity.getContent());
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
