/*
 * Shows a discovery feed of modules fetched from the server in a pull-to-refresh list, with a tab
 * bar on top. init binds the views, registers on the app event bus, shows the loading view, builds
 * the list, refreshes the tab bar and makes the first fetch. Every reload goes through loadData:
 * swipe-to-refresh, double-tapping the tab bar, retry clicks on the loading view, and login or
 * logout events. A successful response replaces the adapter's contents. Any other result shows the
 * failure state, and the refresh spinner is cleared after each request.
 */
package com.pelmevex.app82419.fragment.discover;

import network.ApiClient;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.ApiCallback;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app82419.MyApplication;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.Chat.RecyclerViewUtil;
import com.pelmevex.app82419.activity.infoflowmodule.delegateadapter.InfoFlowDelegateAdapter;
import com.pelmevex.app82419.activity.photo.CaptureActivity;
import com.pelmevex.app82419.wedgit.QFSwipeRefreshLayout;
import com.qianfanyun.base.base.fragment.BaseHomeFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.cmd.UpdateUserInfoEvent;
import com.qianfanyun.base.entity.event.LoginEvent;
import com.qianfanyun.base.entity.event.LoginOutEvent;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.module.base.ModuleDivider;
import com.qianfanyun.base.wedgit.LoadingView;
import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar;
import com.qianfanyun.base.wedgit.doubleclick.OnDoubleClickListener;
import com.qianfanyun.skinlibrary.bean.config.Module;

import api.DiscoverApi;

import retrofit2.Call;

import permission.PermissionHelper;

