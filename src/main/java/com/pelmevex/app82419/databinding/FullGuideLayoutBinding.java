/*
 * Inflates the full_guide_layout layout and binds four required children: two ImageViews, a nested
 * RelativeLayout and a TextView, held beside the RelativeLayout root. The inflate methods create
 * the tree and pass it to bind, which can also be called on a tree the caller already has. bind
 * looks the children up one by one and either returns a binding with all of them or throws naming
 * the first one that is absent.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;

public final class FullGuideLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView guideline;

  @NonNull
  public final ImageView knowImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView tipText;

  public FullGuideLayoutBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView guideline,
      @NonNull ImageView knowImage, @NonNull RelativeLayout contentLayout,
      @NonNull TextView tipText) {
    this.rootLayout = rootLayout;
    this.guideline = guideline;
    this.knowImage = knowImage;
    this.contentLayout = contentLayout;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static FullGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attaching happens through addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.full_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullGuideLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The lookups run in this order and stop at the first absent view, and the break leaves id
      // set to that view. For example, with guideline found but iv_know absent, the error names
      // iv_know, and rl_content and tv_tip are never searched.
      id = R.id.guideline;
      ImageView guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_know;
      ImageView knowImage = ViewBindings.findChildViewById(rootView, id);
      if (knowImage == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // Reached only once all four lookups succeed. The cast then throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FullGuideLayoutBinding((RelativeLayout) rootView, guideline, knowImage,
          contentLayout, tipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
