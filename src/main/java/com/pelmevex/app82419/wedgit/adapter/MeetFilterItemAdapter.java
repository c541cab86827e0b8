/*
 * Shows each option of one filter as a centred TextView built in code, coloured by its is_selected
 * value, where 1 marks the chosen option. setData copies the given options into the adapter's own
 * list, but the entities themselves are shared, so a tap's selection change is written into the
 * caller's objects. A tap marks the tapped option, clears every other, redraws all rows and then
 * reports the option.
 */
package com.pelmevex.app82419.wedgit.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qianfanyun.base.entity.my.MakeFriendsData;

import java.util.ArrayList;
import java.util.List;

/**
 * The choices of one dating filter (name is its key, e.g. "height"; desc its label). One choice is
 * picked at a time; picking one marks it and tells the listener.
 */
public class MeetFilterItemAdapter extends RecyclerView.Adapter<MeetFilterItemAdapter.Holder> {

    public interface OnOptionClickListener {
        void onOptionClick(MakeFriendsData.OptionsEntity option);
    }

    private final Context context;
    private final String name;
    private final String desc;
    private final OnOptionClickListener listener;
    private final List<MakeFriendsData.OptionsEntity> options = new ArrayList<>();

    public MeetFilterItemAdapter(Context context, String name, String desc, OnOptionClickListener listener) {
        this.context = context;
        this.name = name;
        this.desc = desc;
        this.listener = listener;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public void setData(List<MakeFriendsData.OptionsEntity> list) {
        options.clear();
        if (list != null) {
            options.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The padding is 8 dp turned into pixels: at a density of 2.0 it is 16 px, and the cast
        // drops any fraction.
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setPadding(pad, pad, pad, pad);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(text);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final MakeFriendsData.OptionsEntity option = options.get(position);
        TextView text = (TextView) holder.itemView;
        text.setText(option.getName());
        text.setTextColor(option.getIs_selected() == 1 ? Color.parseColor("#FF6596") : Color.parseColor("#666666"));
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Options are matched by identity, so only the tapped object is marked even if two
                // options have equal contents. The full refresh is needed because the previously
                // chosen row must be recoloured too.
                for (MakeFriendsData.OptionsEntity each : options) {
                    each.setIs_selected(each == option ? 1 : 0);
                }
                notifyDataSetChanged();
                // The listener is called without a null check, so the constructor must be given a
                // non-null one.
                listener.onOptionClick(option);
            }
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
