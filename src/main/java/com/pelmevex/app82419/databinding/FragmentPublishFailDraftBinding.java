/*
 * Inflates the fragment_publish_fail_draft layout and binds its single list view. The root must be
 * a FrameLayout. Its one required child, found by id pull_recyclerView, is exposed as
 * recyclerView. inflate delegates to bind, which either returns the full binding or throws naming
 * the missing id.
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

public final class FragmentPublishFailDraftBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PullRefreshRecycleView recyclerView;

  public FragmentPublishFailDraftBinding(@NonNull FrameLayout rootView,
      @NonNull PullRefreshRecycleView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublishFailDraftBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no container layout params; the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishFailDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is always the layout's own top view
    // whatever parent is.
    View root = inflater.inflate(R.layout.fragment_publish_fail_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishFailDraftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The field name recyclerView differs from the layout id pull_recyclerView; the error
      // message uses the id's name.
      id = R.id.pull_recyclerView;
      PullRefreshRecycleView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // ClassCastException here if the layout's top view is not a FrameLayout.
      return new FragmentPublishFailDraftBinding((FrameLayout) rootView, recyclerView);
    }
    // Runs only when the one lookup failed, so the message always names pull_recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
