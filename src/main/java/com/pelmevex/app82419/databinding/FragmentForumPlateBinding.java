/*
 * Holds typed references to the twenty views of the fragment_forum_plate layout and to its
 * LinearLayout root. Either inflate method creates the view tree from that layout and passes it to
 * bind. bind looks up each view by id in a fixed order and stops at the first one it cannot find,
 * throwing a NullPointerException that names that id's resource. When every lookup succeeds, the
 * constructor stores the views in public final fields, and getRoot returns the root for the host
 * to display.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.wedgit.AlphaMaskLayout;
import com.pelmevex.app82419.wedgit.NoHScrollFixedViewPager;
import com.pelmevex.app82419.wedgit.PagerSlidingTabStrip;
import com.pelmevex.app82419.wedgit.QFSwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.qianfanyun.base.wedgit.CustomRecyclerView;
import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar;
import com.qianfanyun.base.wedgit.doubleclick.DoubleTapRelativeLayout;

/**
 * Objects built through bind have every field set to a view that was found, so callers need no
 * null checks on them.
 */
public final class FragmentForumPlateBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AlphaMaskLayout amlLayout;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * Typed as a plain View, so bind applies no cast to this lookup, and any view class under
     * divider_tab is accepted.
     */
    @NonNull
    public final View dividerTab;

    @NonNull
    public final FrameLayout flAd;

    @NonNull
    public final LinearLayout iconShare;

    @NonNull
    public final ImageView imvCollect;

    @NonNull
    public final ImageView imvFilter;

    @NonNull
    public final ImageView imvSearch;

    @NonNull
    public final ImageView ivForward;

    /**
     * Looked up under the iv_publish id but typed as FloatingActionButton; the layout must declare
     * that class there, or bind fails with ClassCastException.
     */
    @NonNull
    public final FloatingActionButton ivPublish;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final MainTabBar mainTabBar;

    @NonNull
    public final RelativeLayout rlFinish;

    @NonNull
    public final DoubleTapRelativeLayout rlToolbar;

    @NonNull
    public final CustomRecyclerView rvContent;

    @NonNull
    public final QFSwipeRefreshLayout srfRefresh;

    @NonNull
    public final PagerSlidingTabStrip tabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvForumName;

    /**
     * Cast to NoHScrollFixedViewPager in bind, so the view under the viewpager id must be that
     * class.
     */
    @NonNull
    public final NoHScrollFixedViewPager viewpager;

    /**
     * Only stores its arguments and does no lookup or check; code that calls it directly instead
     * of bind must supply the views itself.
     */
    public FragmentForumPlateBinding(@NonNull LinearLayout rootView,
            @NonNull AlphaMaskLayout amlLayout, @NonNull AppBarLayout appBar,
            @NonNull View dividerTab, @NonNull FrameLayout flAd,
            @NonNull LinearLayout iconShare, @NonNull ImageView imvCollect,
            @NonNull ImageView imvFilter, @NonNull ImageView imvSearch, @NonNull ImageView ivForward,
            @NonNull FloatingActionButton ivPublish, @NonNull LinearLayout llContent,
            @NonNull MainTabBar mainTabBar, @NonNull RelativeLayout rlFinish,
            @NonNull DoubleTapRelativeLayout rlToolbar, @NonNull CustomRecyclerView rvContent,
            @NonNull QFSwipeRefreshLayout srfRefresh, @NonNull PagerSlidingTabStrip tabLayout,
            @NonNull Toolbar toolbar, @NonNull TextView tvForumName,
            @NonNull NoHScrollFixedViewPager viewpager) {
        // Fields, parameters and the lookups in bind all follow the alphabetical order of the
        // field names. The constructor call at the end of bind passes views by position, so a new
        // view needs a parameter and an argument in matching slots.
        this.rootView = rootView;
        this.amlLayout = amlLayout;
        this.appBar = appBar;
        this.dividerTab = dividerTab;
        this.flAd = flAd;
        this.iconShare = iconShare;
        this.imvCollect = imvCollect;
        this.imvFilter = imvFilter;
        this.imvSearch = imvSearch;
        this.ivForward = ivForward;
        this.ivPublish = ivPublish;
        this.llContent = llContent;
        this.mainTabBar = mainTabBar;
        this.rlFinish = rlFinish;
        this.rlToolbar = rlToolbar;
        this.rvContent = rvContent;
        this.srfRefresh = srfRefresh;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tvForumName = tvForumName;
        this.viewpager = viewpager;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    /**
     * Satisfies ViewBinding, so code that holds only the interface type gets the same root.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentForumPlateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving the root's layout params to whatever
        // code adds it later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentForumPlateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so the view returned is the inflated root itself rather than
        // the parent. When attachToParent is true, the root is added afterwards, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_forum_plate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentForumPlateBinding bind(@NonNull View rootView) {
        // Breaking out of the labeled block reports the id of the missing view.
        int id;
        // The labeled block runs twenty lookups in field order. If both aml_layout and toolbar are
        // absent, only aml_layout is reported, because its check comes first and the break skips
        // the rest.
        missingId: {
            id = R.id.aml_layout;
            // Assigning id before every findChildViewById is what keeps the error message
            // accurate, so a new view must follow the same pattern: set id, search, then break on
            // null.
            AlphaMaskLayout amlLayout = (AlphaMaskLayout) ViewBindings.findChildViewById(rootView, id);
            if (amlLayout == null) {
                break missingId;
            }

            id = R.id.appBar;
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.divider_tab;
            // The lookup result is kept as a View with no cast.
            View dividerTab = ViewBindings.findChildViewById(rootView, id);
            if (dividerTab == null) {
                break missingId;
            }

            id = R.id.fl_ad;
            FrameLayout flAd = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flAd == null) {
                break missingId;
            }

            id = R.id.icon_share;
            LinearLayout iconShare = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (iconShare == null) {
                break missingId;
            }

            id = R.id.imv_collect;
            ImageView imvCollect = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imvCollect == null) {
                break missingId;
            }

            id = R.id.imv_filter;
            ImageView imvFilter = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imvFilter == null) {
                break missingId;
            }

            id = R.id.imv_search;
            ImageView imvSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imvSearch == null) {
                break missingId;
            }

            id = R.id.iv_forward;
            ImageView ivForward = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivForward == null) {
                break missingId;
            }

            id = R.id.iv_publish;
            FloatingActionButton ivPublish = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
            if (ivPublish == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.mainTabBar;
            MainTabBar mainTabBar = (MainTabBar) ViewBindings.findChildViewById(rootView, id);
            if (mainTabBar == null) {
                break missingId;
            }

            id = R.id.rl_finish;
            RelativeLayout rlFinish = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlFinish == null) {
                break missingId;
            }

            id = R.id.rl_toolbar;
            DoubleTapRelativeLayout rlToolbar = (DoubleTapRelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlToolbar == null) {
                break missingId;
            }

            id = R.id.rv_content;
            CustomRecyclerView rvContent = (CustomRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.srf_refresh;
            QFSwipeRefreshLayout srfRefresh = (QFSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (srfRefresh == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            PagerSlidingTabStrip tabLayout = (PagerSlidingTabStrip) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_forum_name;
            TextView tvForumName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvForumName == null) {
                break missingId;
            }

            id = R.id.viewpager;
            NoHScrollFixedViewPager viewpager = (NoHScrollFixedViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after every lookup passes, so a root of
            // another type fails here with ClassCastException rather than earlier.
            return new FragmentForumPlateBinding((LinearLayout) rootView, amlLayout, appBar,
                    dividerTab, flAd, iconShare, imvCollect, imvFilter, imvSearch, ivForward,
                    ivPublish, llContent, mainTabBar, rlFinish, rlToolbar, rvContent, srfRefresh,
                    tabLayout, toolbar, tvForumName, viewpager);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
