/*
 * Inflates or binds the activity_pai__weekor_month_hot_with_choose layout and exposes its root
 * LinearLayout plus five required children: a PullRefreshRecycleView, the rl_finish and rl_pai
 * RelativeLayouts, a Toolbar and a TextView. The one-argument inflate delegates to the
 * three-argument form, which inflates and then hands the view to bind. bind fills the fields only
 * when every child is present and otherwise throws a NullPointerException carrying the missing
 * id's resource name.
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

public final class ActivityPaiWeekorMonthHotWithChooseBinding implements ViewBinding {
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

  public ActivityPaiWeekorMonthHotWithChooseBinding(@NonNull LinearLayout rootView,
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
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This satisfies the ViewBinding contract. It returns the same LinearLayout as getRootLayout,
    // widened to View.
    return rootView;
  }

  @NonNull
  public static ActivityPaiWeekorMonthHotWithChooseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaiWeekorMonthHotWithChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a view is added to the parent only through the
    // explicit addView. Calling with attachToParent true and a null parent fails at that addView.
    View root = inflater.inflate(R.layout.activity_pai__weekor_month_hot_with_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaiWeekorMonthHotWithChooseBinding bind(@NonNull View rootView) {
    // id holds the child that was looked up last, for the error message.
    int id;
    missingId: {
      // contentLayout is not looked up by id; it is the root cast to LinearLayout. The cast throws
      // ClassCastException if the layout's root has another type.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.recyclerView;
      PullRefreshRecycleView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // Each lookup first records its id and then breaks out on null. Example: a layout lacking
      // rl_finish leaves id at R.id.rl_finish, so the exception names that id and the remaining
      // lookups are skipped.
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

      return new ActivityPaiWeekorMonthHotWithChooseBinding((LinearLayout) rootView, contentLayout,
          recyclerView, rlFinish, rlPai, toolbar, tvName);
    }
    // Control arrives here only from a break inside the labeled block. The successful path returns
    // before this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
