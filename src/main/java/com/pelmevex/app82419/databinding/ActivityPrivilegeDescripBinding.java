/*
 * Binds the activity_privilege_descrip layout to a LinearLayout root, an ImageView found by
 * back_button and a ViewPager found by view_pager. bind checks both ids in that order and throws a
 * NullPointerException with the resource name of the first missing one. Both inflate overloads end
 * in bind.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pelmevex.app82419.R;

/**
 * Holds the views of R.layout.activity_privilege_descrip.
 */
public final class ActivityPrivilegeDescripBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * The androidx.viewpager ViewPager class, so it is driven by a PagerAdapter and not by a
   * RecyclerView adapter.
   */
  @NonNull
  public final ViewPager viewPager;

  public ActivityPrivilegeDescripBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivilegeDescripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivilegeDescripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added only if asked, so the returned binding always wraps the
    // layout root; attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_privilege_descrip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivilegeDescripBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // findChildViewById is generic, so the result is cast to ViewPager on assignment; a view
      // with this id but of another type raises ClassCastException here.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Built only after both lookups succeed, which is what makes the NonNull fields hold.
      return new ActivityPrivilegeDescripBinding((LinearLayout) rootView, backButton, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
