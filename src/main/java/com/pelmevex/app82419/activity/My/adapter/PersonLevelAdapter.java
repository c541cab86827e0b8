package com.pelmevex.app82419.activity.My.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.qianfanyun.base.entity.my.UserTagEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A user's certification and level badges: icon and name each.
 */
public class PersonLevelAdapter extends RecyclerView.Adapter<PersonLevelAdapter.Holder> {

    private final Context context;
    private final List<UserTagEntity.GroupsBean> data = new ArrayList<>();

    public PersonLevelAdapter(Context context, List<UserTagEntity.GroupsBean> list) {
        this.context = context;
        if (list != null) {
            data.addAll(list);
        }
    }

    public void setData(List<UserTagEntity.GroupsBean> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout item = new LinearLayout(context);
        item.setOrientation(LinearLayout.HORIZONTAL);
        item.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (6 * density);
        item.setPadding(padding, padding / 2, padding, padding / 2);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(10 * density);
        background.setColor(Color.parseColor("#F7F7F7"));
        item.setBackground(background);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, padding, padding);
        item.setLayoutParams(params);
        ImageView icon = new ImageView(context);
        int size = (int) (16 * density);
        item.addView(icon, new LinearLayout.LayoutParams(size, size));
        TextView name = new TextView(context);
        name.setTextSize(12);
        name.setTextColor(Color.parseColor("#666666"));
        name.setPadding(padding / 2, 0, 0, 0);
        item.addView(name);
        return new Holder(item, icon, name);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        UserTagEntity.GroupsBean group = data.get(position);
        holder.name.setText(group.getName());
        if (group.getIcon() == null || group.getIcon().isEmpty()) {
            holder.icon.setVisibility(View.GONE);
        } else {
            holder.icon.setVisibility(View.VISIBLE);
            Glide.with(context).load(group.getIcon()).into(holder.icon);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        Holder(View itemView, ImageView icon, TextView name) {
            super(itemView);
            this.icon = icon;
            this.name = name;
        }
    }
}
