/*
 * Typed view holder for dialog_live_bottom_goods, whose root is a FrameLayout. It keeps six
 * required children, among them a ConstraintLayout, two LinearLayouts and a RecyclerView. Both
 * inflate overloads finish in bind, which looks the children up in field order and throws a
 * NullPointerException naming the first missing id. The instance is fixed after construction.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;

/**
 * Holds the views of R.layout.dialog_live_bottom_goods.
 */
public final class DialogLiveBottomGoodsBinding implements ViewBinding {
  /**
   * A FrameLayout here, so getRoot returns FrameLayout and bind casts the root to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout headerExtra;

  @NonNull
  public final LinearLayout bottomGoodsLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The public constructor stores the views without any lookup; only bind checks that each id
   * exists.
   */
  public DialogLiveBottomGoodsBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout contentLayout,
      @NonNull TextView tvTitle,
      @NonNull LinearLayout headerExtra,
      @NonNull LinearLayout bottomGoodsLayout,
      @NonNull TextView tvName,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tvTitle = tvTitle;
    this.headerExtra = headerExtra;
    this.bottomGoodsLayout = bottomGoodsLayout;
    this.tvName = tvName;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveBottomGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveBottomGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. false keeps the returned view the dialog's own root
    // so bind can cast it, and the optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_bottom_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveBottomGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Every null result breaks out with id holding the id that was missing; content_layout is
    // checked first and recycler_view last.
    missingId: {
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.header_extra;
      LinearLayout headerExtra = ViewBindings.findChildViewById(rootView, id);
      if (headerExtra == null) {
        break missingId;
      }

      id = R.id.bottom_goods_layout;
      LinearLayout bottomGoodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomGoodsLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast needs the layout root to be a
      // FrameLayout.
      return new DialogLiveBottomGoodsBinding((FrameLayout) rootView, contentLayout, tvTitle, headerExtra, bottomGoodsLayout, tvName, recyclerView);
    }
    // Converts the failing id to its resource name, so the exception points at a layout id instead
    // of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
