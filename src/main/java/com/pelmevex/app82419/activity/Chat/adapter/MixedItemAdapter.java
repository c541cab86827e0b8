/*
 * Lists push articles as title-only TextView rows, and a tap hands the article's direct link to
 * IntentRouter. ItemDivider spaces the rows by adding a bottom offset and draws nothing itself.
 */
package com.pelmevex.app82419.activity.Chat.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app82419.util.IntentRouter;
import com.qianfanyun.base.entity.chat.ServicePushMixedEntity;

import java.util.ArrayList;
import java.util.List;

/** The further articles of a mixed service push (after the first): a title each, a tap opens its link. */
public class MixedItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<ServicePushMixedEntity> items = new ArrayList<>();

    public MixedItemAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the whole list with a copy of the given one and redraws every row.
     */
    public void setData(List<ServicePushMixedEntity> data) {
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
        final ServicePushMixedEntity item = items.get(position);
        ((TextView) holder.itemView).setText(item.getTitle());
        // The item is captured at bind time, so each row opens its own link. The false flag is
        // passed to openUrlWithLogin unchanged.
        holder.itemView.setOnClickListener(v -> IntentRouter.openUrlWithLogin(context, item.getDirect(), false));
    }

    /** A one-pixel gap between the rows. */
    public static class ItemDivider extends RecyclerView.ItemDecoration {
        /**
         * The context argument is not used.
         */
        public ItemDivider(Context context) {
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // One pixel is added below every row, the last one included. Nothing is drawn, so the
            // gap shows whatever lies behind the RecyclerView's rows.
            outRect.bottom = 1;
        }
    }
}