public class DiscoveryFragment extends BaseHomeFragment {
    /**
     * Assigned in initViews and null before then, so the login and logout handlers do nothing
     * until the views exist.
     */
    public SwipeRefreshLayout.OnRefreshListener refreshListener;
    public VirtualLayoutManager layoutManager;
    public InfoFlowDelegateAdapter adapter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swiperefreshlayout)
    QFSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.mainTabBar)
    MainTabBar mainTabBar;

    /**
     * The bundle is attached unchanged as the fragment's arguments.
     */
    public static DiscoveryFragment newInstance(Bundle bundle) {
        DiscoveryFragment fragment = new DiscoveryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_discovery;
    }

    @Override
    public void init() {
        // Must run before initViews, which reads recyclerView, swipeRefreshLayout and mainTabBar.
        ButterKnife.bind(this, getView());
        // Paired with the unregister in onDestroy; the onEvent and onEventMainThread methods below
        // receive events only while registered.
        MyApplication.getBus().register(this);
        // Any exception from creating or showing the loading view is swallowed, so init still goes
        // on to set up views and load data.
        try {
            // Reuses a loading view the base class may already hold. It must be non-null before
            // initViews, which attaches click listeners to it.
            if (loadingView == null) {
                loadingView = new LoadingView(getActivity(), null);
            }
            loadingView.showLoading(true);
        } catch (Exception e) {
        }
        initViews();
        updateTabBar();
        loadData();
    }

    private void loadData(){
        // Single fetch path for the feed; every refresh trigger in this fragment ends here.
        ApiClient.getInstance().create(DiscoverApi.class).getDiscoverSite().enqueue(new ApiCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
            @Override
            public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> datas) {
                try {
                    // A ret of 0 is the only success case; any other value is passed to showFailed
                    // as its code.
                    if (datas.getRet() == 0) {
                        if (loadingView.isShowing()) {
                            loadingView.dismiss();
                        }
                        // Clearing before adding makes a refresh replace the list rather than
                        // append to it, so two refreshes never duplicate modules.
                        adapter.cleanDataWithNotify();
                        adapter.addData(datas.getData());
                    }else{
                        loadingView.showFailed(true, datas.getRet());
                    }
                } catch (Exception e) {
                }
            }
            @Override
            public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int what) {
                // On a request failure, the callback's what code is shown instead of a server ret.
                loadingView.showFailed(true, what);
            }

            @Override
            public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> data, int what) {
                loadingView.showFailed(true, data.getRet());
            }
            @Override
            public void onAfter() {
                try {
                    if (null != swipeRefreshLayout && swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void onTabShown() {
    }

    @Override
    public void onTabHidden() {
    }

    private void initViews() {
        // Created before the adapter because the adapter takes it too; it is attached to the list
        // later, at setLayoutManager.
        layoutManager = new VirtualLayoutManager(context);
        layoutManager.setRecycleChildrenOnDetach(true);

        refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        };
        // The adapter shares the list's recycled view pool and layout manager, and the divider is
        // built from the adapter's sub-adapters so it can space each module.
        adapter = new InfoFlowDelegateAdapter(context, recyclerView.getRecycledViewPool(), layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new ModuleDivider(context, adapter.getAdapters()));
        if (recyclerView.getItemAnimator() != null) {
            // A zero change duration makes changed items redraw at once instead of animating.
            recyclerView.getItemAnimator().setChangeDuration(0);
        }
        recyclerView.setLayoutManager(layoutManager);
        RecyclerViewUtil.configure(recyclerView);
        recyclerView.setNestedScrollingEnabled(false);
        swipeRefreshLayout.setColorSchemeResources(R.color.holo_blue_bright, R.color.holo_green_light,
                R.color.holo_orange_light, R.color.holo_red_light);
        swipeRefreshLayout.setOnRefreshListener(refreshListener);
        // Records the last visible position after each scroll; nothing is done when the scroll
        // state changes.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            public int lastVisiblePosition;

            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }
        });

        // A double tap on the tab bar scrolls to the top and reloads.
        mainTabBar.setOnDoubleClickListener(new OnDoubleClickListener() {
            @Override
            public void onDoubleClick() {
                scrollToTopAndRefresh();
            }
        });
        // Retrying from the failed or the empty state shows the loading view again before
        // refetching.
        loadingView.setOnFailedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingView.showLoading(true);
                loadData();
            }
        });
        loadingView.setOnEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadingView.showLoading(true);
                loadData();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the bus registered in init so that events stop reaching a destroyed
        // fragment.
        MyApplication.getBus().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onModuleChanged(Module module) {
        if (mainTabBar != null) {
            mainTabBar.setModule(module);
        }
    }


    /**
     * 双击切换刷新
     */
    @Override
    public void scrollToTopAndRefresh() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
            if (!swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(true);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData();
                    }
                }, 1000);
            }
        }
    }


    @Override
    public void smoothScrollToTopAndRefresh() {
        if (recyclerView != null && swipeRefreshLayout != null) {
            recyclerView.smoothScrollToPosition(0);
            if (!swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(true);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData();
                    }
                }, 1000);
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The tab bar is refreshed on every resume, in addition to init and the user-info and
        // logout events.
        updateTabBar();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }


    private void updateTabBar() {
        if (mainTabBar != null) {
            mainTabBar.refresh();
        }
    }


    public void onEvent(UpdateUserInfoEvent event) {
        updateTabBar();
    }

    /**
     * On login, the loading view is shown and the feed reloads through the refresh listener, which
     * calls loadData.
     */
    public void onEventMainThread(LoginEvent event) {
        if (refreshListener != null) {
            loadingView.showLoading(true);
            refreshListener.onRefresh();
        }
    }

    /**
     * Logout also refreshes the tab bar before reloading the feed.
     */
    public void onEventMainThread(LoginOutEvent event) {
        updateTabBar();
        if (refreshListener != null) {
            loadingView.showLoading(true);
            refreshListener.onRefresh();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 125 is handled; finishRequest runs whether or not permission was
        // granted.
        if (requestCode == 125) {
            PermissionHelper.INSTANCE.finishRequest();
            // An empty result array counts as a denial. When the first permission is granted,
            // CaptureActivity opens with type 0; otherwise a short toast is shown.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(getContext(), CaptureActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
            } else {

                Toast.makeText(getActivity(), "没有权限无法进行操作哦", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
