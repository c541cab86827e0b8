/*
 * Holds final references to the views of the item_gift_list layout, so callers reach them without
 * further lookups. Both inflate overloads create the layout and hand its root to bind. bind finds
 * each required child by id in a fixed order and either builds the holder or throws, naming the
 * first id it could not find. getRoot returns the RelativeLayout that holds all the other views.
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

public final class ItemGiftListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imvVip;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final ImageView ivIconNum;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final TextView tvGoldNum;

  @NonNull
  public final TextView tvMoneyIcon;

  @NonNull
  public final TextView tvMoneyNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTextNum;

  @NonNull
  public final TextView tvValue;

  public ItemGiftListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgHead,
      @NonNull ImageView imvVip, @NonNull ImageView ivGold, @NonNull ImageView ivIconNum,
      @NonNull LinearLayout llNum, @NonNull TextView tvGoldNum, @NonNull TextView tvMoneyIcon,
      @NonNull TextView tvMoneyNum, @NonNull TextView tvName, @NonNull TextView tvTextNum,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.imvVip = imvVip;
    this.ivGold = ivGold;
    this.ivIconNum = ivIconNum;
    this.llNum = llNum;
    this.tvGoldNum = tvGoldNum;
    this.tvMoneyIcon = tvMoneyIcon;
    this.tvMoneyNum = tvMoneyNum;
    this.tvName = tvName;
    this.tvTextNum = tvTextNum;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's XML layout params are not resolved against any container and
    // the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent produce layout params for
    // the root, while the add itself is left to the step below. When attachToParent is true,
    // parent must be non-null or addView fails with NullPointerException.
    View root = inflater.inflate(R.layout.item_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the id that failed.
    // Lookups run in field order, so with both img_head and tv_name absent, the error names
    // img_head.
    missingId: {
      id = R.id.img_head;
      // Searches the descendants of rootView for the id; null means the layout has no such child.
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.imv_vip;
      ImageView imvVip = ViewBindings.findChildViewById(rootView, id);
      if (imvVip == null) {
        break missingId;
      }

      id = R.id.iv_gold;
      ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.iv_icon_num;
      ImageView ivIconNum = ViewBindings.findChildViewById(rootView, id);
      if (ivIconNum == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.tv_gold_num;
      TextView tvGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNum == null) {
        break missingId;
      }

      id = R.id.tv_money_icon;
      TextView tvMoneyIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyIcon == null) {
        break missingId;
      }

      id = R.id.tv_money_num;
      TextView tvMoneyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_text_num;
      TextView tvTextNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNum == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here, after all the lookups have succeeded.
      return new ItemGiftListBinding((RelativeLayout) rootView, imgHead, imvVip, ivGold, ivIconNum,
          llNum, tvGoldNum, tvMoneyIcon, tvMoneyNum, tvName, tvTextNum, tvValue);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
