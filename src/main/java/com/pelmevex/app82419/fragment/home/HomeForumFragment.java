/*
 * Shows one column's feed as a paged list, with pull-to-refresh and a forum header above it that
 * can be shown or hidden. initData registers for bus events and binds the list through initViews.
 * It then paints any cached first page through applyForumData and calls loadPage. Later pages come
 * from the scroll preloader, and refreshes and channel-change events also end in loadPage.
 * loadPage sends the shared page and cursor fields, a successful reply advances them, and
 * resetPaging rewinds them to 1 and "0" and cancels the request in flight. The first page is
 * cached under cacheKey and read back when a first-page load fails.
 */
package com.pelmevex.app82419.fragment.home;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSON;
import com.pelmevex.app82419.MyApplication;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.Forum.ForumPlateActivity;
import com.pelmevex.app82419.activity.infoflowmodule.delegateadapter.InfoFlowDelegateAdapter;
import com.pelmevex.app82419.fragment.channel.ChannelFragment;
import com.pelmevex.app82419.util.TokenUtil;
import com.pelmevex.app82419.wedgit.behavior.CommonBehavior;
import com.qianfanyun.base.apiservice.HomeService;
import com.qianfanyun.base.base.fragment.BaseColumnFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.channel.ChannelAuthEntity;
import com.qianfanyun.base.entity.infoflowmodule.HomeColumnForumExt;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowFloatButtonEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.module.base.ModuleDivider;
import com.qianfanyun.base.wedgit.PreLoader.InfLoaderExecutor;
import com.qianfanyun.base.wedgit.PreLoader.RecyclerViewMoreLoader;
import com.qianfanyun.base.wedgit.floatbutton.FloatButtonHelper;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.qianfanyun.skinlibrary.bean.config.FloatEntrance;
import com.qianfanyun.skinlibrary.bean.config.Module;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.LogUtils;
import com.wangjing.utilslibrary.StringUtils;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import imageloader.ImageLoader;
import imageloader.ImageOptions;

import event.ChannelChangeEvent;

import cache.CacheHelper;

import retrofit2.Call;

import network.ApiClient;
import callback.ApiCallback;
import config.ConfigManager;

public class HomeForumFragment extends BaseColumnFragment {

