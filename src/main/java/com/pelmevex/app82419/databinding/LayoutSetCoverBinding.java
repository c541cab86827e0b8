/*
 * Wraps the layout_set_cover layout, a RelativeLayout root holding one RecyclerView, so callers
 * reach that list as rvChooseList. bind performs the single lookup and either returns the binding
 * or throws with the id's resource name.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;

public final class LayoutSetCoverBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvChooseList;

  public LayoutSetCoverBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvChooseList) {
    this.rootView = rootView;
    this.rvChooseList = rvChooseList;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSetCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSetCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root take layout params that match that parent.
    // addView below attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_set_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSetCoverBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the last id looked up as missing.
    int id;
    missingId: {
      id = R.id.rv_choose_list;
      // If rootView is not a ViewGroup this lookup yields null, so bind reports rv_choose_list as
      // missing rather than failing on the cast.
      RecyclerView rvChooseList = ViewBindings.findChildViewById(rootView, id);
      if (rvChooseList == null) {
        break missingId;
      }

      return new LayoutSetCoverBinding((RelativeLayout) rootView, rvChooseList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
