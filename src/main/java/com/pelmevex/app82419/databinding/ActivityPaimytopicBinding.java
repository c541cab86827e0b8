/*
 * Inflates or binds the activity_paimytopic layout and keeps typed references to its root
 * LinearLayout, a RecyclerView, the rl_finish RelativeLayout, a SwipeRefreshLayout, a Toolbar and
 * a TextView. The inflate overloads inflate without attaching, optionally add the view to a
 * parent, then call bind. bind resolves the children in field order and stops at the first absent
 * one, reporting its resource name in a NullPointerException. The fields are final and set once in
 * the constructor.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;

public final class ActivityPaimytopicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final SwipeRefreshLayout swiperefreshlayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  public ActivityPaimytopicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlFinish, @NonNull SwipeRefreshLayout swiperefreshlayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.rlFinish = rlFinish;
    this.swiperefreshlayout = swiperefreshlayout;
    this.toolbar = toolbar;
    this.tvName = tvName;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This returns the root LinearLayout as a plain View for the ViewBinding interface;
    // getRootLayout gives the same object with its concrete type.
    return rootView;
  }

  @NonNull
  public static ActivityPaimytopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaimytopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params; attaching is left to
    // addView. A null parent is accepted when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_paimytopic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaimytopicBinding bind(@NonNull View rootView) {
    // id holds the child that was looked up last, for the error message.
    int id;
    missingId: {
      // contentLayout and rootView end up as the same LinearLayout instance. If the root view is
      // not a LinearLayout, this cast throws ClassCastException.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, R.id.rl_finish);
      if (rlFinish == null) {
        break missingId;
      }

      // Example: if recyclerView and rl_finish resolve but swiperefreshlayout does not, id stays
      // R.id.swiperefreshlayout. The thrown message names it, and toolbar and tv_name are not
      // searched.
      id = R.id.swiperefreshlayout;
      SwipeRefreshLayout swiperefreshlayout = ViewBindings.findChildViewById(rootView, R.id.swiperefreshlayout);
      if (swiperefreshlayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityPaimytopicBinding((LinearLayout) rootView, contentLayout, recyclerView,
          rlFinish, swiperefreshlayout, toolbar, tvName);
    }
    // getResourceName converts the recorded id into its full package:type/entry name so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
