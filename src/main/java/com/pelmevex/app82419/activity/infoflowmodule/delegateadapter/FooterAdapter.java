package com.pelmevex.app82419.activity.infoflowmodule.delegateadapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.qianfan.module_delegate_adapter.BaseQfDelegateAdapter;
import com.qianfanyun.base.module.base.QfModuleAdapter;

/**
 * The last row of an info flow, telling the paging state; a tap reports the state to the
 * adapter's footer listener (e.g. to retry after 1106).
 */
public class FooterAdapter extends QfModuleAdapter<Integer, FooterAdapter.Holder> {

    public static final int STATE_LOADING = 1103;
    public static final int STATE_MORE = 1104;
    public static final int STATE_NO_MORE = 1105;
    public static final int STATE_FAILED = 1106;
    public static final int STATE_EMPTY = 1107;
    public static final int STATE_NO_COMMENT = 1108;
    public static final int STATE_RELOAD = 1109;

    private final Context context;
    private final BaseQfDelegateAdapter owner;
    private int state;

    public FooterAdapter(Context context, BaseQfDelegateAdapter owner) {
        this.context = context;
        this.owner = owner;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        notifyDataSetChanged();
    }

    public static String textOf(int state) {
        switch (state) {
            case STATE_LOADING:
                return "正在加载...";
            case STATE_MORE:
                return "上拉加载更多";
            case STATE_NO_MORE:
                return "已经到底了";
            case STATE_FAILED:
                return "加载失败，点击重试";
            case STATE_EMPTY:
                return "暂无内容";
            case STATE_NO_COMMENT:
                return "暂无评论，点击抢沙发";
            case STATE_RELOAD:
                return "点击重新加载";
            default:
                return "";
        }
    }

    /** Its own view type, apart from the modules' (the list's view types are shared). */
    @Override
    public int getItemViewType(int position) {
        return 1100;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView text = new TextView(context);
        int padding = (int) (14 * context.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(13);
        text.setTextColor(Color.parseColor("#999999"));
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(text);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ((TextView) holder.itemView).setText(textOf(state));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (owner.onFooterClickListener != null) {
                    owner.onFooterClickListener.onFooterClick(state);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return state == 0 ? 0 : 1;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
