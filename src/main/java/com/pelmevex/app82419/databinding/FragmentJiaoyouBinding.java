/*
 * Binds fragment_jiaoyou, whose root is a SwipeRefreshLayout holding an image, a scroll view, a
 * relative layout, two recycler views and an included layout. Both inflate overloads delegate to
 * bind. bind resolves each child in a fixed order, wraps the included layout in its own
 * ItemRecyclerviewBinding, and takes the swipe-refresh view from the root. Binding stops at the
 * first missing ID and throws with that ID's name.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.wedgit.CusNestedScrollView;
import com.qianfanyun.base.wedgit.CustomRecyclerView;

public final class FragmentJiaoyouBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView ivChooseJiaoyou;

  @NonNull
  public final CusNestedScrollView nsv;

  @NonNull
  public final RelativeLayout rlChooseJiaoyou;

  @NonNull
  public final CustomRecyclerView rvChooseJiaoyou;

  @NonNull
  public final RecyclerView rvConJiaoyou;

  /**
   * A nested binding rather than a View, because rv_top_jiaoyou is an included layout. Its inner
   * views are reached through this object.
   */
  @NonNull
  public final ItemRecyclerviewBinding rvTopJiaoyou;

  /**
   * The same object as rootView, since the root is the swipe-refresh view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public FragmentJiaoyouBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView ivChooseJiaoyou, @NonNull CusNestedScrollView nsv,
      @NonNull RelativeLayout rlChooseJiaoyou, @NonNull CustomRecyclerView rvChooseJiaoyou,
      @NonNull RecyclerView rvConJiaoyou, @NonNull ItemRecyclerviewBinding rvTopJiaoyou,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.ivChooseJiaoyou = ivChooseJiaoyou;
    this.nsv = nsv;
    this.rlChooseJiaoyou = rlChooseJiaoyou;
    this.rvChooseJiaoyou = rvChooseJiaoyou;
    this.rvConJiaoyou = rvConJiaoyou;
    this.rvTopJiaoyou = rvTopJiaoyou;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public SwipeRefreshLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static FragmentJiaoyouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJiaoyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_jiaoyou, parent, false);
    if (attachToParent) {
      // addView runs only after an inflate that did not attach, so bind receives the layout root.
      // A true flag with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJiaoyouBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_choose_jiaoyou;
      ImageView ivChooseJiaoyou = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChooseJiaoyou == null) {
        break missingId;
      }

      id = R.id.nsv;
      CusNestedScrollView nsv = (CusNestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rl_choose_jiaoyou;
      RelativeLayout rlChooseJiaoyou = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlChooseJiaoyou == null) {
        break missingId;
      }

      id = R.id.rv_choose_jiaoyou;
      CustomRecyclerView rvChooseJiaoyou = (CustomRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvChooseJiaoyou == null) {
        break missingId;
      }

      id = R.id.rv_con_jiaoyou;
      RecyclerView rvConJiaoyou = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvConJiaoyou == null) {
        break missingId;
      }

      id = R.id.rv_top_jiaoyou;
      // Fetched as a plain View because only its presence is checked here. Its typed wrapping
      // happens on the next call.
      View rvTopJiaoyou = ViewBindings.findChildViewById(rootView, id);
      if (rvTopJiaoyou == null) {
        break missingId;
      }
      // Runs only after the include's root has been found, so this block's missing-ID message
      // covers the include itself. Checks on views inside the include belong to
      // ItemRecyclerviewBinding.bind.
      ItemRecyclerviewBinding binding_rvTopJiaoyou = ItemRecyclerviewBinding.bind(rvTopJiaoyou);

      // The root is cast rather than looked up, because it is the swipe-refresh view itself.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentJiaoyouBinding((SwipeRefreshLayout) rootView, ivChooseJiaoyou, nsv,
          rlChooseJiaoyou, rvChooseJiaoyou, rvConJiaoyou, binding_rvTopJiaoyou, swipeRefresh);
    }
    // For example, if rv_con_jiaoyou is absent, the five earlier lookups pass and the message ends
    // with id/rv_con_jiaoyou.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
