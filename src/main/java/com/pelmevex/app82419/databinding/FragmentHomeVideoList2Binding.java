/*
 * Gives typed access to the three required views of fragment_home_video_list2 under a LinearLayout
 * root: a MainTabBar, a QFSlidingTabLayout and a ViewPager. The inflate overloads produce the root
 * and delegate to bind, which resolves the three IDs in order and fails with the first unresolved
 * one.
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
import com.qianfanyun.qfui.tablelayout.QFSlidingTabLayout;

public final class FragmentHomeVideoList2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MainTabBar mainTabBar;

  @NonNull
  public final QFSlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager vpContent;

  public FragmentHomeVideoList2Binding(@NonNull LinearLayout rootView,
      @NonNull MainTabBar mainTabBar, @NonNull QFSlidingTabLayout tabLayout,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.mainTabBar = mainTabBar;
    this.tabLayout = tabLayout;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Typed twin of getRoot, returning the LinearLayout root itself.
   */
  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeVideoList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeVideoList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached here, and any attaching is done afterwards by addView, so
    // bind always receives the layout root and never the parent.
    View root = inflater.inflate(R.layout.fragment_home_video_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeVideoList2Binding bind(@NonNull View rootView) {
    int id;
    // The lookup order mainTabBar, tabLayout, vp_content decides which ID the error names when
    // several are absent.
    missingId: {
      id = R.id.mainTabBar;
      MainTabBar mainTabBar = (MainTabBar) ViewBindings.findChildViewById(rootView, id);
      if (mainTabBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      QFSlidingTabLayout tabLayout = (QFSlidingTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child has been found, so a wrongly typed
      // root throws ClassCastException only when all three children are present.
      return new FragmentHomeVideoList2Binding((LinearLayout) rootView, mainTabBar, tabLayout,
          vpContent);
    }
    // For example, with mainTabBar present but tabLayout absent, id still holds R.id.tabLayout,
    // and the message ends with id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
