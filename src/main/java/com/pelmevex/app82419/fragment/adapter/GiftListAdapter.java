/*
 * Shows a ranked list of gift senders in a RecyclerView, followed by one footer row that reports
 * paging status. Callers feed rows through replaceData or addData and drive the footer with
 * setFooterState. The footer's retry view calls back through LoadAgainListener. onCreateViewHolder
 * picks the layout from getItemViewType, and onBindViewHolder fills either the footer from
 * footerState or a data row, whose tap opens the sender's profile.
 */
package com.pelmevex.app82419.fragment.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.My.PersonHomeActivity;
import com.qianfanyun.base.entity.gift.GiftHotListEntity;
import com.qianfanyun.base.util.ImageLoadUtils;
import com.wangjing.utilslibrary.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class GiftListAdapter extends RecyclerView.Adapter {
    public Context context;
    public LayoutInflater inflater;
    public List<GiftHotListEntity> dataList;
    public LoadAgainListener listener;

    /**
     * Decides which footer view is visible: 1 is the start value and shows the progress bar, 2 the
     * no-more text, 3 the retry text, 4 the load-more text. Any other value leaves the footer
     * views as they were last set.
     */
    public int footerState = 1;//底部状态

    public static final int TYPE_ITEM = 0, TYPE_FOOTER = 1;

    public GiftListAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    /**
     * Appends to the current rows and refreshes the whole list; a null list is ignored and
     * triggers no refresh.
     */
    public void addData(List<GiftHotListEntity> data) {
        if (data != null) {
            dataList.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // One slot beyond the data is always reserved for the footer, so an empty list still
        // yields a count of 1 with the footer at position 0.
        return dataList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer: with 5 rows the count is 6, so position 5 gets
        // TYPE_FOOTER.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    /**
     * Replaces all rows with the given ones; null keeps the current rows and skips the refresh.
     */
    public void replaceData(List<GiftHotListEntity> data) {
        if (data != null) {
            dataList.clear();
            dataList.addAll(data);
            notifyDataSetChanged();
        }
    }

    public void setListener(LoadAgainListener listener) {
        this.listener = listener;
    }

    /**
     * Time of the last row tap in milliseconds, shared by every row of this adapter.
     */
    public long lastClickTime = 0;

    /**
     * Reports whether this call comes within 1000 ms of the previous one, and records this call's
     * time either way. A first call with lastClickTime 0 returns false. Taps at 1000 ms and 1800
     * ms give a gap of 800, so the second returns true; because rejected taps also reset the time,
     * tapping every 800 ms keeps being rejected.
     */
    public boolean isRapidClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        lastClickTime = time;
        if (timeD <= 1000) {
            return true;
        }
        return false;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GiftListAdapter.FooterViewHolder) {
            GiftListAdapter.FooterViewHolder footerViewHolder = (GiftListAdapter.FooterViewHolder) holder;
            switch (footerState) {
                case 3://加载失败
                    //加载失败
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                    footerViewHolder.retryView.setVisibility(View.VISIBLE);
                    footerViewHolder.noMoreView.setVisibility(View.GONE);
                    footerViewHolder.loadMoreView.setVisibility(View.GONE);
                    break;
                case 1://加载中
                    //加载中
                    footerViewHolder.progressBar.setVisibility(View.VISIBLE);
                    footerViewHolder.retryView.setVisibility(View.GONE);
                    footerViewHolder.noMoreView.setVisibility(View.GONE);
                    footerViewHolder.loadMoreView.setVisibility(View.GONE);
                    break;
                case 2:
                    //已加载完全部
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                    footerViewHolder.retryView.setVisibility(View.GONE);
                    footerViewHolder.noMoreView.setVisibility(View.VISIBLE);
                    footerViewHolder.loadMoreView.setVisibility(View.GONE);
                    break;
                case 4:
                    //显示加载更多
                    footerViewHolder.loadMoreView.setVisibility(View.VISIBLE);
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                    footerViewHolder.retryView.setVisibility(View.GONE);
                    footerViewHolder.noMoreView.setVisibility(View.GONE);
                    break;
            }
            // The retry listener is set on every footer bind whatever the state, and a tap with no
            // listener registered does nothing.
            footerViewHolder.retryView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener)
                        listener.onRetry();
                }
            });
        } else {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Data rows map one to one onto dataList positions, since the footer only occupies the
            // final slot.
            final GiftHotListEntity entity = dataList.get(position);
            // The first three positions get a medal image chosen by position; later rows show the
            // entity's own rank number as text instead.
            if (position < 3) {
                viewHolder.iv_icon_num.setVisibility(View.VISIBLE);
                viewHolder.tv_text_num.setVisibility(View.GONE);
                if (position == 0) {
                    viewHolder.iv_icon_num.setImageResource(R.mipmap.icon_gift_no1);
                } else if (position == 1) {
                    viewHolder.iv_icon_num.setImageResource(R.mipmap.icon_gift_no2);
                } else if (position == 2) {
                    viewHolder.iv_icon_num.setImageResource(R.mipmap.icon_gift_no3);
                }
            } else {
                viewHolder.iv_icon_num.setVisibility(View.GONE);
                viewHolder.tv_text_num.setVisibility(View.VISIBLE);
                viewHolder.tv_text_num.setText(entity.getRank() + "");
            }

            // Only an is_vip value of exactly 1 shows the VIP badge; the badge is set on both
            // branches because holders are reused between positions.
            if (entity.getIs_vip() == 1) {
                viewHolder.imv_vip.setVisibility(View.VISIBLE);
            } else {
                viewHolder.imv_vip.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(entity.getAvatar())) {
                ImageLoadUtils.INSTANCE.loadImage(viewHolder.img_head, Uri.parse(entity.getAvatar()));
            }
            viewHolder.tv_name.setText(entity.getSender_name());
            viewHolder.tv_value.setText(entity.getHot());
            viewHolder.tv_money_num.setText(entity.getCash_cost());
            viewHolder.tv_gold_num.setText(entity.getGold_cost());
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps within a second of the previous row tap are dropped, so a quick double
                    // tap opens one profile page.
                    if (isRapidClick()) {
                        return;
                    }
                    int userId = entity.getSender_id();
                    Intent intent = new Intent(context, PersonHomeActivity.class);
                    intent.putExtra("uid", userId + "");
                    context.startActivity(intent);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The footer and data rows use separate layouts, chosen by the type that getItemViewType
        // returns.
        if (viewType == TYPE_FOOTER) {
            View v = inflater.inflate(R.layout.item_footer, parent, false);
            return new GiftListAdapter.FooterViewHolder(v);
        }
        View v = inflater.inflate(R.layout.item_gift_list, parent, false);
        return new GiftListAdapter.ViewHolder(v);
    }

    /**
     * ButterKnife.bind fills the annotated fields of this inner holder through the matching
     * ViewBinding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon_num)
        ImageView iv_icon_num;
        @BindView(R.id.tv_text_num)
        TextView tv_text_num;
        @BindView(R.id.img_head)
        ImageView img_head;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_value)
        TextView tv_value;
        @BindView(R.id.tv_money_num)
        TextView tv_money_num;
        @BindView(R.id.tv_gold_num)
        TextView tv_gold_num;
        @BindView(R.id.imv_vip)
        ImageView imv_vip;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Holds the four footer views whose visibility onBindViewHolder toggles, plus the enclosing
     * layout, each looked up by id.
     */
    public static class FooterViewHolder extends RecyclerView.ViewHolder {

        public TextView noMoreView;
        public TextView retryView;
        public TextView loadMoreView;
        public ProgressBar progressBar;
        public LinearLayout footerLayout;

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            noMoreView = (TextView) itemView.findViewById(R.id.tv_footer_nomore);
            retryView = (TextView) itemView.findViewById(R.id.tv_footer_again);
            loadMoreView = (TextView) itemView.findViewById(R.id.tv_footer_loadmore);
            progressBar = (ProgressBar) itemView.findViewById(R.id.pro_footer);
            footerLayout = (LinearLayout) itemView.findViewById(R.id.ll_footer);
        }
    }

    /**
     * Stores the new state and rebinds only the footer, which is always at getItemCount() - 1.
     */
    public void setFooterState(int footerState) {
        this.footerState = footerState;
        notifyItemChanged(getItemCount() - 1);
    }

    /**
     * Called when the footer's retry view is tapped.
     */
    public interface LoadAgainListener {
        void onRetry();
    }
}
