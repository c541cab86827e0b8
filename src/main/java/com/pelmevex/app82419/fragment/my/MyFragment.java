/*
 * Builds the user's own page. onPrepareData finds the views, attaches a ModuleDelegateAdapter over
 * a VirtualLayoutManager, sets the title and makes the name tappable. onVisible rewrites the name
 * line from UserManager each time the page shows, and initData loads the user center. Its head
 * modules and feed items are merged into one list for the adapter; a failure shows the failed
 * view, whose tap reloads.
 */
package com.pelmevex.app82419.fragment.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.LoginActivity;
import com.pelmevex.app82419.activity.infoflowmodule.delegateadapter.ModuleDelegateAdapter;
import com.qianfanyun.base.base.fragment.BaseHomeFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;

import java.util.ArrayList;
import java.util.List;

import api.UserCenterApi;
import callback.ApiCallback;
import network.ApiClient;
import retrofit2.Call;
import user.UserManager;

/**
 * The "my" page: its title, the signed-in user's name (or a sign-in prompt) and the user center's
 * entries (user/center), each of which opens its link.
 */
public class MyFragment extends BaseHomeFragment {

    public TextView titleTv;
    public TextView usernameTv;
    public RecyclerView entriesRv;
    public ModuleDelegateAdapter adapter;

    /**
     * @param showBack whether the page shows a back button (opened as its own screen)
     * @param pageTitle the title to show; empty for the module's title
     */
    public static MyFragment newInstance(boolean showBack, String pageTitle) {
        MyFragment fragment = new MyFragment();
        Bundle args = new Bundle();
        args.putBoolean("showBack", showBack);
        args.putString("pageTitle", pageTitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void onPrepareData() {
        titleTv = rootView.findViewById(R.id.tv_my_title);
        usernameTv = rootView.findViewById(R.id.tv_my_username);
        entriesRv = rootView.findViewById(R.id.rv_my_entries);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(context);
        // The same VirtualLayoutManager goes to the adapter and to the list, together with the
        // list's own recycled view pool.
        adapter = new ModuleDelegateAdapter(context, entriesRv.getRecycledViewPool(), layoutManager) {
        };
        entriesRv.setLayoutManager(layoutManager);
        entriesRv.setAdapter(adapter);
        // Title order: the pageTitle argument, else the center title from module, else a fixed
        // default. A missing key gives null, which TextUtils.isEmpty treats as empty; e.g.
        // newInstance(true, "") with a center title of Me shows Me.
        String title = getArguments() == null ? "" : getArguments().getString("pageTitle");
        if (TextUtils.isEmpty(title) && module != null && module.getCenter() != null) {
            title = module.getCenter().getTitle();
        }
        titleTv.setText(TextUtils.isEmpty(title) ? "我" : title);
        usernameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap acts only when no user is signed in; when someone is signed in, tapping
                // the name does nothing.
                if (!UserManager.getInstance().isLogin()) {
                    startActivity(new Intent(context, LoginActivity.class));
                }
            }
        });
    }

    @Override
    public void onVisible() {
        // usernameTv is assigned in onPrepareData, so before that this returns without effect.
        if (usernameTv == null) {
            return;
        }
        // The login state is read again each time the page shows, so the line follows a sign-in or
        // sign-out without a reload.
        if (UserManager.getInstance().isLogin()) {
            usernameTv.setText(UserManager.getInstance().getUsername());
        } else {
            usernameTv.setText("点击登录");
        }
    }

    @Override
    public void initData() {
        mLoadingView.showLoading();
        loadUserCenter();
    }

    private void loadUserCenter() {
        ApiClient.getInstance().create(UserCenterApi.class).getUserCenter().enqueue(new ApiCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
            @Override
            public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> entity) {
                List<ModuleItemEntity> items = new ArrayList<>();
                // A null data object, or a missing head or feed, yields fewer or no items; setData
                // still runs, so an empty answer clears the list instead of failing.
                if (entity.getData() != null) {
                    if (entity.getData().getHead() != null) {
                        items.addAll(entity.getData().getHead());
                    }
                    if (entity.getData().getFeed() != null) {
                        items.addAll(entity.getData().getFeed());
                    }
                }
                adapter.setData(items);
                // The loading view goes away only after the adapter holds the items.
                mLoadingView.dismissLoadingView();
            }

            @Override
            public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> entity, int ret) {
                showFailed(ret);
            }

            @Override
            public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int httpCode) {
                showFailed(httpCode);
            }
        });
    }

    private void showFailed(int code) {
        // Server and network failures both arrive here with their code; the retry listener is set
        // again on each failure and shows the loading view before calling loadUserCenter.
        mLoadingView.showFailed(false, code);
        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLoadingView.showLoading();
                loadUserCenter();
            }
        });
    }
}
