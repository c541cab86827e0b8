/*
 * Inflates the fragment_short_video layout and binds a tab bar and a ViewPager under a
 * LinearLayout root. bind looks up the mainTabBar id first and then viewPager, and stops at the
 * first one missing. inflate delegates to bind, so both entry points give the same binding or the
 * same error.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pelmevex.app82419.R;
import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar;

public final class FragmentShortVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MainTabBar mainTabBar;

  @NonNull
  public final ViewPager viewPager;

  public FragmentShortVideoBinding(@NonNull LinearLayout rootView,
      @NonNull MainTabBar mainTabBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.mainTabBar = mainTabBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached here; parent is used only for layout params, and addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.fragment_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The tab bar is checked first, so when both views are missing the error names mainTabBar.
      id = R.id.mainTabBar;
      MainTabBar mainTabBar = ViewBindings.findChildViewById(rootView, id);
      if (mainTabBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top view is a LinearLayout.
      return new FragmentShortVideoBinding((LinearLayout) rootView, mainTabBar, viewPager);
    }
    // Runs only on a break, with id holding either mainTabBar or viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
