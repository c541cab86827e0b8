/*
 * Shows one forum board: it finds the board id from fragment arguments, a VIEW link or the host
 * activity's extras, then requests the board index and uses the reply to fill a header module
 * list, an ad slot, a tab pager of thread lists, a sort filter popup, a thread-type popup and
 * share data. Control runs from initData to initViews, initListeners and loadPlateIndex. The async
 * reply fills fields such as tabs, filterList, themeType, sortType, shareEntity and forumInfo,
 * which the publish, share and filter handlers read later. Bus events toggle the publish button,
 * refresh the tab bar and change the selected type.
 */
package com.pelmevex.app82419.fragment.forum;

import network.ApiClient;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import callback.ApiCallback;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app82419.MyApplication;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.Chat.ImageTintUtil;
import com.pelmevex.app82419.activity.Forum.ForumPublishActivity;
import com.pelmevex.app82419.activity.Forum.SelectTypeActivity;
import com.pelmevex.app82419.activity.LoginActivity;
import com.pelmevex.app82419.activity.infoflowmodule.delegateadapter.ForumPlateHeadDelegateAdapter;
import com.pelmevex.app82419.fragment.adapter.ForumPlatePagerAdapter;
import com.pelmevex.app82419.newforum.activity.NewForumPublish2Activity;
import com.pelmevex.app82419.util.IntentRouter;
import com.pelmevex.app82419.wedgit.AlphaMaskLayout;
import com.pelmevex.app82419.wedgit.NoHScrollFixedViewPager;
import com.pelmevex.app82419.wedgit.PagerSlidingTabStrip;
import com.pelmevex.app82419.wedgit.QFSwipeRefreshLayout;
import com.pelmevex.app82419.wedgit.dialog.ShareDialog;
import com.pelmevex.app82419.wedgit.FilterPopupWindow;
import com.pelmevex.app82419.wedgit.ThemePopupWindow;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.qianfanyun.base.apiservice.ForumService;
import com.qianfanyun.base.base.fragment.BaseHomeFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.cmd.UpdateUserInfoEvent;
import com.qianfanyun.base.entity.event.LoginOutEvent;
import com.qianfanyun.base.entity.forum.ForumPlateFilterEntity;
import com.qianfanyun.base.entity.forum.ForumPlateShareEntity;
import com.qianfanyun.base.entity.forum.ThemeTypeEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowFloatButtonEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowForumExtEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.webview.LocalShareEntity;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.qianfanyun.base.module.base.ModuleDivider;
import com.qianfanyun.base.util.BindPhoneUtils;
import com.qianfanyun.base.util.FaceAuthLimitUtil;
import com.qianfanyun.base.util.GDTUtils;
import com.qianfanyun.base.util.basesetting.BaseSettingUtils;
import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar;
import com.qianfanyun.base.wedgit.doubleclick.DoubleTapRelativeLayout;
import com.qianfanyun.base.wedgit.doubleclick.OnDoubleClickListener;
import com.qianfanyun.base.wedgit.floatbutton.FloatButtonHelper;
import com.qianfanyun.skinlibrary.bean.config.FloatEntrance;
import com.qianfanyun.skinlibrary.bean.config.Module;
import com.wangjing.dbhelper.model.TypesBean;
import com.wangjing.utilslibrary.UrlUtils;
import com.wangjing.utilslibrary.StringUtils;
import com.wangjing.utilslibrary.ResourceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import user.UserManager;

import event.ForumPageEvent;
import event.RefreshEvent;
import event.ShowPublishEvent;
import event.TypeSelectEvent;

import retrofit2.Call;

import params.ParamsUtils;

public class ForumPlateFragment extends BaseHomeFragment {

