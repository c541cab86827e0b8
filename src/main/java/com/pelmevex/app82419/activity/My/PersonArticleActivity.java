/*
 * Shows another user's paid content feed in a RecyclerView laid out by a VirtualLayoutManager,
 * fetched a page at a time from UserService.payList. getData drives all loading: the first page
 * replaces the list and fills the avatar and title, and later pages are applied only when they
 * carry feed items. The cursor returned by each response is sent with the next request. Scroll and
 * refresh listeners set in init change page and hasMore before calling getData, and scrolling also
 * fades the title bar in.
 */
package com.pelmevex.app82419.activity.My;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.ApiCallback;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.My.adapter.PersonArticleAdapter;
import com.qianfan.module_delegate_adapter.BaseQfDelegateAdapter;
import com.qianfanyun.base.apiservice.UserService;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.my.PayListEntity;
import com.qianfanyun.base.module.base.ModuleDivider;
import com.wangjing.utilslibrary.ColorUtil;

import imageloader.ImageLoader;
import imageloader.ImageOptions;

import network.ApiClient;

import retrofit2.Call;

public class PersonArticleActivity extends BaseActivity {

    @BindView(R.id.back_article)
    ImageView backIv;
    @BindView(R.id.sw_article)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_article)
    RecyclerView rv;
    @BindView(R.id.rl_title_article)
    RelativeLayout rl_title;
    @BindView(R.id.titlelayout_article)
    RelativeLayout titlelayout;
    @BindView(R.id.ll_info_article)
    LinearLayout ll_info;
    @BindView(R.id.avatar_article)
    ImageView avatarIv;
    @BindView(R.id.username_article)
    TextView nameTv;

    /**
     * Taken from each successful response and sent with the next request, alongside page.
     */
    public int cursor;
    public PersonArticleAdapter articleAdapter;
    public VirtualLayoutManager layoutManager;
    public int page = 1;
    /**
     * Acts as a one-shot gate for loading more: the scroll listener clears it before requesting,
     * and only a response reporting module data sets it again.
     */
    public boolean hasMore = false;
    public String uid = "";

    /**
     * Reads the current page and cursor fields at call time, so callers set page before calling. A
     * response whose data is null shows the empty view on page 1 only, and on later pages changes
     * nothing but the footer.
     */
    private void getData() {
        UserService userService = ApiClient.getInstance().create(UserService.class);
        userService.payList(uid, page, cursor).enqueue(new ApiCallback<BaseEntity<PayListEntity.DataEntity>>() {
            @Override
            public void onSuc(BaseEntity<PayListEntity.DataEntity> baseEntity) {
                if (baseEntity.getData() != null) {
                    cursor = baseEntity.getData().getCursor();
                    if (page == 1) {
                        articleAdapter.setData(baseEntity.getData());
                        PayListEntity.DataEntity.UserEntity ext = baseEntity.getData().getExt();
                        ImageLoader.INSTANCE.loadImage(avatarIv, ext.getIcon() + "", ImageOptions.Companion.newBuilder().placeholder(R.mipmap.icon_default_avatar).error(R.mipmap.icon_default_avatar).build());
                        nameTv.setText(ext.getUsername() + "的内容作品");
                    } else {
                        if (baseEntity.getData().getFeed() != null && baseEntity.getData().getFeed().size() > 0) {
                            articleAdapter.setData(baseEntity.getData());
                        }
                    }
                    mLoadingView.dismissLoadingView();
                } else {
                    if (page == 1) {
                        mLoadingView.showEmpty(true);
                    }
                }
                // The footer and hasMore depend only on hasModuleData(): true gives footer state
                // 1104 and enables the next load, otherwise footer state 1105 and no more loads.
                if (baseEntity.getData() != null && baseEntity.getData().hasModuleData()) {
                    articleAdapter.setFooterState(1104);
                    hasMore = true;
                } else {
                    hasMore = false;
                    articleAdapter.setFooterState(1105);
                }

            }

            @Override
            public void onOtherRet(BaseEntity<PayListEntity.DataEntity> entity, int errCode) {
                showFail(errCode);
            }

            @Override
            public void onFail(Call<BaseEntity<PayListEntity.DataEntity>> call, Throwable throwable, int errCode) {
                showFail(errCode);
            }

            @Override
            public void onAfter() {
                // Runs after every outcome, so a pull-to-refresh spinner always stops once the
                // request finishes.
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Both error callbacks land here. The footer gets state 3 on any page, but the full-screen
     * failure view with a retry only appears on page 1. The retry refetches the same page.
     */
    private void showFail(int code) {
        articleAdapter.setFooterState(3);
        if (page == 1) {
            mLoadingView.showFailed(true, code);
            mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getData();
                }
            });
        }
    }

    /**
     * 获取滑动距离
     */
    public int getScollYDistance() {
        // Estimates the scroll offset as if every row above had the height of the first visible
        // one. For example, position 2 with a height of 300 and a top of -50 gives 2*300+50 = 650.
        // It returns 0 when no view is found.
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = layoutManager.findViewByPosition(position);
        if (firstVisiableChildView != null) {
            int itemHeight = firstVisiableChildView.getHeight();
            return (position) * itemHeight - firstVisiableChildView.getTop();
        }
        return 0;
    }

    @Override
    public void setAppTheme() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_person_article);
        setSlideBack();
        ButterKnife.bind(this);
        // All setup, including the first load, is skipped when there is no intent.
        if (getIntent() != null) {
            mLoadingView.showLoading(false);
            uid = getIntent().getStringExtra("uid");
            swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
            layoutManager = new VirtualLayoutManager(this);
            // The adapter shares the RecyclerView's recycled view pool and this layout manager,
            // and the divider is built from the adapter's sub-adapters.
            articleAdapter = new PersonArticleAdapter(this, rv.getRecycledViewPool(), layoutManager, 0);
            rv.addItemDecoration(new ModuleDivider(mContext, articleAdapter.getAdapters()));
            rv.setLayoutManager(layoutManager);
            rv.setAdapter(articleAdapter);
            backIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                public int lastVisible;

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    // Loads more only once scrolling stops with the last adapter item visible.
                    // lastVisible is refreshed in onScrolled.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisible + 1) == articleAdapter.getItemCount()) {
                        if (hasMore) {
                            // Cleared before the request so repeated idle events cannot start a
                            // second load of the same page.
                            hasMore = false;
                            articleAdapter.setFooterState(1103);
                            page++;
                            getData();
                        }
                    }
                }

                @Override
                public void onScrolled( @NonNull RecyclerView recyclerView, int dx, int dy) {
                    lastVisible = layoutManager.findLastVisibleItemPosition();
                    // Within the first 350 pixels the white title background fades in linearly;
                    // for example, 175 gives alpha 0.5. Past 350 it becomes fully white and the
                    // avatar and name row appears.
                    if (getScollYDistance() <= 0) {
                        rl_title.setBackgroundColor(Color.TRANSPARENT);
                        ll_info.setVisibility(View.GONE);
                    } else if (getScollYDistance() > 0 && getScollYDistance() <= 350) {
                        float alpha = (float) (getScollYDistance() / 350f);
                        rl_title.setBackgroundColor(ColorUtil.INSTANCE.applyAlpha(ContextCompat.getColor(mContext, R.color.white), alpha));
                        ll_info.setVisibility(View.GONE);
                    } else {
                        rl_title.setBackgroundColor(Color.WHITE);
                        ll_info.setVisibility(View.VISIBLE);
                    }
                    super.onScrolled( recyclerView, dx, dy);
                }
            });
            articleAdapter.setOnFooterClickListener(new BaseQfDelegateAdapter.OnFooterClickListener() {
                @Override
                public void onFooterClick(int footerState) {
                    // Only footer state 1106 triggers a retry, and it refetches the current page
                    // without changing page.
                    if (footerState == 1106) {
                        getData();
                    }
                }
            });
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Refresh restarts from page 1 and allows further loads again.
                    hasMore = true;
                    page = 1;
                    getData();
                }
            });
            getData();
        }

    }


}
