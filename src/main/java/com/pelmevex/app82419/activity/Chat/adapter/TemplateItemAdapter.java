/*
 * Renders each template setting as one plain TextView row, name then value. The rows come from a
 * private copy of the list set through setData.
 */
package com.pelmevex.app82419.activity.Chat.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qianfanyun.base.entity.chat.ServicePushTemplateEntity;

import java.util.ArrayList;
import java.util.List;

/** The "name: value" lines of a service template message. */
public class TemplateItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<ServicePushTemplateEntity.Setting> items = new ArrayList<>();

    public TemplateItemAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces all rows at once, and notifyDataSetChanged redraws every one of them.
     */
    public void setData(List<ServicePushTemplateEntity.Setting> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(context)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The name and value are joined with a full-width colon. A null name or value shows as the
        // word null through string concatenation.
        ServicePushTemplateEntity.Setting item = items.get(position);
        ((TextView) holder.itemView).setText(item.getName() + "：" + item.getValue());
    }
}
