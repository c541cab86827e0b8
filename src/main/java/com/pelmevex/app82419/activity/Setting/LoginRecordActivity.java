/*
 * Shows the signed-in user's login records as a paged list, fetched from UserService.loginRecords
 * in pages of PAGE_SIZE. init sends a logged-out user to LoginActivity and stops; otherwise it
 * sets up the RecyclerView and loads page 1. A scroll listener moves to the next page when the
 * user scrolls down near the end, more records exist and no request is running. The page, total
 * and loading fields are shared by the listener, the network callback and showLoadError, which
 * steps page back when a later page fails so that the same page is requested again.
 */
package com.pelmevex.app82419.activity.Setting;

import network.ApiClient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.LoginActivity;
import com.pelmevex.app82419.activity.Setting.adapter.LoginRecordAdapter;
import com.qianfanyun.base.apiservice.UserService;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.my.LoginRecordsEntity;
import com.qianfanyun.base.wedgit.LoadingView;

import java.util.List;

import user.UserManager;

import retrofit2.Call;

import callback.ApiCallback;

public class LoginRecordActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Number of records asked for in each request.
     */
    public static final int PAGE_SIZE = 20;

    public RelativeLayout finishLayout;
    public LoadingView loadingView;
    public RecyclerView recordsView;
    public LoginRecordAdapter adapter;

    /**
     * 1-based page number; the scroll listener raises it before a request and showLoadError lowers
     * it again when that request fails.
     */
    public int page = 1;
    /**
     * Record count reported by the server, compared with the rows held by the adapter in
     * hasMoreRecords.
     */
    public int total = 0;
    /**
     * Guard against overlapping requests: set in loadRecords and cleared in onAfter or in the
     * catch block.
     */
    public boolean loading = false;

    @Override
    public void setAppTheme() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_login_record);

        finishLayout = (RelativeLayout) findViewById(R.id.rl_finish);
        loadingView = (LoadingView) findViewById(R.id.loading_view);
        recordsView = (RecyclerView) findViewById(R.id.rv_records);

        finishLayout.setOnClickListener(this);

        // A logged-out user is redirected, and the return skips the list setup, so adapter stays
        // unset and loadRecords never runs.
        if (!UserManager.getInstance().hasLogin()) {
            startActivity(new Intent(mContext, LoginActivity.class));
            finish();
            return;
        }

        recordsView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LoginRecordAdapter();
        recordsView.setAdapter(adapter);
        recordsView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can reach the end of the list, so upward or zero movement
                // is ignored.
                if (dy <= 0) {
                    return;
                }

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }

                int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                // Starts the next page when the last visible row is within two rows of the end;
                // with 20 rows loaded, index 18 gives 18 + 2 = 20 >= 20.
                if (lastVisiblePosition + 2 >= adapter.getItemCount() && hasMoreRecords() && !loading) {
                    page++;
                    loadRecords();
                }
            }
        });

        loadRecords();
    }

    public final boolean hasMoreRecords() {
        // Before the first response total is still 0, so this is false and no further page is
        // requested.
        return adapter.getData().size() < total;
    }

    public final void loadRecords() {
        loading = true;
        // The full-screen loading view is shown only for the first page; later pages load without
        // it.
        if (page == 1) {
            loadingView.showLoading();
        }

        try {
            ApiClient.getInstance().create(UserService.class)
                    .loginRecords(page, PAGE_SIZE)
                    .enqueue(new ApiCallback<BaseEntity<LoginRecordsEntity>>() {
                        @Override
                        public void onSuc(BaseEntity<LoginRecordsEntity> entity) {
                            LoginRecordsEntity data = entity.getData();
                            // A response with no data gives a null list and leaves total at its
                            // previous value.
                            List<LoginRecordsEntity.RecordEntity> list = data == null ? null : data.getList();
                            if (data != null) {
                                total = data.getTotal();
                            }

                            // Page 1 replaces the list and picks an empty or content state; later
                            // pages append, and an empty later page leaves the list unchanged.
                            if (page == 1) {
                                if (list == null || list.isEmpty()) {
                                    adapter.setNewData(null);
                                    loadingView.showEmpty("暂无登录记录");
                                } else {
                                    adapter.setNewData(list);
                                    loadingView.dismissLoadingView();
                                }
                            } else if (list != null && !list.isEmpty()) {
                                adapter.addData(list);
                            }
                        }

                        @Override
                        public void onFail(Call<BaseEntity<LoginRecordsEntity>> call, Throwable err, int code) {
                            showLoadError();
                        }

                        @Override
                        public void onOtherRet(BaseEntity<LoginRecordsEntity> entity, int ret) {
                            showLoadError();
                        }

                        @Override
                        public void onAfter() {
                            loading = false;
                        }
                    });
        } catch (Exception e) {
            // If creating or enqueuing the call throws, onAfter never runs, so the flag is cleared
            // here.
            loading = false;
            showLoadError();
        }
    }

    public final void showLoadError() {
        // A failed first page shows the error view, and tapping it retries with page still at 1.
        if (page == 1) {
            loadingView.showFailed(false, 0);
            loadingView.setOnFailedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadRecords();
                }
            });
        } else {
            // Undoes the increment made by the scroll listener, so the next scroll near the end
            // asks for the same page.
            page -= 1;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_finish) {
            finish();
        }
    }
}
