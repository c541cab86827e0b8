package com.pelmevex.app82419.activity.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app82419.entity.live.userBean;
import com.qianfanyun.base.util.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A row of the avatars of the users who rewarded a content, ending in a cell with how many they
 * are; that cell (an all-null user) opens the full list through the more listener.
 */
public class LeaderboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_USER = 0;
    private static final int TYPE_MORE = 1;

    public final Context context;
    public final Map<?, ?> extras;
    public final boolean light;
    public final List<userBean> users = new ArrayList<>();
    public int num;
    public Function0<Unit> onMoreClickListener;

    public LeaderboardAdapter(Context context, Map<?, ?> extras, boolean light) {
        this.context = context;
        this.extras = extras;
        this.light = light;
    }

    public void setData(List<userBean> users, int num) {
        this.users.clear();
        this.users.addAll(users);
        this.num = num;
        notifyDataSetChanged();
    }

    public void setOnMoreClickListener(Function0<Unit> onMoreClickListener) {
        this.onMoreClickListener = onMoreClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        return users.get(position).getUser_id() == null ? TYPE_MORE : TYPE_USER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int size = (int) (28 * context.getResources().getDisplayMetrics().density);
        if (viewType == TYPE_MORE) {
            TextView more = new TextView(context);
            more.setGravity(Gravity.CENTER);
            more.setTextColor(light ? 0xFFFFFFFF : 0xFF333333);
            more.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, size));
            return new RecyclerView.ViewHolder(more) {
            };
        }
        ImageView avatar = new ImageView(context);
        avatar.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new RecyclerView.ViewHolder(avatar) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.itemView instanceof TextView) {
            ((TextView) holder.itemView).setText(String.valueOf(num));
            holder.itemView.setOnClickListener(v -> {
                if (onMoreClickListener != null) {
                    onMoreClickListener.invoke();
                }
            });
        } else {
            ImageLoadUtils.loadImage((ImageView) holder.itemView, users.get(position).getAvatar());
        }
    }

    @Override
    public int getItemCount() {
        return users.size();
    }
}