    /**
     * Created in initViews. applyForumData and the loadPage callbacks use it without a null check,
     * so initViews must run before them.
     */
    public InfoFlowDelegateAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_top_forum)
    RelativeLayout rl_top_forum;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.img_forum)
    RImageView img_forum;
    @BindView(R.id.tv_forum_name)
    TextView tv_forum_name;
    @BindView(R.id.tv_describe)
    TextView tv_describe;
    public VirtualLayoutManager layoutManager;
    /**
     * Starts true and is cleared the first time scrolling settles to idle, so the scroll listener
     * dismisses the loading view only on that first idle.
     */
    public boolean searchBarVisible = true;
    /**
     * Next page to request, starting at 1. Each successful reply increments it and resetPaging
     * puts it back. The callbacks test page == 1 to choose between replacing the list and
     * appending to it.
     */
    public int page = 1;
    /**
     * Paging cursor sent with each request: "0" for the first page, then the value returned by the
     * reply's getCursors().
     */
    public String cursor = "0";
    /**
     * Holds the latest call made by loadPage, so resetPaging can cancel it before the paging
     * fields restart.
     */
    public Call<BaseEntity<ModuleDataEntity.DataEntity>> request;
    /**
     * First-page data read back from the cache, which applyForumData paints.
     */
    public ModuleDataEntity.DataEntity forumData;
    /**
     * Set by the preloader's getMoreData and cleared in onAfter. It is reported to the preloader
     * through isLoading().
     */
    public boolean loading;
    public CacheHelper cache;
    /**
     * Set in initData to "forum_cache_key" plus tabId, so each tab caches its own first page.
     */
    public String cacheKey = null;
    /**
     * updateFooterState treats a feed of at least this many items as a full page.
     */
    public static final int PAGE_SIZE = 20;
    /**
     * Returned to the preloader through hasMoreData(). It is set from hasModuleData() on each
     * successful reply and from the feed size in updateFooterState.
     */
    public boolean hasMore = true;
    public CoordinatorLayout mainContent;
    public CommonBehavior topBehavior;
    /**
     * Forum id taken from the last applied forum info. While it is -1 the header click does
     * nothing.
     */
    public int fid = -1;



    /**
     * Packs the arguments into a Bundle under "tab_id", "channel_id", "is_in_channel" and
     * "channel_auth". Note that moduleType goes under "channel_id". getLayoutId reads
     * "is_in_channel" back.
     */
    public static HomeForumFragment newInstance(int moduleId, int moduleType, boolean inChannel, ChannelAuthEntity channelAuth) {
        Bundle bundle = new Bundle();
        bundle.putInt("tab_id", moduleId);
        bundle.putInt("channel_id", moduleType);
        bundle.putBoolean("is_in_channel", inChannel);
        bundle.putSerializable("channel_auth", channelAuth);
        HomeForumFragment fragment = new HomeForumFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Drops this tab's cached first page. It does nothing before initData has created the cache.
     */
    @Override
    public void refreshCache() {
        if (cache != null) {
            cache.remove(cacheKey);
        }
    }

    @Override
    public void applyModule(Module module) {

    }

    @Override
    public int getHeaderOffset() {
        // Falls back to 0 while the refresh layout is not bound.
        return swipeRefreshLayout == null ? 0 : swipeRefreshLayout.getMeasuredHeight();
    }

    @Override
    public FloatEntrance getFloatEntrance() {
        return floatEntrance;
    }

    @Override
    public String getPageTitle() {
        return pageTitle;
    }

    /**
     * Scrolls to the top, resets the header behavior, shows the spinner and, 1000 ms later,
     * restarts paging from page 1. When a refresh is already running nothing is scheduled, so
     * repeated calls do not queue extra loads. Exceptions thrown here, such as from an unbound
     * refresh layout, are caught and ignored.
     */
    @Override
    public void refreshData() {
        try {
            scrollToTop();
            if (topBehavior != null) {
                topBehavior.reset();
            }
            if (!swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(true);
                // A Handler made with no arguments uses the calling thread's looper, so this must
                // be called on a looper thread such as the main thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        resetPaging();
                        loadPage(page);
                    }
                }, 1000);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public View getScrollableView() {
        return null;
    }

    @Override
    public int getLayoutId() {

        // inChannel is read here, before initViews and loadPage use it. It defaults to false when
        // the key is absent.
        if (getArguments() != null) {
            inChannel = getArguments().getBoolean("is_in_channel", false);

        }
        return R.layout.fragment_home_forum;
    }

    @Override
    public void onPageVisible() {
        super.onPageVisible();
    }

    /**
     * Rewinds page and cursor and cancels the request in flight. Callers call loadPage(page) right
     * after it to fetch page 1 again.
     */
    private void resetPaging() {
        page = 1;
        cursor = "0";
        if (request != null) {
            request.cancel();
        }
    }

    /**
     * loadPage posts the delayed dismissal of the loading view on this handler. A message with
     * what == 1 would load the current page.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    loadPage(page); break;
            }
        }
    };

    /**
     * Jumps straight to 0, first passing through position 20 when the view is further down. For
     * example, with item 150 first visible it goes to 20, then to 0. It assumes initViews has
     * created layoutManager.
     */
    private void scrollToTop() {
        if (recyclerView!=null){

            int pos = layoutManager.findFirstVisibleItemPosition();
            if (pos > 20) {
                recyclerView.scrollToPosition(20);
            }
            recyclerView.scrollToPosition(0);
        }
    }

    /**
     * Example: a feed of 20 items gives footer 1104 and hasMore true, 7 items give 1105 and
     * hasMore false, and a negative size changes nothing.
     */
    private void updateFooterState(int size) {
        if (size >= PAGE_SIZE) {
            adapter.setFooterState(1104);
            hasMore = true;
        } else if (size >= 0 && size < PAGE_SIZE) {
            adapter.setFooterState(1105);
            hasMore = false;
        }
    }

    /**
     * Paints forumData in order: forum header info when the ext carries any, then the loading view
     * is dismissed, the adapter is cleared and refilled, and the footer is set from the feed size.
     * forumData and its getFeed() must be non-null.
     */
    public final void applyForumData() {

        if (forumData.getExt() != null) {
            HomeColumnForumExt ext = forumData.getExt().getForumInfo();
            if (ext != null) {
                applyForumInfo(ext);
            }
        }
        loadingView.dismissLoadingView();
        adapter.cleanDataWithNotify();
        adapter.addData(forumData);
        updateFooterState(forumData.getFeed().size());
    }

    /**
     * The request uses the page and cursor fields, not pageIndex. pageIndex is read only in
     * onFail, to tell a first-page failure from a later one.
     */
    private void loadPage(final int pageIndex) {
        // Image-size setting read from config, or "" when absent, sent along with the request.
        String infoImageSize = ConfigManager.getInstance().getString("select_name", "");
        request = ApiClient.getInstance().create(HomeService.class).getColumData(tabId, channelId, page, cursor, infoImageSize,
                TokenUtil.INSTANCE.getToken());
        request.enqueue(new ApiCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
            @Override
            public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> infoEntityBaseEntity) {
                try {
                    if (infoEntityBaseEntity.getRet() == 0 && infoEntityBaseEntity.getData() != null) {
                        boolean hasModuleData = infoEntityBaseEntity.getData().hasModuleData();
                        if (hasModuleData) {
                            adapter.setFooterState(1104);
                            hasMore = true;
                        } else {
                            adapter.setFooterState(1105);
                            hasMore = false;
                        }
                        if (page == 1) {
                            // The float button module is taken out of the head before the data is
                            // cached or shown, so the cached copy lacks it as well.
                            handleFirstPage(infoEntityBaseEntity.getData());
                            // A first page with no module data but with forum ext returns early,
                            // before caching and before cursor and page advance. It shows the
                            // empty view, except inside a channel while
                            // ChannelFragment.isInChannel(this) is true, where the loading view is
                            // only dismissed.
                            if (!infoEntityBaseEntity.getData().hasModuleData() && infoEntityBaseEntity.getData().getExt() != null && infoEntityBaseEntity.getData().getExt().getForum() != null) {
                                if (inChannel) {
                                    if (!ChannelFragment.isInChannel(HomeForumFragment.this)) {
                                        loadingView.showEmpty(false);
                                        return;
                                    }
                                    loadingView.dismissLoadingView();
                                    return;
                                }
                                loadingView.showEmpty(false);
                                return;
                            }

                            adapter.cleanDataWithNotify();
                            // Caching the fresh first page lets the next start paint it at once,
                            // before the network reply arrives.
                            cache.put(cacheKey, infoEntityBaseEntity.getData());

                            adapter.setData(infoEntityBaseEntity.getData());
                        } else {
                            adapter.addData(infoEntityBaseEntity.getData());
                        }

                        if (infoEntityBaseEntity.getData().getExt() != null) {
                            HomeColumnForumExt ext = infoEntityBaseEntity.getData().getExt().getForumInfo();
                            applyForumInfo(ext);
                        }
                        // The loading view is dismissed 200 ms later, once the adapter holds the
                        // new rows.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loadingView.dismissLoadingView();
                            }
                        }, 200);

                        // The reply's cursor and the incremented page feed the next loadPage call.
                        // For example, after the first page, page becomes 2.
                        cursor = infoEntityBaseEntity.getData().getCursors();
                        page++;
                    } else {
                        adapter.setFooterState(1106);
                        if (page == 1) {
                            forumData = (ModuleDataEntity.DataEntity) cache.get(cacheKey);
                            if (forumData == null) {
                                loadingView.showFailed(false, infoEntityBaseEntity.getRet());
                                // Retry shows the loading view and reloads page, which is still 1
                                // because a failed reply does not advance it.
                                loadingView.setOnFailedClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        loadingView.showLoading(false);
                                        loadPage(page);
                                    }
                                });
                            } else {
                                applyForumData();
                            }

                        }
                    }
                } catch (Exception e) {

                }

            }

            @Override
            public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int flag) {
                try {
                    if (pageIndex == 1) {
                        forumData = (ModuleDataEntity.DataEntity) cache.get(cacheKey);
                        if (forumData == null) {
                            loadingView.showFailed(false, flag);
                            loadingView.setOnFailedClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadingView.showLoading(false);
                                    loadPage(page);
                                }
                            });
                        } else {
                            applyForumData();
                        }

                    } else {
                        adapter.setFooterState(1106);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> baseEntity, int code) {
                try {
                    if (code == 1211) {
                        loadingView.showInfo(getString(R.string.pai_topic_error), false);
                    } else {
                        adapter.setFooterState(1106);
                        if (page == 1) {
                            forumData = (ModuleDataEntity.DataEntity) cache.get(cacheKey);
                            if (forumData == null) {
                                loadingView.showFailed(false, baseEntity.getRet());
                                loadingView.setOnFailedClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        loadingView.showLoading(false);
                                        loadPage(page);
                                    }
                                });
                            } else {
                                applyForumData();
                            }

                        }
                    }
                } catch (Exception e) {

                }
            }


            @Override
            public void onAfter() {
                try {
                    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    loading = false;
                    onLoadComplete();
                } catch (Exception e) {
                }

            }

        });

    }

    @Override
    public void onDestroy() {
        // Matches the registration made in initData.
        MyApplication.getBus().unregister(this);
        super.onDestroy();
    }

    /**
     * Only a fragment inside a channel reacts, and only when the event's tag equals its channel
     * auth tag. It then restarts from page 1 and loads at once, without the 1000 ms refresh delay.
     */
    public void onEvent(ChannelChangeEvent event) {
        if (inChannel) {
            if (channelAuthEntity != null && event.tag.equals(channelAuthEntity.getTag())) {
                resetPaging();
                scrollToTop();
                loadPage(page);
            }
        }

    }


    /**
     * The cache and views must exist before the cached page is painted. The cached page is shown
     * with the spinner running while loadPage fetches a fresh page 1.
     */
    @Override
    public void initData() {
        // The isRegistered check keeps a second initData call from registering twice.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
        // For example, tabId 5 gives "forum_cache_key5".
        cacheKey = "forum_cache_key" + tabId;
        loadingView.showLoading(false);
        cache = CacheHelper.getInstance(context);
        initViews();
        try {
            // the cached entry may hold another type
            forumData = (ModuleDataEntity.DataEntity) cache.get(cacheKey);
        } catch (ClassCastException e) {
            forumData = null;
        }
        if (forumData != null) {
            swipeRefreshLayout.setRefreshing(true);
            applyForumData();
        }
        loadPage(page);
    }

    /**
     * Works like refreshData, but scrolls smoothly to 0 after the jump to 20 and does nothing when
     * the list view is not bound.
     */
    @Override
    public void scrollToTopRefresh() {
        try {
            if (recyclerView != null) {
                int pos = layoutManager.findFirstVisibleItemPosition();
                if (pos > 20) {
                    recyclerView.scrollToPosition(20);
                }

                recyclerView.smoothScrollToPosition(0);
                if (topBehavior != null) {
                    topBehavior.reset();
                }
                if (!swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(true);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            resetPaging();
                            loadPage(page);
                        }
                    }, 1000);
                }
            }

        } catch (Exception e) {

        }
    }

    /**
     * Needs getView() and the bound views. It sets up the header behavior, layout manager, adapter
     * and dividers, then the refresh and scroll listeners and the header click.
     */
    private void initViews() {
        mainContent = getView().findViewById(R.id.main_content);
        // refreshData and scrollToTopRefresh call reset() on this behavior. setOffset takes
        // inChannel, so the offset differs inside a channel.
        topBehavior = CommonBehavior.with(rl_top_forum)
                .setOffset(inChannel)
                .setMaxHeight(80)
                .setScrollRange(100)
                .setDuration(400)
                .setInterpolator(new LinearOutSlowInInterpolator());
        layoutManager = new VirtualLayoutManager(context);

        // Recycles child views into the pool when the list is detached from the window. initViews
        // passes that same pool to the adapter.
        layoutManager.setRecycleChildrenOnDetach(true);
        recyclerView.setLayoutManager(layoutManager);
        // A zero change duration removes the default cross-fade when an item changes.
        if (recyclerView.getItemAnimator() != null) {
            recyclerView.getItemAnimator().setChangeDuration(0);
        }
        adapter = new InfoFlowDelegateAdapter(context, recyclerView.getRecycledViewPool(), layoutManager);
        recyclerView.setAdapter(adapter);

        recyclerView.addItemDecoration(new ModuleDivider(context, adapter.getAdapters()));
        // Sets the colors used in the refresh animation.
        swipeRefreshLayout.setColorSchemeResources(R.color.holo_blue_bright,
                R.color.holo_green_light,
                R.color.holo_orange_light,
                R.color.holo_red_light);
        // Pull-to-refresh rewinds paging, repaints the cached page if there is one, then fetches
        // page 1. Unlike refreshData, there is no delay.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                resetPaging();

                try {
                    // the cached entry may hold another type
                    forumData = (ModuleDataEntity.DataEntity) cache.get(cacheKey);
                } catch (ClassCastException e) {
                    forumData = null;
                }
                if (forumData != null) {
                    applyForumData();
                }
                loadPage(page);
            }
        });
        // Inside a channel, pull-to-refresh stays enabled only while
        // ChannelFragment.isInChannel(this) is false. Outside a channel, onScrolled toggles it
        // instead.
        if (inChannel) {
            swipeRefreshLayout.setEnabled(!ChannelFragment.isInChannel(this));
        }

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public int lastVisiblePosition;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (searchBarVisible && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    loadingView.dismissLoadingView();

                    searchBarVisible = false;
                    LogUtils.e("ForumFragment", "hideSearchBarScrollStateChanged");
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                // Outside a channel, refresh is allowed only while item 0 is fully visible, so a
                // downward swipe in the middle of the list scrolls instead of refreshing.
                if (!inChannel) {
                    int firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                    swipeRefreshLayout.setEnabled(firstCompletelyVisibleItemPosition == 0);
                }
            }
        });
        // The preloader is given a preload offset of 4, with preloading on. Each fetch marks
        // loading and sets footer 1103 before requesting the current page.
        recyclerView.addOnScrollListener(new RecyclerViewMoreLoader(new InfLoaderExecutor() {
            @Override
            public void getMoreData() {
                loading = true;
                adapter.setFooterState(1103);
                loadPage(page);
            }

            @Override
            public boolean hasMoreData() {
                return hasMore;
            }

            @Override
            public boolean isLoading() {
                return loading;
            }

            @Override
            public int getPreLoadOffset() {
                return 4;
            }

            @Override
            public boolean openPreLoad() {
                return true;
            }
        }));

        rl_top_forum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fid != -1) {
                    Intent intent = new Intent(context, ForumPlateActivity.class);
                    // The forum id is passed as a String extra.
                    intent.putExtra("fid", String.valueOf(fid));
                    startActivity(intent);
                }

            }
        });
    }



    /**
     * A show_entrance of 1 shows the header and pads the list top by 70 dp so the first row sits
     * below it. Any other value hides the header and sets the top padding to 0. Name, description
     * and fid are applied in both cases, and the logo loads only when non-empty, with the default
     * forum icon while it loads.
     */
    public final void applyForumInfo(HomeColumnForumExt ext) {
        if (ext != null) {
            if (ext.getShow_entrance() == 1) {
                rl_top_forum.setVisibility(View.VISIBLE);
                recyclerView.setPadding(recyclerView.getPaddingLeft(), DensityUtil.dp2px(context, 70.0F), recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
            } else {
                rl_top_forum.setVisibility(View.GONE);
                recyclerView.setPadding(recyclerView.getPaddingLeft(),0, recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
            }

            tv_forum_name.setText(ext.getFname());
            tv_describe.setText(ext.getDescrip());
            if (!StringUtils.isEmpty(ext.getLogo())) {
                ImageLoader imageLoader = ImageLoader.INSTANCE;
                ImageOptions.Builder builder = ImageOptions.defaults.placeholder(R.mipmap.icon_forum_default);
                builder.loadingResId = R.mipmap.icon_forum_default;
                builder.fallback = null;
                imageLoader.display(img_forum, ext.getLogo(), builder.build());

            }

            fid = ext.getFid();

        }
    }

    /**
     * Takes the float button module (type 2107) out of the first page's head: it becomes the page's
     * float entrance (see getFloatEntrance) instead of a row of the list.
     */
    private void handleFirstPage(ModuleDataEntity.DataEntity data) {
        // Cleared first, so a first page without the module leaves no float entrance from an
        // earlier load.
        floatEntrance = null;
        if (data.getHead() == null) {
            return;
        }
        // Walks backwards so that removing index i does not shift entries still to be checked. For
        // example, with head [A, 2107, B], index 2 is checked, index 1 is removed, then index 0 is
        // checked unaffected.
        for (int i = data.getHead().size() - 1; i >= 0; i--) {
            if (data.getHead().get(i).getType() == 2107) {
                InfoFlowFloatButtonEntity floatButtonEntity = null;
                try {
                    // Converts the module's data to the typed entity by writing it to JSON and
                    // parsing it back. A failure leaves it null, and the module is still removed.
                    floatButtonEntity = JSON.parseObject(JSON.toJSONString(data.getHead().get(i).getData()), InfoFlowFloatButtonEntity.class);
                } catch (Exception e) {
                }
                // Only a button with at least one item becomes the entrance. When several such
                // modules exist, the one nearest the start wins because it is handled last.
                if (floatButtonEntity != null && floatButtonEntity.items != null && floatButtonEntity.items.size() > 0) {
                    floatEntrance = FloatButtonHelper.createFloatEntrance(floatButtonEntity, context);
                }
                data.getHead().remove(i);
            }
        }
    }
}
