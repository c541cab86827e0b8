/*
 * Binds the user's groups to item_share_group rows and shares the chosen list with its owner,
 * which gets a Handler message after every tap and reads that list. The chosen list is the owner's
 * own object and is changed in place. chosenBefore only counts against the limit and ticks rows,
 * and this class never changes it.
 */
package com.pelmevex.app82419.activity.Chat.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.entity.chat.MyGroupEntity;
import com.qianfanyun.base.entity.chat.ChatRecentlyEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The groups of ShareGroupActivity. Single choice: a tap sends what 100 with the group's chat as
 * msg.obj. Multi choice: a tap adds or removes the group in the chosen list (at most chooseNum
 * chats together with those already chosen, 0 for no limit) and sends what 1.
 */
public class ShareGroupAdapter extends RecyclerView.Adapter<ShareGroupAdapter.GroupViewHolder> {

    private final Context context;
    private final boolean multiChoose;
    private final Handler handler;
    /**
     * Owned by the caller and changed in place. Entries are matched to groups by a uid equal to
     * the group's gid.
     */
    private final List<ChatRecentlyEntity> chosen;
    /**
     * Ids picked on an earlier visit. They count toward chooseNum and tick their rows.
     */
    private final List<String> chosenBefore;
    /**
     * Zero or less means there is no limit.
     */
    private final int chooseNum;
    private final List<MyGroupEntity.MyGroupList.MyGroupData> groups = new ArrayList<>();

    public ShareGroupAdapter(Context context, boolean multiChoose, Handler handler, List<ChatRecentlyEntity> chosen,
                             List<String> chosenBefore, int chooseNum) {
        this.context = context;
        this.multiChoose = multiChoose;
        this.handler = handler;
        this.chosen = chosen;
        // A null list becomes an empty one, so contains and size need no null checks.
        this.chosenBefore = chosenBefore == null ? new ArrayList<>() : chosenBefore;
        this.chooseNum = chooseNum;
    }

    public void setData(List<MyGroupEntity.MyGroupList.MyGroupData> data) {
        groups.clear();
        groups.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GroupViewHolder(LayoutInflater.from(context).inflate(R.layout.item_share_group, parent, false));
    }

    @Override
    public void onBindViewHolder(GroupViewHolder holder, int position) {
        MyGroupEntity.MyGroupList.MyGroupData group = groups.get(position);
        String gid = String.valueOf(group.getGid());
        holder.name.setText(group.getName());
        holder.check.setVisibility(multiChoose ? View.VISIBLE : View.GONE);
        // Ticked when chosen now or on an earlier visit. The box is hidden in single choice but is
        // still set.
        holder.check.setChecked(indexOf(gid) >= 0 || chosenBefore.contains(gid));
        holder.itemView.setOnClickListener(v -> {
            // The group id goes in as the entity's uid, which indexOf later compares against.
            ChatRecentlyEntity chat = new ChatRecentlyEntity(gid, group.getName(), group.getCover(), 2);
            if (!multiChoose) {
                // Single choice hands the chat straight to the owner and changes no state here;
                // the owner decides what to do with what 100.
                Message message = handler.obtainMessage(100, chat);
                handler.sendMessage(message);
                return;
            }
            int index = indexOf(gid);
            // A tap on a chosen group removes it even when the list is full. Example: with
            // chooseNum 9, 3 chosen before and 6 chosen now, the test 6 + 3 < 9 fails, so a new
            // group is not added, but a chosen one can still be removed.
            if (index >= 0) {
                chosen.remove(index);
            } else if (chooseNum <= 0 || chosen.size() + chosenBefore.size() < chooseNum) {
                chosen.add(chat);
            }
            // Only this row is redrawn to update its tick, and getAdapterPosition is read at tap
            // time because the bound position may have shifted since. what 1 is sent even when a
            // full list turned the tap down.
            notifyItemChanged(holder.getAdapterPosition());
            handler.sendEmptyMessage(1);
        });
    }

    /**
     * Linear search over the chosen chats by uid, giving -1 when the group is absent.
     */
    private int indexOf(String gid) {
        for (int i = 0; i < chosen.size(); i++) {
            if (gid.equals(chosen.get(i).getUid())) {
                return i;
            }
        }
        return -1;
    }

    static class GroupViewHolder extends RecyclerView.ViewHolder {
        final ImageView cover;
        final TextView name;
        final CheckBox check;

        /**
         * Looks up the row's views once per holder, so each bind reuses them.
         */
        GroupViewHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.iv_group_cover);
            name = itemView.findViewById(R.id.tv_group_name);
            check = itemView.findViewById(R.id.cb_group_choose);
        }
    }
}
