/*
 * Binds the view_declaration_bar layout, whose root is an RLinearLayout holding an ImageView and a
 * TextView found by id. The root is exposed twice: as rootView, and as llDeclarationBar, which is
 * the root cast rather than a looked-up child. Inflate builds the tree and bind checks the two
 * children in order, throwing with the id of the first one missing.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;
import com.qianfanyun.qfui.rlayout.RLinearLayout;

public final class ViewDeclarationBarBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final ImageView ivDeclarationIcon;

  /**
   * This is the same object as rootView; see bind.
   */
  @NonNull
  public final RLinearLayout llDeclarationBar;

  @NonNull
  public final TextView tvDeclarationText;

  public ViewDeclarationBarBinding(@NonNull RLinearLayout rootView,
      @NonNull ImageView ivDeclarationIcon, @NonNull RLinearLayout llDeclarationBar,
      @NonNull TextView tvDeclarationText) {
    this.rootView = rootView;
    this.ivDeclarationIcon = ivDeclarationIcon;
    this.llDeclarationBar = llDeclarationBar;
    this.tvDeclarationText = tvDeclarationText;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeclarationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeclarationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_declaration_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeclarationBarBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // The icon is checked first, so if both children are absent the message names
      // iv_declaration_icon.
      id = R.id.iv_declaration_icon;
      ImageView ivDeclarationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeclarationIcon == null) {
        break missingId;
      }

      // The root itself serves as the bar, so it needs no lookup and cannot be missing. id is left
      // unchanged here because no break can follow.
      RLinearLayout llDeclarationBar = (RLinearLayout) rootView;

      id = R.id.tv_declaration_text;
      TextView tvDeclarationText = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclarationText == null) {
        break missingId;
      }

      // Root and bar are passed as the same view.
      return new ViewDeclarationBarBinding((RLinearLayout) rootView, ivDeclarationIcon,
          llDeclarationBar, tvDeclarationText);
    }
    // id holds the last value set before the break, which is the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
