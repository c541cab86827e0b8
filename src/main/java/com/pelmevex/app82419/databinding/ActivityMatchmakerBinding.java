/*
 * Binds the activity_matchmaker layout to a RelativeLayout rl_finish, a TextView tv_wx_account and
 * an ImageView iv_code_matchmaker. bind checks the three ids in that order and builds the binding
 * only when all are present. Otherwise it throws with the name of the first missing id.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;

/**
 * Holds the views of R.layout.activity_matchmaker.
 */
public final class ActivityMatchmakerBinding implements ViewBinding {
  /**
   * Private; callers get the root from getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final TextView tvWxAccount;

  @NonNull
  public final ImageView ivCodeMatchmaker;

  public ActivityMatchmakerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlFinish,
      @NonNull TextView tvWxAccount,
      @NonNull ImageView ivCodeMatchmaker) {
    this.rootView = rootView;
    this.rlFinish = rlFinish;
    this.tvWxAccount = tvWxAccount;
    this.ivCodeMatchmaker = ivCodeMatchmaker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchmakerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root receives no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchmakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters. addView attaches the root and needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_matchmaker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchmakerBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, break exits with id still set to that view's id. A missing
    // tv_wx_account means iv_code_matchmaker is never checked.
    missingId: {
      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.tv_wx_account;
      TextView tvWxAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvWxAccount == null) {
        break missingId;
      }

      id = R.id.iv_code_matchmaker;
      ImageView ivCodeMatchmaker = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeMatchmaker == null) {
        break missingId;
      }

      return new ActivityMatchmakerBinding((LinearLayout) rootView, rlFinish, tvWxAccount, ivCodeMatchmaker);
    }
    // getResourceName gives package:id/name, so the message ends in something like
    // ':id/tv_wx_account'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
