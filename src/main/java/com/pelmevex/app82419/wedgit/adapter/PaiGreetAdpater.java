/*
 * Shows each greeting as a plain TextView built in code, reading its text by converting the item
 * to a fastjson JSONObject. The constructor copies the initial list. setData replaces both the
 * list contents and the listener; until it is called, taps report nothing, since the listener
 * stays null. On a tap the greeting's id, not its row index, is passed to onGreetClick.
 */
package com.pelmevex.app82419.wedgit.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app82419.entity.pai.PaiHiEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The greetings one can send to a recommended friend; a tap reports the greeting's id.
 */
public class PaiGreetAdpater extends RecyclerView.Adapter<PaiGreetAdpater.Holder> {

    public interface OnGreetClickListener {
        void onGreetClick(int position);
    }

    private final Context context;
    private final List<PaiHiEntity.PaiHiData> data = new ArrayList<>();
    private OnGreetClickListener listener;

    public PaiGreetAdpater(Context context, List<PaiHiEntity.PaiHiData> list) {
        this.context = context;
        if (list != null) {
            data.addAll(list);
        }
    }

    public void setData(OnGreetClickListener listener, List<PaiHiEntity.PaiHiData> list) {
        this.listener = listener;
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView text = new TextView(context);
        // This is 14 dp of padding in pixels, e.g. 42 px at a density of 3.0; the text size of 15
        // below is in sp.
        int padding = (int) (14 * context.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setTextSize(15);
        text.setTextColor(Color.parseColor("#222222"));
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(text);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        ((TextView) holder.itemView).setText(greetingText(data.get(position)));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is looked up at tap time through getAdapterPosition rather than captured
                // at bind time, so it still matches after rows move.
                if (listener != null) {
                    // The greeting's id: the greet event carries it on as its notifytext_id.
                    listener.onGreetClick(data.get(holder.getAdapterPosition()).getId());
                }
            }
        });
    }

    /** The greeting's text: its "text" (or "content") field as parsed from the server. */
    private static String greetingText(PaiHiEntity.PaiHiData item) {
        // toJSON turns the bean into a JSONObject through its getters. If neither "text" nor
        // "content" is present the result is null, which the TextView shows as empty text.
        JSONObject json = (JSONObject) JSON.toJSON(item);
        String text = json.getString("text");
        return text != null ? text : json.getString("content");
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
