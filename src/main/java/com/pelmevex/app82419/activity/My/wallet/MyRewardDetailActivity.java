/*
 * Fills in the record-list base for reward records. It supplies a fixed title, a
 * MyRewardBalanceAdapter that receives the base's handler for retries, and a page call that sends
 * only the page number.
 */
package com.pelmevex.app82419.activity.My.wallet;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app82419.entity.my.MyRewardBalanceEntity;
import com.pelmevex.app82419.fragment.adapter.MyRewardBalanceAdapter;
import com.qianfanyun.base.entity.BaseEntity;

import java.util.List;

import api.WalletService;
import network.ApiClient;
import retrofit2.Call;

/**
 * The reward records, a page at a time through MyRewardBalanceAdapter; a record opens the post,
 * the short post or the link it was given for.
 */
public class MyRewardDetailActivity extends BalanceRecordListActivity<MyRewardBalanceEntity.MyRewardBalanceData> {

    @Override
    public String getRecordTitle() {
        return "打赏明细";
    }

    @Override
    public RecyclerView.Adapter<?> createAdapter() {
        // The third argument is passed as 0 unchanged. The casts in showRecords and setFooterState
        // rely on this method returning a MyRewardBalanceAdapter.
        return new MyRewardBalanceAdapter(this, handler, 0);
    }

    @Override
    public Call<BaseEntity<List<MyRewardBalanceEntity.MyRewardBalanceData>>> getRecordList(int page) {
        return ApiClient.getInstance().create(WalletService.class).getMyRewardBalanceList(page);
    }

    @Override
    public void showRecords(List<MyRewardBalanceEntity.MyRewardBalanceData> list, boolean firstPage) {
        // firstPage comes from the base as page == 1, so the first page resets the adapter's data
        // and later pages extend it.
        if (firstPage) {
            ((MyRewardBalanceAdapter) adapter).setData(list);
        } else {
            ((MyRewardBalanceAdapter) adapter).addData(list);
        }
    }

    @Override
    public void setFooterState(int state) {
        ((MyRewardBalanceAdapter) adapter).setFooterState(state);
    }
}
