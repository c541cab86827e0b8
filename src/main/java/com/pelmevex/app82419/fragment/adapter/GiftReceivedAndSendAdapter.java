/*
 * Lists gift records in a RecyclerView, with one footer row at the end reporting paging status.
 * The mode fixed at construction decides whether each row shows a give button leading to the other
 * user's profile. Callers add rows with replaceData or addData and move the footer with
 * setFooterState, and the footer's retry view calls back through LoadAgainListener. Tapping a row
 * hands the record's type, target and user to IntentRouter, unless the tap comes within a second
 * of the previous one.
 */
package com.pelmevex.app82419.fragment.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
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
import com.pelmevex.app82419.util.IntentRouter;
import com.qianfanyun.base.entity.gift.GiftRecordEntity;
import com.qianfanyun.base.util.ImageLoadUtils;
import com.wangjing.utilslibrary.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class GiftReceivedAndSendAdapter extends RecyclerView.Adapter {
    public Context context;
    public LayoutInflater inflater;
    public List<GiftRecordEntity> dataList;
    public LoadAgainListener listener;
    /**
     * A value of 1 hides the give button on every row; any other value shows it.
     */
    public int mode;

    /**
     * Footer state: 1 is the start value and shows the progress bar, 2 the no-more text, 3 the
     * retry text, 4 the load-more text. Other values change nothing.
     */
    public int footerState = 1;//底部状态

    public static final int TYPE_ITEM = 0, TYPE_FOOTER = 1;

    public GiftReceivedAndSendAdapter(Context context, int mode) {
        this.mode = mode;
        this.context = context;
        dataList = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    /**
     * Appends rows and refreshes the whole list; null is ignored.
     */
    public void addData(List<GiftRecordEntity> data) {
        if (data != null) {
            dataList.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // The data count plus one footer slot, so an empty list still shows the footer at position
        // 0.
        return dataList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 records the count is 4, so position 3 is the footer and positions 0 to 2 are
        // records.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    /**
     * Clears and refills the rows in one step; null leaves the current rows and triggers no
     * refresh.
     */
    public void replaceData(List<GiftRecordEntity> data) {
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
     * Time in milliseconds of the last row tap, shared across all rows.
     */
    public long lastClickTime = 0;

    /**
     * Returns true when at most 1000 ms have passed since the previous call, and every call,
     * accepted or not, becomes the new reference. From the start value 0 the first call returns
     * false; after that, calls 600 ms apart all return true.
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
        if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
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
            // The retry listener is reattached on every footer bind regardless of state, and does
            // nothing when no listener is registered.
            footerViewHolder.retryView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        listener.onRetry();
                    }
                }
            });
        } else {
            ViewHolder viewHolder = (ViewHolder) holder;
            final GiftRecordEntity entity = dataList.get(position);
            // The give button's visibility is set on both branches because row holders are reused
            // between positions.
            if (mode == 1) {
                viewHolder.tv_give.setVisibility(View.GONE);
            } else {
                viewHolder.tv_give.setVisibility(View.VISIBLE);
                viewHolder.tv_give.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, PersonHomeActivity.class);
                        intent.putExtra("uid", entity.getUser_id() + "");
                        intent.putExtra("from_type", true);
                        context.startActivity(intent);
                    }
                });
            }
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Routing gets the record's type, target id, user id, name and avatar. Any
                    // exception it throws is caught and dropped, so a failed route leaves the tap
                    // without effect.
                    try {
                        // A tap within a second of the previous one is ignored.
                        if (isRapidClick()) {
                            return;
                        }
                        IntentRouter.openByType(context, entity.getType(), entity.getTarget_id(), entity.getUser_id(), entity.getUser_name(),entity.getAvatar() );

                    } catch (Exception e) {

                    }
                }
            });
            if (!StringUtils.isEmpty(entity.getAvatar())) {
                ImageLoadUtils.INSTANCE.loadImage(viewHolder.img_head, Uri.parse(entity.getAvatar()));
            }

            // gift_info is parsed as HTML so that its markup shows as styled text.
            Spanned spannedContent = null;
            String title = entity.getGift_info();
            // API 24 and up use the flag-taking overload in legacy mode; older versions only have
            // the single-argument form.
            if (Build.VERSION.SDK_INT >= 24) {
                spannedContent = Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY);
            } else {
                spannedContent = Html.fromHtml(title);
            }
            viewHolder.tv_content.setText(spannedContent);
            viewHolder.tv_name.setText(entity.getUser_name());
            viewHolder.tv_from.setText(entity.getType_name());
            viewHolder.tv_num.setText(entity.getCost());
            // The VIP badge appears only when is_vip is exactly 1.
            if (entity.getIs_vip() == 1) {
                viewHolder.imv_vip.setVisibility(View.VISIBLE);
            } else {
                viewHolder.imv_vip.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Footer and record rows use separate layouts, picked by the view type.
        if (viewType == TYPE_FOOTER) {
            View v = inflater.inflate(R.layout.item_footer, parent, false);
            return new FooterViewHolder(v);
        }
        View v = inflater.inflate(R.layout.item_my_received_gift, parent, false);
        return new ViewHolder(v);
    }

    /**
     * ButterKnife.bind fills the annotated fields of this inner holder through the matching
     * ViewBinding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_give)
        TextView tv_give;
        @BindView(R.id.img_head)
        ImageView img_head;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_from)
        TextView tv_from;
        @BindView(R.id.imv_vip)
        ImageView imv_vip;
        @BindView(R.id.tv_num)
        TextView tv_num;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Looks up the footer's views by id; onBindViewHolder toggles four of them.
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
     * Saves the state and redraws only the footer at the last position.
     */
    public void setFooterState(int footerState) {
        this.footerState = footerState;
        notifyItemChanged(getItemCount() - 1);
    }

    /**
     * Notified when the footer's retry view is tapped.
     */
    public interface LoadAgainListener {
        void onRetry();
    }
}
