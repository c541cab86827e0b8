/*
 * Gives typed access to the views of the activity_my_wallet_purchase layout, among them an
 * EditText, a button and several text views. inflate builds the layout and hands its root to bind,
 * which looks up each required ID under that root in a fixed order and only then calls the
 * constructor. If any lookup returns null, bind throws a NullPointerException naming the first
 * missing ID instead of returning a binding.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;

public final class ActivityMyWalletPurchaseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final View line;

  /**
   * Not looked up by ID: bind stores the same root object here as in rootView.
   */
  @NonNull
  public final LinearLayout rootContent;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  public ActivityMyWalletPurchaseBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull EditText etNum, @NonNull View line, @NonNull LinearLayout rootContent,
      @NonNull RelativeLayout rlFinish, @NonNull Toolbar toolBar, @NonNull TextView tvGold,
      @NonNull TextView tvMoney, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etNum = etNum;
    this.line = line;
    this.rootContent = rootContent;
    this.rlFinish = rlFinish;
    this.toolBar = toolBar;
    this.tvGold = tvGold;
    this.tvMoney = tvMoney;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only supplies layout params; attachToParent true with a null parent fails
   * at addView, and a bind failure after attaching leaves the view in parent.
   */
  @NonNull
  public static ActivityMyWalletPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_wallet_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletPurchaseBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be named in the exception.
    int id;
    // The labeled block ends in a return, so the code after it runs only after a break on a
    // missing view, with id naming that view.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, before rl_finish and
      // the later IDs are checked.
      LinearLayout rootContent = (LinearLayout) rootView;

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

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityMyWalletPurchaseBinding((LinearLayout) rootView, btnNext, etNum, line,
          rootContent, rlFinish, toolBar, tvGold, tvMoney, tvPrice, tvTitle);
    }
    // getResourceName gives a name of the form package:id/entry, e.g. ending in id/et_num when the
    // EditText is the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
