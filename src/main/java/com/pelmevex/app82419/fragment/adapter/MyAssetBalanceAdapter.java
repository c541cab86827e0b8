/*
 * Lists asset balance records followed by one footer row. setData replaces and addData appends
 * records, and both redraw every row. getItemViewType marks every position but the last as a
 * record row (1204) and the last as the footer (1203). Each record shows a title, amount, date,
 * balance and optional tips, and only records with a positive id show an arrow and open
 * MyAssetBalanceDetailActivity when tapped. setFooterState redraws the footer, and its retry text
 * sends message 1103 to the Handler given to the constructor.
 */
package com.pelmevex.app82419.fragment.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.Chat.adapter.ColorTextHelper;
import com.pelmevex.app82419.activity.My.wallet.MyAssetBalanceDetailActivity;
import com.pelmevex.app82419.entity.my.MyAssetBalanceEntity;
import com.wangjing.utilslibrary.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class MyAssetBalanceAdapter extends RecyclerView.Adapter {
    public static final String TAG = MyAssetBalanceAdapter.class.getSimpleName();
    public Context context;
    public List<MyAssetBalanceEntity.MyAssetBalanceData> dataList;
    public LayoutInflater inflater;

    /**
     * Starts at 1103, so until setFooterState is called the footer shows only its progress bar.
     */
    public int footerState = 1103;
    /**
     * Used only by the footer's retry text, which sends it an empty message; the owner decides
     * what that message does.
     */
    public Handler handler;

    public MyAssetBalanceAdapter(Context context, Handler handler) {
        this.context = context;
        dataList = new ArrayList<>();
        this.handler = handler;
        this.inflater = LayoutInflater.from(context);
    }

    public void addData(List<MyAssetBalanceEntity.MyAssetBalanceData> datas) {
        // notifyDataSetChanged redraws every row, not just the appended ones.
        dataList.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer, so an empty list still has a count of 1, with the footer
        // at position 0.
        return dataList.size() + 1;
    }

    /**
     * 底部
     */
    public class FooterHolder2 extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;
        public TextView tvLoadMore;
        public TextView tvNoMore;
        public TextView tvAgain;
        public LinearLayout layout;

        public FooterHolder2(View itemView) {
            super(itemView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.pro_footer);
            tvNoMore = (TextView) itemView.findViewById(R.id.tv_footer_nomore);
            tvAgain = (TextView) itemView.findViewById(R.id.tv_footer_again);
            tvLoadMore = (TextView) itemView.findViewById(R.id.tv_footer_loadmore);
            layout = (LinearLayout) itemView.findViewById(R.id.ll_footer);
        }

    }

    public class BalanceItemHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public TextView tvPrice;
        public TextView tvDate;
        public TextView tvBalance;
        public ImageView ivArrow;
        public TextView tvTips;
        public View rootView;

        public BalanceItemHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            ivArrow = (ImageView) itemView.findViewById(R.id.iv_arrow);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            tvDate = (TextView) itemView.findViewById(R.id.tv_date);
            tvBalance = (TextView) itemView.findViewById(R.id.tv_balance);
            tvTips = itemView.findViewById(R.id.tv_tips);
            rootView = itemView;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 records the count is 4, so positions 0 to 2 get 1204 and position 3 gets 1203.
        if (position < getItemCount() - 1) {
            return 1204;
        } else {
            return 1203;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case 1203://底部视图
                viewHolder = new FooterHolder2(inflater.inflate(R.layout.item_footer, parent, false));
                break;
            case 1204:
                viewHolder = new BalanceItemHolder(inflater.inflate(R.layout.item_bounty_item, parent, false));
                break;
            // An unknown type is logged and leaves the holder null.
            default:
                viewHolder = null;
                LogUtils.e(TAG, "onCreateViewHolder,no such type");
        }
        return viewHolder;
    }

    /**
     * 更新底部加载更多视图
     *
     * @param footState 底部状态
     */
    public void setFooterState(int footState) {
        this.footerState = footState;
        // Notifies the last row without a payload, so onBindViewHolder runs again and bindFooter
        // reads the new footerState.
        notifyItemChanged(getItemCount() - 1);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Chooses how to bind by holder class, not by position.
        if (holder instanceof BalanceItemHolder) {
            BalanceItemHolder itemHolder = (BalanceItemHolder) holder;
            final MyAssetBalanceEntity.MyAssetBalanceData data = dataList.get(position);
            itemHolder.tvTitle.setText(data.getTitle());
            itemHolder.tvPrice.setText(data.getAmount());
            itemHolder.tvDate.setText(data.getDate());
            itemHolder.tvBalance.setText(data.getBalance());
            // Any amount text containing "-" is drawn in color_222222, for example "-5.00"; all
            // other amounts use color_FFB648.
            if (data.getAmount().contains("-")) {
                ColorTextHelper.setTextColor(context, R.color.color_222222, itemHolder.tvPrice);
            } else {
                ColorTextHelper.setTextColor(context, R.color.color_FFB648, itemHolder.tvPrice);
            }
            // A positive id shows the arrow and also makes the row's tap open the detail page; an
            // id of 0 or less shows no arrow and the tap does nothing.
            if (data.getId() > 0) {
                itemHolder.ivArrow.setVisibility(View.VISIBLE);
            } else {
                itemHolder.ivArrow.setVisibility(View.GONE);
            }

            // TextUtils.isEmpty treats both null and "" as empty, so in either case the tips view
            // is hidden.
            if (!TextUtils.isEmpty(data.getTips())) {
                itemHolder.tvTips.setVisibility(View.VISIBLE);
                itemHolder.tvTips.setText(data.getTips());
            } else {
                itemHolder.tvTips.setVisibility(View.GONE);
            }
            itemHolder.tvBalance.setText(data.getBalance());

            itemHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data.getId() > 0) {
                        Intent intent = new Intent(context, MyAssetBalanceDetailActivity.class);
                        intent.putExtra("asset_detail_id", data.getId());
                        context.startActivity(intent);
                    }
                }
            });
        } else if (holder instanceof FooterHolder2) {
            bindFooter(holder);
        }
    }

    private void bindFooter(RecyclerView.ViewHolder holder) {
        FooterHolder2 footerHolder = (FooterHolder2) holder;
        // Each known state shows exactly one of the four views; any other state value leaves the
        // footer as it was last drawn.
        switch (footerState) {

            case 1103:
                footerHolder.progressBar.setVisibility(View.VISIBLE);
                footerHolder.tvLoadMore.setVisibility(View.GONE);
                footerHolder.tvNoMore.setVisibility(View.GONE);
                footerHolder.tvAgain.setVisibility(View.GONE);
                break;
            case 1104:
                footerHolder.progressBar.setVisibility(View.GONE);
                footerHolder.tvLoadMore.setVisibility(View.VISIBLE);
                footerHolder.tvNoMore.setVisibility(View.GONE);
                footerHolder.tvAgain.setVisibility(View.GONE);
                break;
            case 1105:
                footerHolder.tvLoadMore.setVisibility(View.GONE);
                footerHolder.progressBar.setVisibility(View.GONE);
                footerHolder.tvNoMore.setVisibility(View.VISIBLE);
                footerHolder.tvAgain.setVisibility(View.GONE);
                break;
            case 1106:
                footerHolder.tvLoadMore.setVisibility(View.GONE);
                footerHolder.progressBar.setVisibility(View.GONE);
                footerHolder.tvNoMore.setVisibility(View.GONE);
                footerHolder.tvAgain.setVisibility(View.VISIBLE);
                // 尝试加载更多
                footerHolder.tvAgain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The retry tap posts an empty message with what set to 1103 to the
                        // handler passed to the constructor.
                        handler.sendEmptyMessage(1103);
                    }
                });
                break;
        }
    }

    public void setData(List<MyAssetBalanceEntity.MyAssetBalanceData> infoFlowEntityList) {
        // Replaces the whole list, then redraws every row and the footer.
        dataList.clear();
        dataList.addAll(infoFlowEntityList);
        notifyDataSetChanged();
    }
}
