/*
 * Fills in the record-list base for one asset type. navToActivity sets the type and gold name as
 * intent extras, and they are read back each time the title or a page call is built. Records are
 * shown through MyAssetBalanceAdapter, which also receives the base's handler for its retry
 * message.
 */
package com.pelmevex.app82419.activity.My.wallet;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app82419.entity.my.MyAssetBalanceEntity;
import com.pelmevex.app82419.fragment.adapter.MyAssetBalanceAdapter;
import com.qianfanyun.base.entity.BaseEntity;

import java.util.List;

import api.WalletService;
import network.ApiClient;
import retrofit2.Call;

/**
 * The asset records of a type (0 balance, 1 reward gold, 2 gold, named gold_name), a page at a
 * time through MyAssetBalanceAdapter; a record with an id opens its details.
 */
public class MyAssetDetailActivity extends BalanceRecordListActivity<MyAssetBalanceEntity.MyAssetBalanceData> {

    public static void navToActivity(Context context, int type, String goldName) {
        Intent intent = new Intent(context, MyAssetDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("gold_name", goldName);
        context.startActivity(intent);
    }

    @Override
    public String getRecordTitle() {
        // With no type extra the default 0 applies. Only type 2 builds the title from gold_name
        // plus the suffix; every other type gets the fixed asset title.
        return getIntent().getIntExtra("type", 0) == 2 ? getIntent().getStringExtra("gold_name") + "明细" : "资产明细";
    }

    @Override
    public RecyclerView.Adapter<?> createAdapter() {
        return new MyAssetBalanceAdapter(this, handler);
    }

    @Override
    public Call<BaseEntity<List<MyAssetBalanceEntity.MyAssetBalanceData>>> getRecordList(int page) {
        return ApiClient.getInstance().create(WalletService.class).getMyAssetBalanceList(getIntent().getIntExtra("type", 0), page);
    }

    @Override
    public void showRecords(List<MyAssetBalanceEntity.MyAssetBalanceData> list, boolean firstPage) {
        // The casts here and in setFooterState hold only because createAdapter returns a
        // MyAssetBalanceAdapter; changing one means changing the others.
        if (firstPage) {
            ((MyAssetBalanceAdapter) adapter).setData(list);
        } else {
            ((MyAssetBalanceAdapter) adapter).addData(list);
        }
    }

    @Override
    public void setFooterState(int state) {
        ((MyAssetBalanceAdapter) adapter).setFooterState(state);
    }
}
