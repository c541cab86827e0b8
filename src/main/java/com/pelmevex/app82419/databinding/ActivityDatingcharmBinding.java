/*
 * Binds activity_datingcharm from a back button, a tab layout and a view pager handed to the
 * public constructor. bind finds the three in a fixed order and throws as soon as one is absent,
 * so a returned binding never holds a null view. The inflate methods build the layout and delegate
 * to bind, which casts the root to LinearLayout; a root of another type throws ClassCastException.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pelmevex.app82419.R;
import com.qianfanyun.qfui.tablelayout.QFSlidingTabLayout;

/**
 * Holds the views of R.layout.activity_datingcharm.
 */
public final class ActivityDatingcharmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final QFSlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public ActivityDatingcharmBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull QFSlidingTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDatingcharmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDatingcharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards returns the layout's own root rather than the
    // parent. attachToParent true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_datingcharm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDatingcharmBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so after a break it still holds the id that was not
    // found.
    int id;
    // A failed lookup breaks to the throw after this block. The checks run iv_back, then
    // tab_layout, then view_pager, so when several are missing the message names the first of
    // them. The label and the later String may share a name because Java keeps labels in a
    // separate namespace.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      return new ActivityDatingcharmBinding((LinearLayout) rootView, ivBack, tabLayout, viewPager);
    }
    // getResourceName turns the number into package:type/name form; for example, a missing pager
    // gives a message ending in id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
