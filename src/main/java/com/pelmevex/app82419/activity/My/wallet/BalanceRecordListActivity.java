/*
 * Base screen that pages through wallet records. Subclasses supply the title, the adapter, the
 * per-page call, and how records and footer states are shown. This class keeps the page number,
 * the in-flight flag and whether more pages exist. init builds the list and asks for page 1; the
 * scroll listener and the handler both lead into getData, which always reads the current page
 * field.
 */
package com.pelmevex.app82419.activity.My.wallet;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app82419.R;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;

import java.util.ArrayList;
import java.util.List;

import callback.ApiCallback;
import retrofit2.Call;

/**
 * A wallet record list (activity_balance_record_list), a page at a time: the next page is asked for
 * when the list stops at its footer after a full page, and the adapter's retry footer (message 1103)
 * asks for the failed page again. Footer states: 1103 loading, 1104 more, 1105 no more, 1106 failed.
 */
public abstract class BalanceRecordListActivity<T> extends BaseActivity {

    public static final int PAGE_SIZE = 10;

    public RecyclerView.Adapter<?> adapter;
    /**
     * One-based. It is raised only by the scroll listener before it asks, and never lowered, so a
     * retry after a failure asks for the same page again.
     */
    public int page = 1;
    /**
     * True from the moment getData enqueues until onAfter runs, so the scroll listener cannot
     * start a second request while one is out.
     */
    public boolean loading;
    public boolean hasMore;

    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Only message 1103 is acted on. The page number is left alone, so the page that
            // failed is asked for again.
            if (msg.what == 1103) {
                setFooterState(1103);
                getData();
            }
        }
    };

    /** The screen's title. */
    public abstract String getRecordTitle();

    /** The list's adapter, which sends its retry message to handler. */
    public abstract RecyclerView.Adapter<?> createAdapter();

    /** The call for one page of records. */
    public abstract Call<BaseEntity<List<T>>> getRecordList(int page);

    /** Shows the records of a page: the first replaces the list, the others add to it. */
    public abstract void showRecords(List<T> list, boolean firstPage);

    public abstract void setFooterState(int state);

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_balance_record_list);
        setBaseBackToolbar((Toolbar) findViewById(R.id.tool_bar), getRecordTitle());
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        adapter = createAdapter();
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
                    setFooterState(1103);
                    getData();
                }
            }
        });
        getData();
    }

    public void getData() {
        loading = true;
        getRecordList(page).enqueue(new ApiCallback<BaseEntity<List<T>>>() {
            @Override
            public void onSuc(BaseEntity<List<T>> entity) {
                List<T> list = entity.getData() == null ? new ArrayList<T>() : entity.getData();
                // page is read when the response arrives, so a reply for page 1 replaces the list
                // and any later one is appended.
                showRecords(list, page == 1);
                // A page shorter than PAGE_SIZE ends the list. With 10 per page, 10 records give
                // hasMore true and footer 1104, while 7 records give false and footer 1105.
                hasMore = list.size() >= PAGE_SIZE;
                setFooterState(hasMore ? 1104 : 1105);
            }

            @Override
            public void onFail(Call<BaseEntity<List<T>>> call, Throwable t, int httpCode) {
                // Both failure paths clear hasMore, which stops the scroll listener. Only the
                // adapter's retry message starts loading again.
                hasMore = false;
                setFooterState(1106);
            }

            @Override
            public void onOtherRet(BaseEntity<List<T>> entity, int ret) {
                hasMore = false;
                setFooterState(1106);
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
