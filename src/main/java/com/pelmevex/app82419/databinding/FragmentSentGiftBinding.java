/*
 * Inflates the fragment_sent_gift layout, whose root is a SwipeRefreshLayout holding two
 * RecyclerViews. bind finds both lists by id and fails on the first one missing. It then fills
 * refreshLayout with the root itself, so rootView and refreshLayout are one object.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;

public final class FragmentSentGiftBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvGift;

  /**
   * The same object as rootView, exposed under a second name; bind sets it by casting the root,
   * not by a lookup.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public FragmentSentGiftBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull RecyclerView rvGift,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.rvGift = rvGift;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public SwipeRefreshLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSentGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSentGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent, when given, only supplies layout params before the manual
    // addView below.
    View root = inflater.inflate(R.layout.fragment_sent_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSentGiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // rv_content is checked before rv_gift, so when both are missing only rv_content is
      // reported.
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_gift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      // The root is reused instead of looked up; the cast throws ClassCastException if the top
      // view is not a SwipeRefreshLayout.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentSentGiftBinding((SwipeRefreshLayout) rootView, rvContent, rvGift,
          refreshLayout);
    }
    // Reached only after a failed lookup, so id names rv_content or rv_gift.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
