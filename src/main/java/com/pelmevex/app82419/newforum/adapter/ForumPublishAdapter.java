/*
 * Lays out a post under construction as an optional header row, one text row per part, and a final
 * add row, all over the caller's list of parts, which it changes in place. itemIndex maps adapter
 * positions to list indexes. PostItemTouchCallback shares it, so both agree on which rows are
 * parts. New parts from the add popup are appended, and a text part's editor result replaces the
 * part it was opened from. Emoji, mentions and topics are appended as text to the first text part.
 */
package com.pelmevex.app82419.newforum.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app82419.newforum.activity.ForumDetailEditActivity;
import com.pelmevex.app82419.newforum.widget.AddPostItemPopupWindow;
import com.qianfanyun.base.business.newforum.GetDataListener;
import com.qianfanyun.base.entity.chat.ContactsDetailEntity;
import com.qianfanyun.base.entity.emoji.Emojicon;
import com.qianfanyun.base.entity.forum.newforum.ForumItemEntity;
import com.qianfanyun.base.entity.pai.InfoFlowTopicEntity;

import java.util.List;

/**
 * The parts of a post being written, under the header (title and types): one row per part, then
 * a row that adds a part (AddPostItemPopupWindow). A tap on a text part (type 7) opens its
 * editor (ForumDetailEditActivity); the edited part takes its place.
 */
public class ForumPublishAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_ADD = 2;
    /**
     * Item type of a text part, as returned by getItemType; it is not one of the view types above.
     */
    private static final int TEXT_ITEM = 7;

    private final List<ForumItemEntity> items;
    private final RecyclerView recyclerView;
    /**
     * When set, the header takes position 0 and shifts every part one position down.
     */
    private View headerView;

    public ForumPublishAdapter(List<ForumItemEntity> items, RecyclerView recyclerView) {
        this.items = items;
        this.recyclerView = recyclerView;
    }

    public void addHeaderView(View headerView) {
        this.headerView = headerView;
        notifyDataSetChanged();
    }

    /** The index in the parts of the row at this position; -1 for the header and the add row. */
    public int itemIndex(int position) {
        // Example: with a header and three parts, position 0 gives -1, positions 1 to 3 give 0 to
        // 2, and position 4 (the add row) gives 3, which is out of range and so returns -1.
        int index = position - (headerView == null ? 0 : 1);
        return index >= 0 && index < items.size() ? index : -1;
    }

    /** Adds the emoji to the end of the first text part. */
    public void addEmojicon(Emojicon emojicon) {
        appendToText(emojicon.getEmojiStr());
    }

    /** Mentions the person at the end of the first text part. */
    public void addAtPerson(ContactsDetailEntity person) {
        appendToText("@" + person.getNickname() + " ");
    }

    /** Adds the topic at the end of the first text part. */
    public void addTopic(InfoFlowTopicEntity topic) {
        appendToText("#" + topic.getTitle() + "# ");
    }

    private void appendToText(String text) {
        for (ForumItemEntity item : items) {
            if (item.getItemType() == TEXT_ITEM) {
                // Both forms of the text get the same suffix, so the row (which prefers
                // contentWithOutHtml) and the stored content stay in step. A null value counts as
                // empty.
                item.content = (item.content == null ? "" : item.content) + text;
                item.contentWithOutHtml = (item.contentWithOutHtml == null ? "" : item.contentWithOutHtml) + text;
                notifyDataSetChanged();
                // Only the first text part gets the text. With no text part, the call does
                // nothing.
                return;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (headerView != null && position == 0) {
            return TYPE_HEADER;
        }
        return itemIndex(position) >= 0 ? TYPE_ITEM : TYPE_ADD;
    }

    @Override
    public int getItemCount() {
        // Parts, plus the add row, plus the header if there is one: two parts and a header give 4.
        return items.size() + 1 + (headerView == null ? 0 : 1);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_HEADER) {
            // The header row uses the one header view as given; every other row gets a new
            // TextView.
            view = headerView;
        } else {
            TextView text = new TextView(parent.getContext());
            int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
            text.setPadding(padding, padding, padding, padding);
            text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            view = text;
        }
        // ViewHolder is abstract, so an empty anonymous subclass wraps the view.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_HEADER) {
            // Nothing is bound on the header; its content is whatever the caller put in the view.
            return;
        }
        TextView text = (TextView) holder.itemView;
        final Context context = text.getContext();
        if (type == TYPE_ADD) {
            text.setText("+ 添加内容");
            text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AddPostItemPopupWindow popup = new AddPostItemPopupWindow(context);
                    popup.setCallBack(new GetDataListener<ForumItemEntity>() {
                        @Override
                        public void getData(ForumItemEntity item) {
                            // Appended after the last part, so it shows just above the add row.
                            items.add(item);
                            notifyDataSetChanged();
                        }
                    });
                    popup.showAsDropDown(v);
                }
            });
            return;
        }
        final int index = itemIndex(position);
        final ForumItemEntity item = items.get(index);
        text.setText(describe(item));
        // Only text parts open the editor. Other rows get a null listener, because a recycled view
        // would otherwise keep the listener of the text part it showed before.
        text.setOnClickListener(item.getItemType() != TEXT_ITEM ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ForumDetailEditActivity.navToActivity(context, item, new GetDataListener<ForumItemEntity>() {
                    @Override
                    public void getData(ForumItemEntity edited) {
                        // The part is found again by indexOf, not by the bound index, because
                        // drags or additions may have moved it while the editor was open. If it is
                        // no longer in the list, the result is dropped.
                        int at = items.indexOf(item);
                        if (at >= 0) {
                            items.set(at, edited);
                        }
                        notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /** What a part's row shows: its text (the text part's hint when empty). */
    private static String describe(ForumItemEntity item) {
        // Prefers the plain-text form and falls back to content when that is empty.
        String text = !TextUtils.isEmpty(item.contentWithOutHtml) ? item.contentWithOutHtml : item.content;
        if (item.getItemType() == TEXT_ITEM && TextUtils.isEmpty(text)) {
            // An empty text part shows an input prompt instead of a blank row. Other empty parts
            // show an empty string.
            return "点击输入正文";
        }
        return text == null ? "" : text;
    }
}
