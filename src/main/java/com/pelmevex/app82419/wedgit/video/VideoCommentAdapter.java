/*
 * Renders one comment as a single list row inside a section-based layout. The adapter owns one
 * PaiReplyEntity and always reports one item, so each comment needs its own adapter instance.
 * onCreateViewHolder builds the row in code: the content text, a grey box of nested replies and a
 * count line, and it hands those child views to Holder. onBindViewHolder then fills them from
 * replyEntity and ignores position. The nested reply views are rebuilt on every bind, because the
 * row may be recycled.
 */
package com.pelmevex.app82419.wedgit.video;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.qianfanyun.base.entity.pai.newpai.PaiReplyEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;

/**
 * One comment under a video: its text, up to three replies under it and the reply count.
 */
public class VideoCommentAdapter extends QfModuleAdapter<PaiReplyEntity, VideoCommentAdapter.Holder> {

    /**
     * Read on every bind, so a change to its fields shows up after the next bind of the row.
     */
    public final PaiReplyEntity replyEntity;
    private final Context context;

    public VideoCommentAdapter(Context context, PaiReplyEntity replyEntity) {
        this.context = context;
        this.replyEntity = replyEntity;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Sizes are converted to pixels by hand. For example, 12 dp padding becomes (int)(12 *
        // density), which is 33 px at density 2.75, and the reply box gets half of that, 16 px.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (12 * density);
        root.setPadding(padding, padding, padding, padding);
        // RecyclerView.LayoutParams make the row fill the list width and wrap its height.
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView content = new TextView(context);
        content.setTextSize(15);
        content.setTextColor(Color.parseColor("#222222"));
        root.addView(content);
        LinearLayout replies = new LinearLayout(context);
        replies.setOrientation(LinearLayout.VERTICAL);
        replies.setBackgroundColor(Color.parseColor("#F7F7F7"));
        replies.setPadding(padding / 2, padding / 2, padding / 2, padding / 2);
        root.addView(replies);
        TextView count = new TextView(context);
        count.setTextSize(12);
        count.setTextColor(Color.parseColor("#999999"));
        root.addView(count);
        return new Holder(root, content, replies, count);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.content.setText(replyEntity.getContent());
        // Clears reply lines left from an earlier bind of a recycled row; without this, the lines
        // would pile up.
        holder.replies.removeAllViews();
        // A null items list leaves the box empty. Otherwise every item gets its own line, with no
        // cap on how many are added.
        if (replyEntity.getItems() != null) {
            for (PaiReplyEntity reply : replyEntity.getItems()) {
                TextView text = new TextView(context);
                text.setTextSize(13);
                text.setTextColor(Color.parseColor("#666666"));
                text.setText(reply.getContent());
                holder.replies.addView(text);
            }
        }
        // The grey box is hidden when it holds no lines, so a comment without replies shows no
        // grey strip.
        holder.replies.setVisibility(holder.replies.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        String num = replyEntity.getReply_num();
        // The count is a string. Null, empty or exactly "0" hide the count line, while a value
        // such as "5" is shown inside the fixed phrase.
        boolean hasReplies = num != null && !num.isEmpty() && !"0".equals(num);
        holder.count.setText(hasReplies ? "共" + num + "条回复" : "");
        holder.count.setVisibility(hasReplies ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        // Always one row, because this adapter stands for a single comment.
        return 1;
    }

    /**
     * Keeps the child views built in onCreateViewHolder, since they have no ids to look up later.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        final TextView content;
        final LinearLayout replies;
        final TextView count;

        Holder(View itemView, TextView content, LinearLayout replies, TextView count) {
            super(itemView);
            this.content = content;
            this.replies = replies;
            this.count = count;
        }
    }
}
