/*
 * Binds the item_plate_gridview layout, whose root is itself a SquareGridView with no child
 * lookups. bind checks rootView for null, then casts it and stores it as both rootView and
 * gridView. No id is looked up, so there is no missing-view message here.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.wedgit.SquareGridView;

public final class ItemPlateGridviewBinding implements ViewBinding {
  @NonNull
  public final SquareGridView rootView;

  @NonNull
  public final SquareGridView gridView;

  public ItemPlateGridviewBinding(@NonNull SquareGridView rootView,
      @NonNull SquareGridView gridView) {
    this.rootView = rootView;
    this.gridView = gridView;
  }

  @NonNull
  public SquareGridView getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlateGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlateGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand, so bind gets the SquareGridView root.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_plate_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlateGridviewBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null argument; this check turns it into a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The grid is the root itself, so a root that is not a SquareGridView throws
    // ClassCastException here.
    SquareGridView gridView = (SquareGridView) rootView;

    return new ItemPlateGridviewBinding((SquareGridView) rootView, gridView);
  }
}
