/*
 * Binds fragment_jiang_li_jing, whose root view is itself a PullRefreshRecycleView. No children
 * are looked up, so bind only casts the root, and both fields end up holding that same object.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmevex.app82419.R;
import com.qianfanyun.qfui.recycleview.PullRefreshRecycleView;

public final class FragmentJiangLiJingBinding implements ViewBinding {
  @NonNull
  public final PullRefreshRecycleView rootView;

  @NonNull
  public final PullRefreshRecycleView recyclerView;

  public FragmentJiangLiJingBinding(@NonNull PullRefreshRecycleView rootView,
      @NonNull PullRefreshRecycleView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public PullRefreshRecycleView getRootView() {
    return rootView;
  }

  @NonNull
  public static FragmentJiangLiJingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJiangLiJingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_jiang_li_jing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJiangLiJingBinding bind(@NonNull View rootView) {
    // An explicit null check replaces the labeled missing-ID block used elsewhere, since there are
    // no child IDs to report. A null root fails with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list is the root, not a descendant found by ID. A root of any other class throws
    // ClassCastException.
    PullRefreshRecycleView recyclerView = (PullRefreshRecycleView) rootView;

    return new FragmentJiangLiJingBinding((PullRefreshRecycleView) rootView, recyclerView);
  }
}
