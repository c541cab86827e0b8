/*
 * Inflates or binds the activity_newfriendmeet layout and keeps typed references to nine named
 * children under a LinearLayout root. Both inflate overloads lead into bind. bind looks up each
 * child by id in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names that id's resource. All fields are final and set once by the
 * constructor, so a binding never changes after it is built.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;

/**
 * Holds the views of R.layout.activity_newfriendmeet.
 */
public final class ActivityNewfriendmeetBinding implements ViewBinding {
  /**
   * The inflated root, exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView tvEmptyTitle;

  @NonNull
  public final TextView tvEmptyTip;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView btnRefresh;

  /**
   * Stores the given views as they are; bind is the path that checks each one was found, so
   * calling this directly skips that check.
   */
  public ActivityNewfriendmeetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack,
      @NonNull ImageView btnClose,
      @NonNull FrameLayout contentLayout,
      @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout emptyLayout,
      @NonNull TextView tvEmptyTitle,
      @NonNull TextView tvEmptyTip,
      @NonNull TextView tvAction,
      @NonNull TextView btnRefresh) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.emptyLayout = emptyLayout;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvEmptyTip = tvEmptyTip;
    this.tvAction = tvAction;
    this.btnRefresh = btnRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewfriendmeetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): the root is created with no parent and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewfriendmeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's own root and not the
    // parent. The parent only supplies layout params, and attaching is done by hand below. If
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_newfriendmeet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewfriendmeetBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the id that was not
    // found, so the code after the block can name it. Lookups run in field order, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty_title;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tv_empty_tip;
      TextView tvEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTip == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      TextView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityNewfriendmeetBinding((LinearLayout) rootView, btnBack, btnClose, contentLayout, recyclerView, emptyLayout, tvEmptyTitle, tvEmptyTip, tvAction, btnRefresh);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing btn_refresh
    // is reported by that name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
