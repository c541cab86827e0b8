/*
 * Binds the activity_datinggiftpopu layout to eight required views: a back image, a title, a tab
 * layout, a pager, and four views whose ids end in bottom_datingpopu. bind looks up all eight ids
 * in a fixed order. It constructs the binding only when every one is present; otherwise it throws
 * with the resource name of the first missing id.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pelmevex.app82419.R;
import com.qianfanyun.qfui.tablelayout.QFSlidingTabLayout;

/**
 * Holds the views of R.layout.activity_datinggiftpopu.
 */
public final class ActivityDatinggiftpopuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final QFSlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView tvRankBottomDatingpopu;

  @NonNull
  public final ImageView ivavatarBottomDatingpopu;

  @NonNull
  public final TextView tvNameBottomDatingpopu;

  /**
   * Declared as TextView, and the generic lookup result is cast on assignment. The view under
   * btn_bottom_datingpopu must therefore be a TextView or a subclass, or binding throws
   * ClassCastException.
   */
  @NonNull
  public final TextView btnBottomDatingpopu;

  /**
   * Takes views that are already resolved. bind is the usual way to get an instance, because it
   * checks each id before calling this.
   */
  public ActivityDatinggiftpopuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull TextView tvTitle,
      @NonNull QFSlidingTabLayout tabLayout,
      @NonNull ViewPager viewPager,
      @NonNull TextView tvRankBottomDatingpopu,
      @NonNull ImageView ivavatarBottomDatingpopu,
      @NonNull TextView tvNameBottomDatingpopu,
      @NonNull TextView btnBottomDatingpopu) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.tvRankBottomDatingpopu = tvRankBottomDatingpopu;
    this.ivavatarBottomDatingpopu = ivavatarBottomDatingpopu;
    this.tvNameBottomDatingpopu = tvNameBottomDatingpopu;
    this.btnBottomDatingpopu = btnBottomDatingpopu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDatinggiftpopuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDatinggiftpopuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the inflater uses parent only for layout parameters.
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_datinggiftpopu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDatinggiftpopuBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in declaration order. If both tv_title and view_pager were absent, id would stop
    // at tv_title, and only that name would reach the message.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      QFSlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tv_rank_bottom_datingpopu;
      TextView tvRankBottomDatingpopu = ViewBindings.findChildViewById(rootView, id);
      if (tvRankBottomDatingpopu == null) {
        break missingId;
      }

      id = R.id.ivavatar_bottom_datingpopu;
      ImageView ivavatarBottomDatingpopu = ViewBindings.findChildViewById(rootView, id);
      if (ivavatarBottomDatingpopu == null) {
        break missingId;
      }

      id = R.id.tv_name_bottom_datingpopu;
      TextView tvNameBottomDatingpopu = ViewBindings.findChildViewById(rootView, id);
      if (tvNameBottomDatingpopu == null) {
        break missingId;
      }

      id = R.id.btn_bottom_datingpopu;
      TextView btnBottomDatingpopu = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomDatingpopu == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views. The cast requires the root
      // to be a LinearLayout.
      return new ActivityDatinggiftpopuBinding((LinearLayout) rootView, ivBack, tvTitle, tabLayout, viewPager, tvRankBottomDatingpopu, ivavatarBottomDatingpopu, tvNameBottomDatingpopu, btnBottomDatingpopu);
    }
    // getResourceName yields package:id/name, so a missing btn_bottom_datingpopu gives a message
    // ending in ':id/btn_bottom_datingpopu'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
