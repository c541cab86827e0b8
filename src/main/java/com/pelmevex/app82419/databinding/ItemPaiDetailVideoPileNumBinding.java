/*
 * Wraps the item_pai_detail_video_pile_num layout, whose root is itself a TextView, so no child
 * lookups are needed. bind only checks the root for null and casts it.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmevex.app82419.R;

public final class ItemPaiDetailVideoPileNumBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemPaiDetailVideoPileNumBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaiDetailVideoPileNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaiDetailVideoPileNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and then attached by addView, so the bound root is this
    // TextView and not the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pai_detail_video_pile_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaiDetailVideoPileNumBinding bind(@NonNull View rootView) {
    // Gives a NullPointerException naming rootView; a root that is not a TextView fails with
    // ClassCastException in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPaiDetailVideoPileNumBinding((TextView) rootView);
  }
}
