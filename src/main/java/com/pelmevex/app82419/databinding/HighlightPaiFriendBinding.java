/*
 * Inflates the highlight_pai_friend layout and binds its single required ImageView, R.id.iv_text,
 * beside the RelativeLayout root. The inflate methods create the tree and pass it to bind; bind
 * also accepts an existing tree. It throws a NullPointerException naming iv_text's resource when
 * that child is absent.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;

public final class HighlightPaiFriendBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView textImage;

  public HighlightPaiFriendBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView textImage) {
    this.rootLayout = rootLayout;
    this.textImage = textImage;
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
  public static HighlightPaiFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HighlightPaiFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false borrows its layout parameters without attaching. The manual
    // addView below then needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.highlight_pai_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HighlightPaiFriendBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_text;
      ImageView textImage = ViewBindings.findChildViewById(rootView, id);
      if (textImage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new HighlightPaiFriendBinding((RelativeLayout) rootView, textImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