    public static final String TAG = "ForumPlateActivity";
    /**
     * Extra keys read from the host activity's intent; KEY_FID and KEY_FNAME are read only when
     * the intent is not an ACTION_VIEW link, while the other two are always read in initData.
     */
    public static final String KEY_FID = "fid";
    public static final String KEY_FROM_SOURCE_BY_ALLPLAT = "from_source_by_allplat";
    public static final String KEY_F_CHILD_PLAT_INDEX = "f_child_plat_index";
    public static final String KEY_FNAME = "FNAME";
    /**
     * fromAllPlat and childPlatIndex are only passed on to LocalShareEntity when sharing; -1 means
     * the intent carried no index.
     */
    public boolean fromAllPlat = false;
    public int childPlatIndex = -1;
    public String[] mTitles = new String[3];
    public String fid = null;// 帖子版块id
    public String fname = null;
    /**
     * Set only on the link path in initData; otherwise it stays false.
     */
    public boolean taskRoot = false;// 是否从后台调起
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.tv_forum_name)
    TextView tv_forum_name;
    @BindView(R.id.imv_search)
    ImageView imvSearch;
    @BindView(R.id.iv_forward)
    ImageView iv_forward;
    @BindView(R.id.imv_filter)
    ImageView imv_filter;
    @BindView(R.id.tabLayout)
    PagerSlidingTabStrip tabLayout;
    @BindView(R.id.viewpager)
    NoHScrollFixedViewPager viewpager;
    @BindView(R.id.iv_publish)
    FloatingActionButton iv_publish;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_toolbar)
    DoubleTapRelativeLayout rl_toolbar;
    @BindView(R.id.srf_refresh)
    QFSwipeRefreshLayout srf_refresh;
    @BindView(R.id.aml_layout)
    AlphaMaskLayout aml_layout;
    /**
     * Null until the first index reply that carries tabs builds it, so the double-tap handlers
     * check it before scrolling.
     */
    public ForumPlatePagerAdapter pagerAdapter;
    public ForumService forumService = ApiClient.getInstance().create(ForumService.class);
    /**
     * Id of the tab on screen, sent with ForumPageEvent on pull-to-refresh; -1 until the first
     * reply builds the tabs.
     */
    public int tabId = -1;
    @BindView(R.id.fl_ad)
    FrameLayout flAd;

    /**
     * Created in initFilterPopup and set to null in onDestroy.
     */
    public FilterPopupWindow filterPopup;
    /**
     * Set by pull-to-refresh. Once true, later replies no longer call filterPopup.setData, so the
     * user's filter choice is not reset by the reload.
     */
    public boolean filterApplied = false;
    public ThemePopupWindow themePopup;



    /**
     * Created empty in initThemePopup, then cleared and refilled from each reply; the theme popup
     * and the TypeSelectEvent handler both work on this same list.
     */
    public List<TypesBean> typeList;
    public ForumPlateHeadDelegateAdapter headAdapter;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    public VirtualLayoutManager layoutManager;
    /**
     * The pager is built once; later replies reuse the existing pages and keep the tab the user is
     * on.
     */
    public boolean tabsInitialized = false;
    /**
     * Both are sent with every index request and given to the pager adapter; 0 means no type or
     * sort was chosen, and typeId changes through a link or a TypeSelectEvent.
     */
    public int typeId = 0;
    public int sortId = 0;

    @BindView(R.id.mainTabBar)
    MainTabBar mainTabBar;
    @BindView(R.id.appBar)
    AppBarLayout barLayout;
    /**
     * "1" allows the publish button to show; initViews replaces this value with a string resource.
     */
    public String publishFlag = "1";
    /**
     * While true, a ShowPublishEvent with status 1 does not bring the publish button back, because
     * the float button takes its place.
     */
    public boolean floatButtonShown = false;
    /**
     * True from the start of loadPlateIndex until onAfter; share() refuses to open while it is
     * set.
     */
    public boolean loading;

    /**
     * Null-checked because it also runs from onResume and bus handlers, not only from initViews.
     */
    private void refreshMainTabBar() {
        if (mainTabBar != null) {
            mainTabBar.refresh();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_forum_plate;
    }


    /**
     * Does the setup in order: bus registration, board id lookup, then views, listeners and the
     * first request only when an id exists. The popups are created in both cases, so an empty
     * board still gets them.
     */
    @Override
    public void initData() {
        // The guard stops a second registration if initData runs again on the same instance.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }

        // Keys match newInstance; "pagettitle" is spelled the same in both places.
        if (getArguments() != null) {
            fromModule = getArguments().getBoolean("isFromModule");
            fid = getArguments().getString("fid");
            pageTitle = getArguments().getString("pagettitle");
        }


        // Outside module mode, the activity's intent overrides the arguments. For example, a link
        // with fid=12, typeid=3 and sortid=x gives fid "12" and typeId 3. sortId becomes 0 because
        // parsing x fails and the catch resets it.
        if (!fromModule) {
            try {
                if (Intent.ACTION_VIEW.equals(getActivity().getIntent().getAction())) {
                    Uri uri = getActivity().getIntent().getData();
                    if (uri != null) {
                        // 接受外面的数据
                        fid = uri.getQueryParameter("fid") + "";
                        String typeid = uri.getQueryParameter("typeid");
                        String sortId = uri.getQueryParameter("sortid");
                        try {
                            // An unparsable typeid leaves typeId at its earlier value, while an
                            // unparsable sortid sets sortId to 0.
                            if (!TextUtils.isEmpty(typeid)) {
                                this.typeId = Integer.parseInt(typeid);
                            }
                        } catch (NumberFormatException e) {
                        }
                        try {
                            if (!TextUtils.isEmpty(sortId)) {
                                this.sortId = Integer.parseInt(sortId);
                            }
                        } catch (NumberFormatException e) {
                            this.sortId = 0;
                        }
                        // The name starts empty on the link path; updateForumName fills it in once
                        // the reply names the forum.
                        fname = "";

                        if (getActivity().isTaskRoot()) {
                            taskRoot = true;
                        } else {
                            taskRoot = false;
                        }
                    }
                } else { // 上个页面传进来的数据
                    // When the intent has no extras, getExtras() returns null and the outer catch
                    // swallows the failure. At that point fid is already set and fname stays null.
                    fid = getActivity().getIntent().getStringExtra(KEY_FID);// 板块ID
                    fname = getActivity().getIntent().getExtras().getString(KEY_FNAME, "");
                }
            } catch (Exception e) {

            }
        }



        if (StringUtils.isEmpty(fid)) {
            mLoadingView.showEmpty(true);
        } else {
            // initViews must come before loadPlateIndex, because the reply handler uses
            // headAdapter and the views that initViews sets up.
            mLoadingView.showLoading(true);
            initViews();

            initListeners();
            loadPlateIndex();
        }

        // 获取来源标签
        fromAllPlat = getActivity().getIntent().getBooleanExtra(KEY_FROM_SOURCE_BY_ALLPLAT, false);

        // 得到是第几项
        childPlatIndex = getActivity().getIntent().getIntExtra(KEY_F_CHILD_PLAT_INDEX, -1);

        // The popups are created here, after the request is queued; onSuc calls setData on both,
        // so they must exist by the time the reply is handled.
        initThemePopup();
        initFilterPopup();

        // The filter starts on tab 0; onPageSelected keeps it in step with the pager afterwards.
        filterPopup.setTabPosition(0);

    }

    /**
     * With a module, the main tab bar replaces the toolbar and the publish button is hidden.
     * Double-clicking the bar scrolls the current page to the top, like the toolbar's own
     * listener. A null module leaves everything as it was.
     */
    @Override
    public void applySkin(Module module) {

        if (module != null) {
            mainTabBar.setVisibility(View.VISIBLE);
            toolbar.setVisibility(View.GONE);
            mainTabBar.bindModule(module);

            iv_publish.hide();
            mainTabBar.setOnDoubleClickListener(new OnDoubleClickListener() {
                @Override
                public void onDoubleClick() {
                    if (pagerAdapter != null) {
                        pagerAdapter.scrollToTop(viewpager.getCurrentItem());
                    }
                }
            });

        }


    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void onVisible() {

    }

    /**
     * Wired only when a board id exists, since initData skips this call otherwise.
     */
    private void initListeners() {
        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });


        iv_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order of checks: a logged-out user goes to login; a failed phone-binding check
                // stops here; sortType 1 opens the type picker; otherwise the global publish type
                // picks the screen. Type 0 first checks face authentication, type 1 opens the
                // newer publisher, and any other value does nothing.
                if (UserManager.getInstance().isLogin()) {
                    if (!BindPhoneUtils.checkBindPhone(mContext, 1)) {
                        return;
                    }
                    // sortType comes from is_sort in the latest reply and is 0 before any reply
                    // arrives.
                    if (sortType == 1) { // 走选择帖子类型的
                        Intent intent = new Intent(mContext, SelectTypeActivity.class);
                        intent.putExtra("fname", fname + "");
                        intent.putExtra("fid", fid + ""); //版块ID
                        mContext.startActivity(intent);
                    } else { //走正常的帖子发布流程
                        if (BaseSettingUtils.getInstance().getPublishType() ==0) {
                            if (FaceAuthLimitUtil.INSTANCE.isLimited(0)) { //人脸认证校验
                                return;
                            }
                            // Drops the id-0 entry that loadPlateIndex puts at the front, so the
                            // publish screen gets only real types. typeList is a separate copy, so
                            // the theme popup keeps its entry. A second tap finds no id-0 entry
                            // and removes nothing.
                            if (themeType != null){
                                List<TypesBean> typesBeanList = themeType.getTypes();
                                if(typesBeanList != null && typesBeanList.size() > 0){
                                    TypesBean publishTypesBean = null;
                                    for (int i = 0; i < typesBeanList.size(); i++){
                                        TypesBean typesBean = typesBeanList.get(i);
                                        if(typesBean.getTypeid() == 0){//是全局的类型
                                            publishTypesBean = typesBean;
                                            break;
                                        }
                                    }
                                    //去掉“全部”类型
                                    if(publishTypesBean != null){
                                        typesBeanList.remove(publishTypesBean);
                                    }
                                }


                            }
                            Intent intent = new Intent(mContext, ForumPublishActivity.class);
                            intent.putExtra("fname", fname + "");
                            intent.putExtra("fid", fid + ""); //版块ID
                            intent.putExtra("ftheme", themeType);
                            intent.putExtra("type_id", typeId);
                            mContext.startActivity(intent);
                        } else if (BaseSettingUtils.getInstance().getPublishType() ==1) {
                            // This path needs fid to be numeric, because Integer.valueOf throws on
                            // anything else.
                            NewForumPublish2Activity.navToActivityWithFid(mContext, Integer.valueOf(fid));
                        }
                    }

                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }


            }
        });
        // 双击返回顶部
        rl_toolbar.setOnDoubleClickListener(new OnDoubleClickListener() {
            @Override
            public void onDoubleClick() {
                if (pagerAdapter != null) {
                    pagerAdapter.scrollToTop(viewpager.getCurrentItem());
                }
            }
        });

        // Pull-to-refresh reloads the board header and posts a ForumPageEvent with the current
        // tabId so the pages can react; the RefreshEvent handler later stops the spinner.
        srf_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                filterApplied = true;
                loadPlateIndex();
                ForumPageEvent forumPageEvent = new ForumPageEvent(0);
                forumPageEvent.tabId = tabId;
                MyApplication.getBus().post(forumPageEvent);
            }
        });
        // Position 2 always hides the filter icon. Other positions show it when filter options
        // exist and move the popup to that tab. tabs.get(position) assumes the pager's pages match
        // the tabs list.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 2) {
                    imv_filter.setVisibility(View.GONE);
                } else {
                    if (filterList != null && filterList.size() > 0) {
                        imv_filter.setVisibility(View.VISIBLE);
                    }
                    if (filterPopup != null) {
                        filterPopup.setTabPosition(position);
                    }
                }
                if (tabs != null) {
                    tabId = tabs.get(position).getTab_id();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        icon_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
    }

    /**
     * These fields are filled by the index reply; share() and the publish flow read them.
     */
    public ForumPlateShareEntity shareEntity;
    public ShareDialog shareDialog;
    public InfoFlowForumExtEntity forumExt;
    /**
     * Read from the arguments. When true, the intent is ignored, pages use the child fragment
     * manager, and the float button step is skipped.
     */
    public boolean fromModule;
    public List<ModuleDataEntity.DataEntity.ExtEntity.Tabs> tabs;


    @BindView(R.id.icon_share)
    LinearLayout icon_share;
    public InfoFlowForumExtEntity forumInfo;

    /**
     * Does nothing until a reply has supplied share data, and shows a short toast while a request
     * is running. The dialog is built once and reused, but the share entities are rebuilt on every
     * tap from the latest reply.
     */
    private void share() {
        if (loading) {
            Toast.makeText(mContext, "正在初始化...", Toast.LENGTH_SHORT).show();
            return;
        }
        if (shareEntity != null) {
            if (shareDialog == null) {
                shareDialog = new ShareDialog.ShareDialogBuilder(mContext, 6).build();
            }

            ShareEntity shareEntity1 = new ShareEntity(fid, shareEntity.getTitle(), shareEntity.getUrl(), shareEntity.getDesc(), shareEntity.getImage(), 6, 0, 0, 1, shareEntity.getDirect());
            // forumInfo is set from the same response as shareEntity; it is null when that response
            // had no forum.
            LocalShareEntity localShareEntity = new LocalShareEntity(fid, shareEntity.getUrl(), 6, forumInfo != null ? forumInfo.getIsfavor() : 0, fromAllPlat, childPlatIndex, forumInfo);
            shareDialog.showShare(shareEntity1, localShareEntity, null);
        }
    }

    /**
     * Tracks the filter icon's open or closed state; the popup's dismiss listener resets it.
     */
    public boolean filterPopupShown;

    /**
     * Sets up the static parts of the screen: publish button visibility, refresh colours, title,
     * search entry, the header list and the rule that only allows a refresh at the top.
     */
    private void initViews() {
        refreshMainTabBar();

        publishFlag = ResourceUtils.getString(R.string.bbs_publish);
        if ("1".equals(publishFlag)) {
            iv_publish.show();
        } else {
            iv_publish.hide();
        }


        srf_refresh.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        // Zero insets remove the toolbar's default start padding so the custom title row fills its
        // width.
        toolbar.setContentInsetsAbsolute(0, 0);

        tv_forum_name.setText("" + fname);
        // The title becomes clickable only after a reply brings thread types (see onSuc), because
        // tapping it opens the type popup.
        tv_forum_name.setEnabled(false);
        imv_filter.setVisibility(View.GONE);

        // Search type 2 shows a search entry that opens a URL built from the app's pinyin name,
        // the "powerfulsearch" path, type=thread and category_id set to this board's id.
        if (BaseSettingUtils.getInstance().getSearchType() == 2) {
            imvSearch.setVisibility(View.VISIBLE);
            imvSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HashMap map = ParamsUtils.mapOf("type", "thread");
                    map.put("category_id", fid);
                    String url = UrlUtils.INSTANCE.buildUrl(ResourceUtils.getString(R.string.app_name_pinyin), "powerfulsearch", map);
                    IntentRouter.openUrl(mContext, url, false);
                }
            });
        } else {
            imvSearch.setVisibility(View.GONE);
        }


        // The header modules share the RecyclerView's view pool through the delegate adapter,
        // which is laid out by VirtualLayoutManager.
        layoutManager = new VirtualLayoutManager(mContext);
        rv_content.setLayoutManager(layoutManager);
        headAdapter = new ForumPlateHeadDelegateAdapter(mContext, rv_content.getRecycledViewPool(), layoutManager, 0);

        if (rv_content.getItemAnimator() != null) {
            // A zero change duration makes changed items redraw at once, without the default
            // cross-fade.
            rv_content.getItemAnimator().setChangeDuration(0);
        }
        rv_content.addItemDecoration(new ModuleDivider(mContext, headAdapter.getAdapters()));
        rv_content.setAdapter(headAdapter);


        // The offset is 0 only when the app bar is fully expanded. Any collapse makes it negative
        // and turns off swipe refresh, so scrolling up inside the list is not taken as a pull.
        barLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset >= 0) {
                    srf_refresh.setEnabled(true);
                } else {
                    srf_refresh.setEnabled(false);
                }
            }
        });
        setPageTitle(tv_forum_name,pageTitle);
    }

    public String pageTitle = "";

    /**
     * Sends typeId, fid and sortId. A failure shows the error view, whose tap retries the same
     * request, and success rebuilds the header, ads, tabs, filters, types and share data.
     */
    private void loadPlateIndex() {
        loading = true;
        forumService.getForumPlateIndex(1, typeId, fid, 0, sortId, null).enqueue(new ApiCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
            @Override
            public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int errCode) {
                mLoadingView.showFailed(errCode);
                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadPlateIndex();
                    }
                });
            }

            @Override
            public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> result) {

                // A reply with null data only removes the loading view and changes nothing else.
                mLoadingView.dismissLoadingView();
                if (result.getData() != null) {

                    // cleanData runs before setData so a refresh replaces the modules instead of
                    // adding to them. updateFloatButton runs before setData because it removes
                    // float-button entries from the head list.
                    headAdapter.cleanData();
                    updateFloatButton(result.getData());

                    headAdapter.setData(result.getData().getHead());
                    //处理广告
                    if (GDTUtils.adEnabled) {
                        GDTUtils.loadAd(getActivity(), result.getData().getTop(), flAd, "8_3");
                    }

                    ///////////////////////////////// 处理顶部部分信息 start ///////////////////////////////////

                    ModuleDataEntity.DataEntity.ExtEntity tabBean = result.getData().getExt();

                    if (tabBean != null) {
                        int tabId = tabBean.getTab_id();
                        tabs = tabBean.getTabs();
                        for (int i = 0; i < tabs.size(); i++) {
                            String tab_name = tabs.get(i).getTab_name();
                            int tab_id = tabs.get(i).getTab_id();
                        }

                        // Only the first reply builds the pager; later replies skip this block and
                        // keep the current pages.
                        if (!tabsInitialized) {
                            viewpager.removeAllViews();
                            FragmentManager fm;

                            // Module mode nests the pages in this fragment's child manager.
                            // Otherwise the parent manager is used, with a fallback to the
                            // activity's support manager. Returning when there is no activity also
                            // skips the filter, type and share handling below.
                            if (fromModule) {
                                fm = getChildFragmentManager();
                            } else {
                                fm = getFragmentManager();
                                if (fm == null && isAdded()) {
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    fm = getActivity().getSupportFragmentManager();
                                }
                            }
                            pagerAdapter = new ForumPlatePagerAdapter(fm, fid, typeId, tabs, sortId);
                            viewpager.setAdapter(pagerAdapter);
                            tabLayout.setViewPager(viewpager);
                            // Keeps up to three pages on each side alive, so moving between tabs
                            // does not rebuild them.
                            viewpager.setOffscreenPageLimit(3);
                            int position = 0;
                            // The last matching tab wins. With tab ids [5, 7, 9] and ext tabid 7,
                            // position becomes 1; with no match it stays 0.
                            for (int i = 0; i < tabs.size(); i++) {
                                if (tabBean.getTabid() == tabs.get(i).getTab_id()) {
                                    position = i;
                                }
                            }

                            // position stays on the first tab when no tab's id matches the ext
                            // tabid.
                            viewpager.setCurrentItem(position);
                            ForumPlateFragment.this.tabId = tabs.get(position).getTab_id();
                            tabsInitialized = true;
                        }


                        // Filter options refresh the icon on every reply, but the popup only gets
                        // new data before the first pull-to-refresh.
                        forumExt = tabBean.getForum();
                        if (forumExt != null) {
                            filterList = forumExt.getSort();
                            if (filterList != null && filterList.size() > 0) {
                                imv_filter.setVisibility(View.VISIBLE);
                                if (!filterApplied) {
                                    filterPopup.setData(filterList, sortId);
                                }
                            } else {
                                imv_filter.setVisibility(View.GONE);
                            }
                            // Puts an id-0 entry at the front of the type list. For typeId 3 with
                            // types [2, 3], the list becomes [0, 2, 3], type 3 is selected and the
                            // title shows its name. For typeId 4, the list is the same but entry 0
                            // is selected and the title shows the forum name.
                            themeType = forumExt.getType();
                            if (themeType != null) {
                                List<TypesBean> newDataList = themeType.getTypes();
                                if (newDataList != null && newDataList.size() > 0) {
                                    if (typeId > 0) {
                                        boolean found = false;
                                        for (TypesBean data : newDataList
                                                ) {
                                            if (data.getTypeid() == typeId) {
                                                data.setSelect(true);
                                                tv_forum_name.setText(data.getTypename() + "");
                                                found = true;
                                                break;
                                            }
                                        }

                                        TypesBean typesBean = new TypesBean();
                                        typesBean.setTypeid(0);
                                        typesBean.setTypename("全部");
                                        typesBean.setSelect(!found);
                                        newDataList.add(0, typesBean);
                                        if (!found) {
                                            tv_forum_name.setText(result.getData().getExt().getForum().getName() + "");
                                        }
                                    } else {
                                        TypesBean typesBean = new TypesBean();
                                        typesBean.setTypeid(0);
                                        typesBean.setTypename("全部");
                                        typesBean.setSelect(true);
                                        newDataList.add(0, typesBean);
                                    }
                                    // Clear then addAll, so the popup and the TypeSelectEvent
                                    // handler keep the same list object, now holding the current
                                    // types.
                                    typeList.clear();
                                    typeList.addAll(newDataList);
                                    iv_forward.setVisibility(View.VISIBLE);
                                    tv_forum_name.setEnabled(true);
                                    themePopup.setData(typeList);
                                } else {
                                    // With no types, the arrow is hidden and the title stays
                                    // disabled, so the popup cannot be opened.
                                    iv_forward.setVisibility(View.GONE);
                                    tv_forum_name.setEnabled(false);
                                }
                            }
                            sortType = forumExt.getIs_sort();
                        }

                        shareEntity = tabBean.getShare();

                        // With typeId 0 this replaces the title with the forum name; a chosen type
                        // keeps its name in the title. fname is updated either way.
                        if (tabBean.getForum() != null) {
                            updateForumName(tabBean.getForum());
                        }
                        forumInfo = tabBean.getForum();
                    }

                    ///////////////////////////////// 处理顶部部分信息 end ///////////////////////////////////
                }

            }

            @Override
            public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> o, int errCode) {
                // A reply that arrives but is not a success shows the failure view with its ret
                // code.
                mLoadingView.showFailed(o.getRet());
            }

            @Override
            public void onAfter() {
                loading = false;
            }
        });

    }

    /**
     * Skipped in module mode, where the publish button keeps the state initViews gave it. The head
     * list is scanned backwards so removing index i does not shift entries not yet visited. Every
     * entry of type 2107 is removed whether or not it parses. When several exist, the one nearest
     * the front is handled last and wins.
     */
    private void updateFloatButton(ModuleDataEntity.DataEntity data) {
        if (fromModule) {
            return;
        }
        //如果有浮动按钮那么隐藏掉发帖按钮，显示浮动按钮

        InfoFlowFloatButtonEntity floatButtonEntity = null;
        FloatEntrance floatEntrance = null;
        if (data.getHead() != null) {
            for (int i = data.getHead().size() - 1; i >= 0; i--) {
                if (data.getHead().get(i).getType() == 2107) {
                    floatButtonEntity = parseFloatButton(data.getHead().get(i).getData());
                    if (floatButtonEntity != null && floatButtonEntity.items != null && floatButtonEntity.items.size() > 0) {
                        floatEntrance = FloatButtonHelper.createFloatEntrance(floatButtonEntity, mContext);
                    }
                    data.getHead().remove(i);
                }
            }
        }
        floatButtonShown = floatEntrance != null;
        if (floatButtonShown) {
            iv_publish.hide();
            FloatButtonHelper.showFloatButton(floatEntrance, null, mRootView);
        } else {
            FloatButtonHelper.hideFloatButton(mRootView);
            // With no float button, the publish button goes back to what publishFlag allows.
            if ("1".equals(publishFlag)) {
                iv_publish.show();
            } else {
                iv_publish.hide();
            }
        }
    }

    /**
     * Expects a fastjson JSONObject and parses it again as the entity via its JSON text. Any cast
     * or parse failure returns null, which updateFloatButton treats as no float button.
     */
    public final InfoFlowFloatButtonEntity parseFloatButton(Object data) {
        InfoFlowFloatButtonEntity floatButtonEntity = null;
        try {
            String jsonStr = ((JSONObject) data).toJSONString();
            floatButtonEntity = JSON.parseObject(jsonStr, InfoFlowFloatButtonEntity.class);

        } catch (Exception e) {
        }
        return floatButtonEntity;
    }

    /**
     * 添加筛选按钮
     */
    public final void initFilterPopup() {
        // The first tap tints the icon as selected and shows the popup under the toolbar, and the
        // next tap hides it; the mask is toggled on each tap. Closing the popup any other way goes
        // through the dismiss listener, which clears the mask and resets the icon.
        filterPopup = new FilterPopupWindow(getActivity());
        imv_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!filterPopupShown) {
                    com.pelmevex.app82419.activity.Pai.ImageTintHelper.setTintedDrawable(mContext, ContextCompat.getDrawable(mContext, R.mipmap.ic_filtrer_select), imv_filter);
                    filterPopupShown = true;
                    filterPopup.show(toolbar);
                } else {
                    filterPopupShown = false;
                    ImageTintUtil.setTintedImage(mContext, R.color.color_666666, ContextCompat.getDrawable(mContext, R.mipmap.ic_filtrer_normal), imv_filter);
                    if (filterPopup != null) {
                        filterPopup.hide();
                    }
                }
                aml_layout.toggleMask();
            }
        });
        filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                aml_layout.hideMask();
                filterPopupShown = false;
                ImageTintUtil.setTintedImage(mContext, R.color.color_666666, ContextCompat.getDrawable(mContext, R.mipmap.ic_filtrer_normal), imv_filter);
            }
        });

    }

    public int sortType;//0就是走原来的逻辑 1:就是走发帖子显示类型的逻辑
    /**
     * Sort options from the latest reply; null or empty keeps the filter icon hidden.
     */
    public List<ForumPlateFilterEntity> filterList;

    /**
     * 添加主题按钮
     */
    public final void initThemePopup() {
        // Must exist before the first reply, because onSuc clears and refills this list.
        typeList = new ArrayList<>();

        themePopup = new ThemePopupWindow(getActivity());
        // The title and the arrow both open the type popup under the title. They do nothing while
        // it is already showing, and the title reacts only once a reply has enabled it.
        tv_forum_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!themePopup.isShowing()) {
                    themePopup.show(tv_forum_name);
                }
            }
        });
        iv_forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!themePopup.isShowing()) {
                    themePopup.show(tv_forum_name);
                }
            }
        });


    }

    /**
     * Status 0 always hides the publish button. Status 1 shows it only when publishFlag allows it
     * and no float button took its place. Other statuses are ignored.
     */
    public void onEvent(ShowPublishEvent event) {
        if (event.getStatus() == 0) {
            if (iv_publish != null) {
                iv_publish.hide();
            }
        } else if (event.getStatus() == 1) {
            if (iv_publish != null && "1".equals(publishFlag) && !floatButtonShown) {
                iv_publish.show();
            }
        }
    }


    /**
     * The tab bar is refreshed after user info changes or logout so it shows the current account
     * state.
     */
    public void onEvent(UpdateUserInfoEvent event) {
        refreshMainTabBar();
    }

    public void onEventMainThread(LoginOutEvent loginOutEvent) {
        refreshMainTabBar();
    }


    public ThemeTypeEntity themeType;

    @Override
    public void onResumeHook() {

    }

    @Override
    public void onPauseHook() {

    }

    @Override
    public void onResume() {
        super.onResume();
        refreshMainTabBar();
    }

    /**
     * Marks the matching type as selected and clears all others, then shows the type's name, or
     * fname for id 0, and stores the new typeId. An id with no match leaves typeId unchanged and
     * clears every selection. Nothing is reloaded here.
     */
    public void onEvent(TypeSelectEvent event) {
        themePopup.hide();

        try {
            for (int i = 0, size = typeList.size(); i < size; i++) {
                TypesBean data = typeList.get(i);
                if (data.getTypeid() == event.getTypeId()) {
                    data.setSelect(true);
                    if (data.getTypeid() == 0) {
                        tv_forum_name.setText(fname);
                    } else {
                        tv_forum_name.setText(data.getTypename());
                    }

                    typeId = event.getTypeId();
                } else {
                    data.setSelect(false);
                }
            }
        } catch (Exception e) {

        }

    }

    /**
     * Sent once the pages finish a refresh; it stops the pull-to-refresh spinner.
     */
    public void onEvent(RefreshEvent event) {
        srf_refresh.setRefreshing(false);
    }


    @Override
    public void onDestroy() {
        // Releases the ad view in the slot, unregisters from the bus to match the registration in
        // initData, and closes the filter popup before dropping it.
        super.onDestroy();
        if (flAd != null && flAd.getChildCount() > 0) {
            GDTUtils.destroyAd(flAd.getChildAt(0));
        }
        MyApplication.getBus().unregister(this);
        if (filterPopup != null) {
            filterPopup.hide();
            filterPopup = null;
        }

    }

    /**
     * Updates the title only when no type is chosen, so a selected type's name stays visible.
     */
    public void updateForumName(InfoFlowForumExtEntity forum) {
        if (typeId == 0) {
            tv_forum_name.setText(forum.getName());
        }

        fname = forum.getName() + "";

    }

    /**
     * The argument keys match the ones initData reads. Passing isFromModule true makes the
     * fragment ignore the host activity's intent.
     */
    public static ForumPlateFragment newInstance(String fid, boolean isFromModule, String pageTitle) {

        Bundle args = new Bundle();
        args.putString("fid", fid);
        args.putBoolean("isFromModule", isFromModule);
        args.putString("pagettitle", pageTitle);


        ForumPlateFragment fragment = new ForumPlateFragment();
        fragment.setArguments(args);

        return fragment;
    }

}
