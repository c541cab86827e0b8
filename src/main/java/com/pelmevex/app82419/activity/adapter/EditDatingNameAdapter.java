package com.pelmevex.app82419.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The suggested dating names, as tags; a tap hands the name to onPick.
 */
public class EditDatingNameAdapter extends RecyclerView.Adapter<EditDatingNameAdapter.NameHolder> {

    private final Context context;
    private final Function1<String, Unit> onPick;
    private final List<String> names = new ArrayList<>();

    public EditDatingNameAdapter(Context context, Function1<String, Unit> onPick) {
        this.context = context;
        this.onPick = onPick;
    }

    public void setData(List<String> list) {
        names.clear();
        names.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NameHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView tag = new TextView(context);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        tag.setPadding(padding * 2, padding, padding * 2, padding);
        tag.setTextColor(Color.parseColor("#666666"));
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(padding, padding, padding, padding);
        tag.setLayoutParams(params);
        return new NameHolder(tag);
    }

    @Override
    public void onBindViewHolder(@NonNull NameHolder holder, int position) {
        final String name = names.get(position);
        holder.name.setText(name);
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPick.invoke(name);
            }
        });
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    public static class NameHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public NameHolder(TextView itemView) {
            super(itemView);
            name = itemView;
        }
    }
}
