/*
 * Inflates the fragment_wait_for_publish_draft layout and binds its one required child, a
 * PullRefreshRecycleView with id R.id.pull_recyclerView, beside the FrameLayout root. The inflate
 * methods build the tree and pass it to bind, which is also usable on its own with an existing
 * tree. If the child is absent, bind throws a NullPointerException carrying that child's resource
 * name.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;
import com.qianfanyun.qfui.recycleview.PullRefreshRecycleView;

public final class FragmentWaitForPublishDraftBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final PullRefreshRecycleView pullRecyclerView;

  public FragmentWaitForPublishDraftBinding(@NonNull FrameLayout rootLayout,
      @NonNull PullRefreshRecycleView pullRecyclerView) {
    this.rootLayout = rootLayout;
    this.pullRecyclerView = pullRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static FragmentWaitForPublishDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitForPublishDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here with false only lends its layout parameters to the root. The root is
    // attached by addView below, so a true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_wait_for_publish_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaitForPublishDraftBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.pull_recyclerView;
      PullRefreshRecycleView pullRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pullRecyclerView == null) {
        break missingId;
      }

      // The root must really be a FrameLayout, or this cast throws ClassCastException before any
      // binding is returned.
      return new FragmentWaitForPublishDraftBinding((FrameLayout) rootView, pullRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
