/*
 * Shows a paged list of module data for one tag, loaded through HomeService.getTagDetail. init
 * binds the views, reads the tag_id and type extras, builds the RecyclerView with a
 * VirtualLayoutManager and a TagDetailAdapter, then makes the first request. The first load,
 * pull-to-refresh, the failure retry, the footer retry and scroll preloading all call getData, and
 * they differ only in how they set page first. The loading, hasMore and page fields are shared
 * between the scroll loader and the request callback.
 */
package com.pelmevex.app82419.activity;

import network.ApiClient;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.ApiCallback;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.adapter.TagDetailAdapter;
import com.qianfan.module_delegate_adapter.BaseQfDelegateAdapter;
import com.qianfanyun.base.apiservice.HomeService;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.module.base.ModuleDivider;
import com.qianfanyun.base.wedgit.PreLoader.InfLoaderExecutor;
import com.qianfanyun.base.wedgit.PreLoader.RecyclerViewMoreLoader;

import retrofit2.Call;

public class TagDetailActivity extends BaseActivity {

    @BindView(R.id.back_tag_detail)
    ImageView backIv;

    @BindView(R.id.title_tag_detail)
    TextView titleTv;

    @BindView(R.id.share_tag_detail)
    ImageView shareIv;

    @BindView(R.id.rv_tag_detail)
    RecyclerView rv;
    public TagDetailAdapter adapter;
    public VirtualLayoutManager layoutManager;

    @BindView(R.id.sw_tag_detail)
    SwipeRefreshLayout swipeRefreshLayout;


    public String tagId;//tag的标识
    /**
     * Sent unchanged with tagId and page on every getTagDetail request.
     */
    public String type;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_tag_detail);
        ButterKnife.bind(this);
        setSlideBack();

        // getStringExtra returns null for a missing extra, so either field may be null and is then
        // sent as-is in the request.
        try {
            tagId = getIntent().getStringExtra("tag_id");
            type = getIntent().getStringExtra("type");

        } catch (Exception ex) {

        }


        layoutManager = new VirtualLayoutManager(this);
        rv.setLayoutManager(layoutManager);
        // The adapter shares the RecyclerView's view pool and layout manager, and the divider
        // reads the adapter's sub-adapters, so the adapter must be built before the decoration is
        // added.
        adapter = new TagDetailAdapter(this, rv.getRecycledViewPool(), layoutManager, 0);
        rv.addItemDecoration(new ModuleDivider(mContext, adapter.getAdapters()));
        rv.setAdapter(adapter);


        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // The first load and the retry after a failure both show the loading view and then request
        // the current page.
        mLoadingView.showLoading(true);
        getData();

        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLoadingView.showLoading(true);
                getData();
            }
        });


        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        shareIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes onSuc clear the adapter before it adds data, so a
                // refresh replaces the list instead of adding to it.
                page = 1;
                getData();
            }
        });

        // isLoading and hasMoreData read the shared fields. getMoreData sets loading before it
        // moves to the next page, and onAfter clears it once the request ends.
        rv.addOnScrollListener(new RecyclerViewMoreLoader(new InfLoaderExecutor() {
            @Override
            public boolean openPreLoad() {
                return true;
            }

            @Override
            public boolean isLoading() {
                return loading;
            }

            @Override
            public boolean hasMoreData() {
                return hasMore;
            }

            @Override
            public void getMoreData() {
                loading = true;
                adapter.setFooterState(1103);
                page++;
                getData();
            }

            @Override
            public int getPreLoadOffset() {
                return 4;
            }
        }));

        adapter.setOnFooterClickListener(new BaseQfDelegateAdapter.OnFooterClickListener() {
            @Override
            public void onFooterClick(int type) {
                // Footer type 1106 requests the current page again without changing page.
                if (type == 1106) {
                    getData();
                }
            }
        });

    }

    @Override
    public void setAppTheme() {

    }


    /**
     * Shared by the scroll loader and the request callback; page starts at 1 and goes up by one
     * for each scroll load.
     */
    public boolean loading = false;
    public boolean hasMore = true;
    public int page = 1;

    /**
     * Builds a fresh HomeService from ApiClient on each call and sends tagId, the current page and
     * type. The callback works out its result from page and from whether any module data came
     * back.
     */
    private void getData() {
        ApiClient.getInstance().create(HomeService.class).getTagDetail(tagId, page, type).enqueue(new ApiCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
            @Override
            public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> entity) {
                mLoadingView.hide();
                // Whether this page has module data sets both hasMore and the footer state, so an
                // empty page ends scroll loading until a refresh.
                if (entity.getData().hasModuleData()) {
                    adapter.setFooterState(1104);
                    hasMore = true;
                } else {
                    hasMore = false;
                    adapter.setFooterState(1105);
                }
                // On page 1 the old items are cleared first; if page 1 is empty,
                // mLoadingView.show(true) is called before the clear.
                if (page == 1) {
                    if (!entity.getData().hasModuleData()) {
                        mLoadingView.show(true);
                    }
                    adapter.cleanDataWithNotify();
                }

                // Page 1 adds its data to the cleared adapter, and later pages add theirs after
                // the existing items.
                adapter.addData(entity.getData());

                // The title changes only when the response has a non-empty tag name; otherwise the
                // current title stays.
                if (!TextUtils.isEmpty(entity.getData().getExt().getTag_name())) {
                    titleTv.setText("" + entity.getData().getExt().getTag_name());
                }


            }


            @Override
            public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable error, int code) {
                // Both failure paths show the failure view with the code, and its click listener
                // repeats the request.
                mLoadingView.showFail(true, code);
            }

            @Override
            public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> entity, int code) {
                mLoadingView.showFail(true, code);
            }

            @Override
            public void onAfter() {
                // Stops the refresh spinner only if it is showing, and clears loading so the next
                // scroll load can start.
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                loading = false;
            }


        });

    }


}
