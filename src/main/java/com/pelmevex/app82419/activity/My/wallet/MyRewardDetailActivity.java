package com.pelmevex.app82419.activity.My.wallet;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.entity.my.MyRewardBalanceEntity;
import com.pelmevex.app82419.fragment.adapter.MyRewardBalanceAdapter;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;

import java.util.ArrayList;
import java.util.List;

import api.WalletService;
import callback.ApiCallback;
import network.ApiClient;
import retrofit2.Call;

/**
 * The reward records, a page at a time through MyRewardBalanceAdapter; a record opens the post,
 * the short post or the link it was given for.
 */
public class MyRewardDetailActivity extends BaseActivity {

    public static final int PAGE_SIZE = 10;

    public MyRewardBalanceAdapter adapter;
    public int page = 1;
    public boolean loading;
    public boolean hasMore;

    /** The adapter's retry footer sends 1103: the page that failed is asked for again. */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1103) {
                adapter.setFooterState(1103);
                getData();
            }
        }
    };

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_balance_record_list);
        setBaseBackToolbar((Toolbar) findViewById(R.id.tool_bar), "打赏明细");
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        adapter = new MyRewardBalanceAdapter(this, handler, 0);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // At the footer, a full last page asks for the next one.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !loading && hasMore
                        && layoutManager.findLastVisibleItemPosition() + 1 == adapter.getItemCount()) {
                    page++;
                    adapter.setFooterState(1103);
                    getData();
                }
            }
        });
        getData();
    }

    public void getData() {
        loading = true;
        ApiClient.getInstance().create(WalletService.class).getMyRewardBalanceList(page)
                .enqueue(new ApiCallback<BaseEntity<List<MyRewardBalanceEntity.MyRewardBalanceData>>>() {
                    @Override
                    public void onSuc(BaseEntity<List<MyRewardBalanceEntity.MyRewardBalanceData>> entity) {
                        List<MyRewardBalanceEntity.MyRewardBalanceData> list = entity.getData() == null
                                ? new ArrayList<MyRewardBalanceEntity.MyRewardBalanceData>() : entity.getData();
                        if (page == 1) {
                            adapter.setData(list);
                        } else {
                            adapter.addData(list);
                        }
                        hasMore = list.size() >= PAGE_SIZE;
                        adapter.setFooterState(hasMore ? 1104 : 1105);
                    }

                    @Override
                    public void onFail(Call<BaseEntity<List<MyRewardBalanceEntity.MyRewardBalanceData>>> call, Throwable t, int httpCode) {
                        adapter.setFooterState(1106);
                    }

                    @Override
                    public void onOtherRet(BaseEntity<List<MyRewardBalanceEntity.MyRewardBalanceData>> entity, int ret) {
                        adapter.setFooterState(1106);
                    }

                    @Override
                    public void onAfter() {
                        loading = false;
                    }
                });
    }

    @Override
    public void setAppTheme() {
    }
}
