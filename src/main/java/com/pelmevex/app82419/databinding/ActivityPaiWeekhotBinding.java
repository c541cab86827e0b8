/*
 * Inflates or binds the activity_pai_weekhot layout and holds typed references to its root
 * LinearLayout and five children found by id: a pull-to-refresh list, two RelativeLayouts, a
 * Toolbar and a TextView. Both inflate overloads end in bind. bind looks each child up in a fixed
 * order and either builds the holder or throws, naming the first id it could not find. Callers
 * read the public final fields directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;
import com.qianfanyun.qfui.recycleview.PullRefreshRecycleView;

public final class ActivityPaiWeekhotBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final PullRefreshRecycleView recyclerView;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final RelativeLayout rlPai;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  public ActivityPaiWeekhotBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull PullRefreshRecycleView recyclerView,
      @NonNull RelativeLayout rlFinish, @NonNull RelativeLayout rlPai, @NonNull Toolbar toolbar,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.rlFinish = rlFinish;
    this.rlPai = rlPai;
    this.toolbar = toolbar;
    this.tvName = tvName;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    // This is the same object getRoot returns, typed as LinearLayout so callers need no cast.
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaiWeekhotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaiWeekhotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachToRoot false lets it build layout params from the
    // parent, while the addView below does the attaching. The parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pai_weekhot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaiWeekhotBinding bind(@NonNull View rootView) {
    // id holds the child that was looked up last, for the error message.
    int id;
    missingId: {
      // The root itself serves as contentLayout, so both fields hold one object. A root that is
      // not a LinearLayout fails here with a ClassCastException before any lookup.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.recyclerView;
      PullRefreshRecycleView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // Example: if recyclerView is found but rl_finish is not, id is still R.id.rl_finish when
      // the block is left. The error then names rl_finish, and rl_pai, toolbar and tv_name are
      // never checked.
      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, R.id.rl_finish);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.rl_pai;
      RelativeLayout rlPai = ViewBindings.findChildViewById(rootView, R.id.rl_pai);
      if (rlPai == null) {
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

      return new ActivityPaiWeekhotBinding((LinearLayout) rootView, contentLayout, recyclerView,
          rlFinish, rlPai, toolbar, tvName);
    }
    // This point is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
