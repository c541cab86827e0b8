/*
 * Holds a typed reference to the one TextView inside the item_pai_custom_fragment_friend_adapter
 * layout. Either inflate overload builds the view tree and hands its root to bind. bind looks up
 * the view with id tv under the root, casts the root to FrameLayout, and throws when the text view
 * cannot be found.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;

public final class ItemPaiCustomFragmentFriendAdapterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tv;

  public ItemPaiCustomFragmentFriendAdapterBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaiCustomFragmentFriendAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaiCustomFragmentFriendAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; the explicit addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.item_pai_custom_fragment_friend_adapter, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaiCustomFragmentFriendAdapterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout's root is not a FrameLayout.
      return new ItemPaiCustomFragmentFriendAdapterBinding((FrameLayout) rootView, tv);
    }
    // id can only be the tv id here, since that is the sole lookup, and getResourceName gives its
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
