/*
 * Binds the views of the item_gift_list_bottom layout to final fields. inflate builds the layout
 * and hands its root to bind, which resolves each child by id in a fixed order and throws on the
 * first one that is absent. Unlike the other children, container is not looked up: it is the root
 * view itself, so container and rootView refer to the same RelativeLayout.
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
import com.qianfanyun.qfui.rlayout.RImageView;

public final class ItemGiftListBottomBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as RImageView, so the view under img_head must be that class or a subclass. A different
   * view class there fails with ClassCastException in bind.
   */
  @NonNull
  public final RImageView imgHead;

  @NonNull
  public final ImageView imvVip;

  @NonNull
  public final LinearLayout llGoSupport;

  /**
   * Same object as rootView, set by casting the root in bind rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNologinText;

  @NonNull
  public final TextView tvNum;

  public ItemGiftListBottomBinding(@NonNull RelativeLayout rootView, @NonNull RImageView imgHead,
      @NonNull ImageView imvVip, @NonNull LinearLayout llGoSupport,
      @NonNull RelativeLayout container, @NonNull TextView tvContent, @NonNull TextView tvGo,
      @NonNull TextView tvName, @NonNull TextView tvNologinText, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.imvVip = imvVip;
    this.llGoSupport = llGoSupport;
    this.container = container;
    this.tvContent = tvContent;
    this.tvGo = tvGo;
    this.tvName = tvName;
    this.tvNologinText = tvNologinText;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftListBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, which gives a detached view whose XML layout params are
    // not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below, not by the inflater; a true value with a null
    // parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.item_gift_list_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftListBottomBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.img_head;
      RImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.imv_vip;
      ImageView imvVip = ViewBindings.findChildViewById(rootView, id);
      if (imvVip == null) {
        break missingId;
      }

      id = R.id.ll_go_support;
      LinearLayout llGoSupport = ViewBindings.findChildViewById(rootView, id);
      if (llGoSupport == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout. It runs before
      // tv_content is looked up, so a wrong root type shows up ahead of any later missing ids.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nologin_text;
      TextView tvNologinText = ViewBindings.findChildViewById(rootView, id);
      if (tvNologinText == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemGiftListBottomBinding((RelativeLayout) rootView, imgHead, imvVip, llGoSupport,
          container, tvContent, tvGo, tvName, tvNologinText, tvNum);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null; its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
