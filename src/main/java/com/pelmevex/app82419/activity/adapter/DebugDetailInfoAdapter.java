package com.pelmevex.app82419.activity.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.entity.DebugBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a debug page: label and value, and a copy button for rows that carry text to copy.
 */
public class DebugDetailInfoAdapter extends RecyclerView.Adapter<DebugDetailInfoAdapter.Holder> {

    private final Context context;
    private final List<DebugBean> data = new ArrayList<>();

    public DebugDetailInfoAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<DebugBean> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_debug_info, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final DebugBean bean = data.get(position);
        holder.title.setText(bean.getTitle());
        holder.content.setText(bean.getContent());
        holder.content.setSingleLine(!bean.isMultiLine());
        if (bean.getCopyText() != null && bean.getCopyText().length() > 0) {
            holder.copy.setVisibility(View.VISIBLE);
            holder.copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setPrimaryClip(ClipData.newPlainText("debug", bean.getCopyText()));
                    Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            holder.copy.setVisibility(View.GONE);
            holder.copy.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView content;
        final TextView copy;

        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_debug_title);
            content = itemView.findViewById(R.id.tv_debug_content);
            copy = itemView.findViewById(R.id.tv_debug_copy);
        }
    }
}
