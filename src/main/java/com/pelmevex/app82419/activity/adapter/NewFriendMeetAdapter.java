package com.pelmevex.app82419.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.entity.pai.PaiFriendMeetEntity;

import java.util.ArrayList;
import java.util.List;

import imageloader.ImageLoader;
import imageloader.ImageOptions;

/**
 * The stack of dating cards; position 0 is the card on top. Each card has four buttons, reported
 * to the listener with the card: 0 skip and 1 like (both take the card off the stack first),
 * 2 take back the last choice, 3 say hi.
 */
public class NewFriendMeetAdapter extends RecyclerView.Adapter<NewFriendMeetAdapter.CardHolder> {

    public interface OnItemClickListener {
        void onItemClick(int type, PaiFriendMeetEntity.PaiFriendMeetData.PaiFriendMeetList item);
    }

    private final Context context;
    private final OnItemClickListener listener;
    private final List<PaiFriendMeetEntity.PaiFriendMeetData.PaiFriendMeetList> dataList = new ArrayList<>();

    public NewFriendMeetAdapter(Context context, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public List<PaiFriendMeetEntity.PaiFriendMeetData.PaiFriendMeetList> getDataList() {
        return dataList;
    }

    public void setNewData(List<PaiFriendMeetEntity.PaiFriendMeetData.PaiFriendMeetList> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addData(List<PaiFriendMeetEntity.PaiFriendMeetData.PaiFriendMeetList> list) {
        int start = dataList.size();
        dataList.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    /** Puts a card back on top of the stack. */
    public void restoreItem(PaiFriendMeetEntity.PaiFriendMeetData.PaiFriendMeetList item) {
        dataList.add(0, item);
        notifyItemInserted(0);
    }

    /** Takes the card at the position off the stack and returns it (null for a bad position). */
    public PaiFriendMeetEntity.PaiFriendMeetData.PaiFriendMeetList removeItem(int position) {
        if (position < 0 || position >= dataList.size()) {
            return null;
        }
        PaiFriendMeetEntity.PaiFriendMeetData.PaiFriendMeetList item = dataList.remove(position);
        notifyItemRemoved(position);
        return item;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @NonNull
    @Override
    public CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackgroundColor(Color.WHITE);
        card.setPadding(pad, pad, pad, pad);
        card.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        CardHolder holder = new CardHolder(card);
        holder.avatarView = new ImageView(context);
        holder.avatarView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        card.addView(holder.avatarView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        holder.nameView = new TextView(context);
        holder.nameView.setTextSize(18);
        holder.nameView.setTextColor(Color.parseColor("#333333"));
        card.addView(holder.nameView);
        holder.infoView = new TextView(context);
        holder.infoView.setTextColor(Color.parseColor("#999999"));
        card.addView(holder.infoView);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.CENTER);
        holder.skipView = button(buttons, "不喜欢", pad);
        holder.undoView = button(buttons, "撤回", pad);
        holder.hiView = button(buttons, context.getString(R.string.sayhi), pad);
        holder.likeView = button(buttons, "喜欢", pad);
        card.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return holder;
    }

    private TextView button(LinearLayout row, String text, int pad) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setPadding(pad, pad, pad, pad);
        row.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return button;
    }

    @Override
    public void onBindViewHolder(@NonNull final CardHolder holder, int position) {
        PaiFriendMeetEntity.PaiFriendMeetData.PaiFriendMeetList item = dataList.get(position);
        holder.nameView.setText(item.getUser_name());
        StringBuilder info = new StringBuilder();
        for (String part : new String[]{item.getAge(), item.getHeight(), item.getDistance()}) {
            if (!TextUtils.isEmpty(part)) {
                if (info.length() > 0) {
                    info.append(" · ");
                }
                info.append(part);
            }
        }
        holder.infoView.setText(info);
        ImageOptions.Builder options = ImageOptions.newBuilder();
        options.placeholderResId = R.mipmap.icon_default_avatar;
        options.errorResId = R.mipmap.icon_default_avatar;
        ImageLoader.INSTANCE.loadImage(holder.avatarView, item.getUser_avatar(), options.build());
        holder.skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose(holder, 0);
            }
        });
        holder.likeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose(holder, 1);
            }
        });
        holder.undoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                report(holder, 2);
            }
        });
        holder.hiView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                report(holder, 3);
            }
        });
    }

    private void choose(CardHolder holder, int type) {
        PaiFriendMeetEntity.PaiFriendMeetData.PaiFriendMeetList item = removeItem(holder.getAdapterPosition());
        if (item != null) {
            listener.onItemClick(type, item);
        }
    }

    private void report(CardHolder holder, int type) {
        int position = holder.getAdapterPosition();
        if (position >= 0 && position < dataList.size()) {
            listener.onItemClick(type, dataList.get(position));
        }
    }

    public static class CardHolder extends RecyclerView.ViewHolder {
        ImageView avatarView;
        TextView nameView;
        TextView infoView;
        TextView skipView;
        TextView undoView;
        TextView hiView;
        TextView likeView;

        CardHolder(View itemView) {
            super(itemView);
        }
    }
}
