/*
 * Binds the activity_pay layout, rooted at a LinearLayout, to five typed child references: a plain
 * View, a RecyclerView, a RelativeLayout, a Toolbar and a TextView. inflate produces the view
 * tree. bind resolves each ID in the order line, recyclerView, rl_finish, tool_bar, tv_title, and
 * returns a complete instance or throws.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;

public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvTitle;

  public ActivityPayBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlFinish,
      @NonNull Toolbar toolBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.line = line;
    this.recyclerView = recyclerView;
    this.rlFinish = rlFinish;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line;
      // findChildViewById returns null when no view with the id exists under rootView, which is
      // what each null check below catches.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching this line means all five lookups returned views. The constructor only stores them
      // and does no further checks.
      return new ActivityPayBinding((LinearLayout) rootView, line, recyclerView, rlFinish, toolBar,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null returned, so callers of bind and inflate
    // never receive a partially bound instance. For example, if rl_finish is missing, the message
    // ends with the rl_finish resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
