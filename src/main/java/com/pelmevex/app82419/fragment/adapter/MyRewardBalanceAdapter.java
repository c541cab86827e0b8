/*
 * Shows reward-balance entries in a RecyclerView, followed by one footer row driven by loadState.
 * setData replaces the list, addData appends to it, and setFooterState rebinds only the last
 * position. Each entry row shows the user's avatar, name, date, description, amount and VIP badge.
 * Tapping a row opens a target chosen by the entry's source type: 1 a system post, 2 a pai detail
 * page, 3 a link, and anything else a toast. Tapping retry in the footer sends message 1103 to the
 * Handler passed in.
 */
package com.pelmevex.app82419.fragment.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.Forum.SystemPostActivity;
import com.pelmevex.app82419.activity.Pai.PaiDetailActivity;
import com.pelmevex.app82419.entity.my.MyRewardBalanceEntity;
import com.pelmevex.app82419.util.AgreementNavigator;
import com.qianfanyun.base.util.ImageLoadUtils;
import com.wangjing.utilslibrary.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class MyRewardBalanceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    public static final String TAG = MyRewardBalanceAdapter.class.getSimpleName();
    /**
     * View-type keys; they only need to differ, because onCreateViewHolder and getItemViewType
     * agree on them.
     */
    private static final int TYPE_ITEM = 0x4b4;//普通Item View
    private static final int TYPE_FOOTER = 0x4b3;//底部FootView

    /**
     * Read by bindFooterState: 1103 loading, 1104 load more, 1105 no more, 1106 retry. It starts
     * at loading.
     */
    private int loadState = 1103;//根据loadState的状态来显示FootView不同的样式
    private List<MyRewardBalanceEntity.MyRewardBalanceData> dataList;
    private Context context;
    /**
     * Receives message 1103 when retry is tapped in the footer.
     */
    private Handler handler;
    private final LayoutInflater inflater;
    private final int type;


    public MyRewardBalanceAdapter(Context context, Handler handler,int type) {
        this.context = context;
        this.dataList = new ArrayList<>();
        this.handler=handler;
        this.type=type;
        inflater = LayoutInflater.from(context);

    }

    /**
     * list must not be null, since there is no check and addAll throws NullPointerException on
     * null. The old entries are cleared first.
     */
    public void setData(List<MyRewardBalanceEntity.MyRewardBalanceData> list) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends a page; list must not be null. It notifies the whole data set, so all visible rows
     * rebind.
     */
    public void addData(List<MyRewardBalanceEntity.MyRewardBalanceData> list){
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The footer sits at getItemCount() - 1, which equals dataList.size().
     */
    public void setFooterState(int loadState){
        this.loadState=loadState;
        notifyItemChanged(getItemCount() - 1);
    }

    @Override
    public int getItemCount() {
        // One extra position for the footer, so an empty list still shows the footer alone.
        return dataList.size() + 1;//加一个尾部FootType
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            case TYPE_ITEM:
                return new RewardViewHolder(inflater.inflate(R.layout.item_reward_balance,parent,false));
            case TYPE_FOOTER:
                return new FooterViewHolder(inflater.inflate(R.layout.item_footer,parent,false));
            default:
                LogUtils.e(TAG,"onCreateViewHolder,no such type");
                return null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position below lastIndex is an entry. Example: with 3 entries the count is 4 and
        // lastIndex is 3, so positions 0 to 2 are items and 3 is the footer.
        int lastIndex=getItemCount()-1;//加一个尾部FootType
        if(position<lastIndex){//最后一条显示尾部提示
            return TYPE_ITEM;
        }else{
            return TYPE_FOOTER;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof RewardViewHolder){
            // entry is final because the click listener below captures it and uses this row's
            // source data when tapped.
            final MyRewardBalanceEntity.MyRewardBalanceData entry = dataList.get(position);
            RewardViewHolder viewHolder= (RewardViewHolder) holder;
            ImageLoadUtils.INSTANCE.loadImage(viewHolder.avatarView,entry.getUser().getAvatar());
            viewHolder.nameView.setText(entry.getUser().getUsername());
            viewHolder.timeView.setText(entry.getDate());
            viewHolder.contentView.setText(entry.getDesc());
            viewHolder.moneyView.setText(entry.getAmount());
            // The VIP badge shows only for is_vip equal to 1; otherwise it is hidden, so recycled
            // rows don't keep it.
            if(entry.getUser().getIs_vip()==1){
                viewHolder.vipView.setVisibility(View.VISIBLE);
            }else{
                viewHolder.vipView.setVisibility(View.GONE);
            }
            viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Type 1 passes the source id as a string under "tid", and type 2 under "id".
                    // Type 3 opens the source link instead. Any other type shows a toast with the
                    // type number appended.
                    switch (entry.getSourcetype()) {
                        case 1:
                            Intent intent1 = new Intent(context, SystemPostActivity.class);
                            intent1.putExtra("tid", String.valueOf(entry.getSourceid()));
                            context.startActivity(intent1);
                            break;
                        case 2:
                            Intent intent = new Intent(context, PaiDetailActivity.class);
                            intent.putExtra("id", String.valueOf(entry.getSourceid()));
                            context.startActivity(intent);
                            break;
                        case 3:
                            AgreementNavigator.openLink(context,entry.getSourcelink(),null);
                            break;
                        default:
                            Toast.makeText(context,"跳转类型错误"+entry.getSourcetype(),Toast.LENGTH_SHORT).show();
                            break;
                    }
                }
            });
        }else if(holder instanceof FooterViewHolder){
            bindFooterState(holder);
        }
    }

    class RewardViewHolder extends RecyclerView.ViewHolder {
        ImageView avatarView;
        ImageView vipView;
        TextView nameView;
        TextView timeView;
        TextView contentView;
        TextView moneyView;
        View rootView;

        public RewardViewHolder(View itemView) {
            super(itemView);
            // rootView is the whole item view, so a tap anywhere on the row triggers the
            // navigation.
            rootView=itemView;
            avatarView = (ImageView) itemView.findViewById(R.id.iv_header);
            vipView = (ImageView) itemView.findViewById(R.id.imv_vip);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            timeView = (TextView) itemView.findViewById(R.id.tv_time);
            contentView = (TextView) itemView.findViewById(R.id.tv_content);
            moneyView = (TextView) itemView.findViewById(R.id.tv_money);
        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder{
        LinearLayout footerLayout;
        ProgressBar progressBar;
        TextView noMoreView;
        TextView retryView;
        TextView loadMoreView;
        public FooterViewHolder(View itemView) {
            super(itemView);
            progressBar=(ProgressBar)itemView.findViewById(R.id.pro_footer);
            noMoreView=(TextView)itemView.findViewById(R.id.tv_footer_nomore);
            retryView=(TextView)itemView.findViewById(R.id.tv_footer_again);
            loadMoreView=(TextView)itemView.findViewById(R.id.tv_footer_loadmore);
            footerLayout=(LinearLayout) itemView.findViewById(R.id.ll_footer);
        }
    }

    /**
     * Each known state shows exactly one of the spinner, load-more, no-more and retry views, and
     * hides the other three.
     */
    private void bindFooterState(RecyclerView.ViewHolder holder){
        FooterViewHolder viewHolder= (FooterViewHolder) holder;
        switch (loadState){
            //显示加载中
            case 1103:
                viewHolder.progressBar.setVisibility(View.VISIBLE);
                viewHolder.loadMoreView.setVisibility(View.GONE);
                viewHolder.noMoreView.setVisibility(View.GONE);
                viewHolder.retryView.setVisibility(View.GONE);
                break;
            //显示加载更多
            case 1104:
                viewHolder.progressBar.setVisibility(View.GONE);
                viewHolder.loadMoreView.setVisibility(View.VISIBLE);
                viewHolder.noMoreView.setVisibility(View.GONE);
                viewHolder.retryView.setVisibility(View.GONE);
                break;
            //没有更多
            case 1105:
                viewHolder.loadMoreView.setVisibility(View.GONE);
                viewHolder.progressBar.setVisibility(View.GONE);
                viewHolder.noMoreView.setVisibility(View.VISIBLE);
                viewHolder.retryView.setVisibility(View.GONE);
                break;
            //显示重试
            case 1106:
                viewHolder.loadMoreView.setVisibility(View.GONE);
                viewHolder.progressBar.setVisibility(View.GONE);
                viewHolder.noMoreView.setVisibility(View.GONE);
                viewHolder.retryView.setVisibility(View.VISIBLE);
                // The listener is set again each time state 1106 binds.
                viewHolder.retryView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       // Retry sends 1103, the same number as the loading state, so the owner must
                       // handle this code to reload.
                       handler.sendEmptyMessage(1103);
                    }
                });
                break;
        }

    }

}
