package com.pelmevex.app82419.activity.My.myFriends;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.adapter.MyFollowsAdapter;
import com.qianfanyun.base.apiservice.UserService;
import com.qianfanyun.base.base.fragment.BaseLazyFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.MyFriendsEntity;

import callback.ApiCallback;
import network.ApiClient;
import retrofit2.Call;

/**
 * The users the signed-in user follows, a page at a time (the next page loads at the end of the
 * list; the footer's retry reloads a failed page); pull to refresh starts again.
 */
public class MyFollowsFragment extends BaseLazyFragment {

    public static final int PAGE_SIZE = 20;

    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public MyFollowsAdapter adapter;
    public int page = 1;
    public boolean loading;
    public boolean hasMore = true;

    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                adapter.setFooterState(MyFollowsAdapter.STATE_LOADING);
                getData();
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_friends_list;
    }

    /** The page's call: one page of the list. */
    public Call<BaseEntity<MyFriendsEntity>> createCall(int page) {
        return ApiClient.getInstance().create(UserService.class).followList(page);
    }

    @Override
    public void onPrepareData() {
        recyclerView = rootView.findViewById(R.id.rv_my_friends);
        swipeRefreshLayout = rootView.findViewById(R.id.srl_my_friends);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MyFollowsAdapter(context, handler);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && hasMore && !loading
                        && layoutManager.findLastVisibleItemPosition() + 1 == adapter.getItemCount()) {
                    getData();
                }
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                hasMore = true;
                getData();
            }
        });
    }

    @Override
    public void initData() {
        loadingView.showLoading();
        getData();
    }

    public void getData() {
        loading = true;
        final int requested = page;
        createCall(requested).enqueue(new ApiCallback<BaseEntity<MyFriendsEntity>>() {
            @Override
            public void onSuc(BaseEntity<MyFriendsEntity> entity) {
                loadingView.dismissLoadingView();
                if (requested == 1) {
                    adapter.clearFeeds();
                }
                MyFriendsEntity data = entity.getData();
                int count = data == null || data.getFeed() == null ? 0 : data.getFeed().size();
                if (count > 0) {
                    adapter.addFeeds(data.getFeed());
                }
                if (requested == 1 && count == 0) {
                    loadingView.showEmpty(true);
                }
                hasMore = count >= PAGE_SIZE;
                page = requested + 1;
                adapter.setFooterState(hasMore ? MyFollowsAdapter.STATE_LOADING : MyFollowsAdapter.STATE_NO_MORE);
            }

            @Override
            public void onOtherRet(BaseEntity<MyFriendsEntity> entity, int ret) {
                showFailed(requested, ret);
            }

            @Override
            public void onFail(Call<BaseEntity<MyFriendsEntity>> call, Throwable t, int httpCode) {
                showFailed(requested, httpCode);
            }

            @Override
            public void onAfter() {
                loading = false;
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    private void showFailed(int requested, int code) {
        if (requested == 1 && adapter.feeds.isEmpty()) {
            loadingView.showFailed(false, code);
            loadingView.setOnFailedClickListener(v -> {
                loadingView.showLoading();
                getData();
            });
        } else {
            adapter.setFooterState(MyFollowsAdapter.STATE_RETRY);
        }
    }
}
