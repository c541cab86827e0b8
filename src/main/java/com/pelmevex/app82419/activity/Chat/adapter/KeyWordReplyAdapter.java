/*
 * Keeps its own copy of the keyword reply entries and shows each entry's content in a bare
 * TextView row. Taps are reported through a listener that may be set or replaced at any time.
 */
package com.pelmevex.app82419.activity.Chat.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qianfanyun.base.entity.chat.KeyWordReplyEntity;

import java.util.ArrayList;
import java.util.List;

/** The suggested questions of a keyword reply; a tap hands the question's text on. */
public class KeyWordReplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnQuestionClickListener {
        void onQuestionClick(String content);
    }

    private final Context context;
    private final List<KeyWordReplyEntity> items = new ArrayList<>();
    /**
     * May stay null, in which case taps are ignored.
     */
    private OnQuestionClickListener listener;

    public KeyWordReplyAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the given list, so later changes to the caller's list do not reach the adapter. A
     * null list would throw in addAll.
     */
    public void setData(List<KeyWordReplyEntity> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    public void setOnQuestionClickListener(OnQuestionClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are plain TextViews built in code with no layout file. The empty anonymous subclass
        // exists because ViewHolder is abstract.
        return new RecyclerView.ViewHolder(new TextView(context)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The text is captured on every bind, so a recycled row's click reports the entry it now
        // shows.
        final String content = items.get(position).getContent();
        ((TextView) holder.itemView).setText(content);
        holder.itemView.setOnClickListener(v -> {
            // The listener is read when the tap happens, so a listener set after binding still
            // receives it.
            if (listener != null) {
                listener.onQuestionClick(content);
            }
        });
    }
}
