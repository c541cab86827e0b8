/*
 * Binds the title_onclicklogin layout: a LinearLayout root with two ImageViews, a RelativeLayout
 * and a plain View, each found by id in bind. Both inflate overloads delegate to bind. bind checks
 * the four children in a fixed order and throws naming the first one it cannot find. Only when all
 * four exist is the binding built, with the root cast to LinearLayout.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;

public final class TitleOnclickloginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backTitleOneclick;

  @NonNull
  public final ImageView backivTitleOneclick;

  @NonNull
  public final RelativeLayout rlFinishTitleOneclick;

  /**
   * Typed as plain View, so callers get no widget-specific methods without casting.
   */
  @NonNull
  public final View viewTitleOneclick;

  public TitleOnclickloginBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backTitleOneclick, @NonNull ImageView backivTitleOneclick,
      @NonNull RelativeLayout rlFinishTitleOneclick, @NonNull View viewTitleOneclick) {
    this.rootView = rootView;
    this.backTitleOneclick = backTitleOneclick;
    this.backivTitleOneclick = backivTitleOneclick;
    this.rlFinishTitleOneclick = rlFinishTitleOneclick;
    this.viewTitleOneclick = viewTitleOneclick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleOnclickloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleOnclickloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Passing attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.title_onclicklogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleOnclickloginBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookup order decides which id the error reports. With both back images missing, the
      // message names the back_title_oneclick resource.
      id = R.id.back_title_oneclick;
      ImageView backTitleOneclick = ViewBindings.findChildViewById(rootView, id);
      if (backTitleOneclick == null) {
        break missingId;
      }

      id = R.id.backiv_title_oneclick;
      ImageView backivTitleOneclick = ViewBindings.findChildViewById(rootView, id);
      if (backivTitleOneclick == null) {
        break missingId;
      }

      id = R.id.rl_finish_title_oneclick;
      RelativeLayout rlFinishTitleOneclick = ViewBindings.findChildViewById(rootView, id);
      if (rlFinishTitleOneclick == null) {
        break missingId;
      }

      // Because the target type is View, this check only tests that some view with the id exists.
      id = R.id.view_title_oneclick;
      View viewTitleOneclick = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleOneclick == null) {
        break missingId;
      }

      // All four lookups succeeded at this point. The root cast still throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new TitleOnclickloginBinding((LinearLayout) rootView, backTitleOneclick,
          backivTitleOneclick, rlFinishTitleOneclick, viewTitleOneclick);
    }
    // id holds the last value assigned before the break, which is the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
