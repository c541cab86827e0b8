/*
 * Binds the activity_meetblacklist layout to its back_button ImageView, its swipe_refresh_layout
 * SwipeRefreshLayout and its recycler_view RecyclerView. Both inflate overloads end in bind. bind
 * checks each id in order and constructs the binding only if all three are found.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;

/**
 * Holds the views of R.layout.activity_meetblacklist.
 */
public final class ActivityMeetblacklistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Expects views that are already resolved and non-null; bind checks each one before calling
   * this.
   */
  public ActivityMeetblacklistBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetblacklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root that has no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetblacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here. The addView that follows attaches the root and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_meetblacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetblacklistBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break carries the first missing id to the error
    // path. If swipe_refresh_layout is absent, recycler_view is not searched.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, otherwise it throws ClassCastException.
      return new ActivityMeetblacklistBinding((LinearLayout) rootView, backButton, swipeRefreshLayout, recyclerView);
    }
    // Converts the id to package:id/name, so a missing recycler_view yields a message ending in
    // ':id/recycler_view'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
