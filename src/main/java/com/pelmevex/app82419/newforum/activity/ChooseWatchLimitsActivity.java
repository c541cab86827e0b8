/*
 * Lets the user pick one option from the show_range list in ForumPublishDataManager's
 * publishInitConfig and hands the chosen type back through a static callback. navToActivity stores
 * the caller's GetDataListener in the static dataListener field and passes the current type as the
 * "show_range" extra. init marks the matching entries as selected and binds the list to a
 * RecyclerView. Tapping a row clears every isSelect flag, sets the tapped row's flag and records
 * its type. tv_complete then delivers that type to dataListener, clears the field and closes,
 * while tv_finish closes without delivering anything.
 */
package com.pelmevex.app82419.newforum.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.Chat.adapter.ColorTextHelper;
import com.pelmevex.app82419.newforum.utils.ForumPublishDataManager;
import com.pelmevex.app82419.wedgit.dialog.CommonDialog;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.business.newforum.GetDataListener;
import com.qianfanyun.base.entity.forum.newforum.ShowRangeBean;
import com.qianfanyun.qfui.recycleview.adapter.BaseQuickAdapter;

import listener.NoDoubleClickListener;

import java.util.List;

/**
 * 选择可见范围
 */
public class ChooseWatchLimitsActivity extends BaseActivity {
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Set by navToActivity before the activity starts and read in onViewClicked. Because it is
     * static, it holds only the most recent caller's listener, and it is set to null after
     * delivery on tv_complete.
     */
    public static GetDataListener<String> dataListener;
    /**
     * Holds the type string of the selected option. It starts as the "show_range" extra and is
     * replaced by the type of each tapped row, so tv_complete returns the last row tapped.
     */
    private String currrentShow_range;
    /**
     * Refers to the same list as publishInitConfig.show_range, so isSelect changes made here are
     * made on that shared config list.
     */
    List<ShowRangeBean> limitEntities;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_choose_watch_limits);
        ButterKnife.bind(this);
        currrentShow_range = getIntent().getStringExtra("show_range");
        limitEntities = ForumPublishDataManager.getInstance().publishInitConfig.show_range;
        // Every flag is cleared first so that selections left on the shared list by an earlier
        // visit are dropped. If several entries share the current type, each of them ends up
        // marked.
        for (ShowRangeBean limitEntity : limitEntities) {
            limitEntity.isSelect = false;
        }
        for (ShowRangeBean limitEntity : limitEntities) {
            // currrentShow_range is the receiver of equals, so the "show_range" extra must be
            // present.
            if (currrentShow_range.equals(limitEntity.type)) {
                limitEntity.isSelect = true;
            }
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        BaseQuickAdapter<ShowRangeBean, BaseView> adapter = new BaseQuickAdapter<ShowRangeBean, BaseView>(R.layout.item_choose_watch_limits, limitEntities) {
            @Override
            public void convert(@NonNull final BaseView viewHoler, final ShowRangeBean item) {
                // The divider is hidden only on the last row: with three options, positions 0 and
                // 1 show it and position 2 does not. It is set in both branches because rows are
                // recycled.
                if (viewHoler.getAdapterPosition() == mData.size() - 1) {
                    viewHoler.setVisible(R.id.line, false);
                } else {
                    viewHoler.setVisible(R.id.line, true);
                }
                viewHoler.setText(R.id.tv_name, item.title);
                TextView view = viewHoler.getView(R.id.tv_tip);
                ImageView iv_niming_tip = viewHoler.getView(R.id.iv_niming_tip);
                iv_niming_tip.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        final CommonDialog customOneButtonDialog = CommonDialog.create(mContext).withTitle("匿名功能说明").withContent("匿名后，内容会所有人可见，匿名不代表可以随意攻击，造谣他人，请友善发言，如后期修改帖子取消匿名，则匿名费用不会退还。").withContentColor(ContextCompat.getColor(mContext, R.color.black)).withButtonText("确定").withButtonTextColor(ContextCompat.getColor(mContext, R.color.color_account_dialog_confirm));
                        customOneButtonDialog.setOnButtonClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                customOneButtonDialog.dismiss();
                            }
                        });
                        customOneButtonDialog.show();

                    }
                });
                // Items of type "3" show the tip icon and need_cash in color_ff6633; all other
                // items hide the icon and show desc in color_999999. Both branches set visibility
                // and color because a recycled row may still carry the other branch's state.
                if (item.type.equals("3")) {
                    iv_niming_tip.setVisibility(View.VISIBLE);
                    ColorTextHelper.setTextColor(mContext, R.color.color_ff6633, view);
                    view.setText(item.need_cash);
                } else {
                    iv_niming_tip.setVisibility(View.GONE);
                    ColorTextHelper.setTextColor(mContext, R.color.color_999999, view);
                    view.setText(item.desc);
                }
                viewHoler.setVisible(R.id.iv_select, item.isSelect);
                // A tap makes this row the only selection. Every flag in mData is cleared, the
                // tapped item is set and its type stored, and notifyDataSetChanged redraws all
                // rows so the iv_select mark moves.
                viewHoler.itemView.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        for (ShowRangeBean item : mData) {
                            item.isSelect = false;
                        }
                        item.isSelect = true;
                        currrentShow_range = item.type;
                        notifyDataSetChanged();
                    }
                });

            }
        };
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void setAppTheme() {

    }


    /**
     * The listener is stored in the static field before startActivity, so it is in place by the
     * time the user can press tv_complete.
     */
    public static void navToActivity(Context context, String currrentShow_range, GetDataListener<String> dataListener) {
        Intent intent = new Intent(context, ChooseWatchLimitsActivity.class);
        ChooseWatchLimitsActivity.dataListener = dataListener;
        intent.putExtra("show_range", currrentShow_range);
        context.startActivity(intent);
    }


    @OnClick({R.id.tv_complete, R.id.tv_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_complete:
                // Sends the current type even if no row was tapped, in which case it is the value
                // that was passed in. The listener is then cleared so it is not held after the
                // screen closes.
                dataListener.getData(currrentShow_range);
                dataListener = null;
                onBackPressed();
                break;
            case R.id.tv_finish:
                onBackPressed();
                break;
            default:
                break;
        }
    }
}
