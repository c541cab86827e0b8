/*
 * Inflates the fragment_system_webview layout and binds its views under a RelativeLayout root.
 * bind checks nine child ids in a fixed order: a reply component, two full-screen video frames, a
 * back image, a tab bar, a progress bar, a no-video layout, a swipe refresh layout and a web
 * container. It throws on the first one missing. contentLayout is not looked up but is the root
 * itself, so it and rootView are one object. Every view is held in a final field, and inflate
 * reaches these fields only through bind.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.wedgit.AllowSwipeRefreshLayout;
import com.pelmevex.app82419.wedgit.custom.BottomReplayComponent;
import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar;

public final class FragmentSystemWebviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BottomReplayComponent bottomReplayComponent;

  @NonNull
  public final FrameLayout fullVideoFrame;

  @NonNull
  public final FrameLayout fullVideoContent;

  @NonNull
  public final ImageView videoBackImage;

  @NonNull
  public final MainTabBar mainTabBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout noVideoLayout;

  /**
   * The same object as rootView; bind fills it by casting the root, so it is never a separate
   * child.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final AllowSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FrameLayout webLayout;

  public FragmentSystemWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomReplayComponent bottomReplayComponent,
      @NonNull FrameLayout fullVideoFrame, @NonNull FrameLayout fullVideoContent,
      @NonNull ImageView videoBackImage, @NonNull MainTabBar mainTabBar,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout noVideoLayout,
      @NonNull RelativeLayout contentLayout, @NonNull AllowSwipeRefreshLayout swipeRefreshLayout,
      @NonNull FrameLayout webLayout) {
    this.rootView = rootView;
    this.bottomReplayComponent = bottomReplayComponent;
    this.fullVideoFrame = fullVideoFrame;
    this.fullVideoContent = fullVideoContent;
    this.videoBackImage = videoBackImage;
    this.mainTabBar = mainTabBar;
    this.progressBar = progressBar;
    this.noVideoLayout = noVideoLayout;
    this.contentLayout = contentLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.webLayout = webLayout;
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
  public static FragmentSystemWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached until the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSystemWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. parent only shapes the root's layout params, and the returned view
    // is the layout's top view.
    View root = inflater.inflate(R.layout.fragment_system_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSystemWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with its own id left in id. The order
    // below decides which view is reported when several are missing: for example, if both
    // frame_full_video and web_layout are missing, only frame_full_video is named.
    missingId: {
      id = R.id.bottom_replay_component;
      BottomReplayComponent bottomReplayComponent = ViewBindings.findChildViewById(rootView, id);
      if (bottomReplayComponent == null) {
        break missingId;
      }

      // Two distinct frames are required: frame_full_video and, nested or not,
      // frame_full_video_content; each is looked up in the whole tree under the root.
      id = R.id.frame_full_video;
      FrameLayout fullVideoFrame = ViewBindings.findChildViewById(rootView, id);
      if (fullVideoFrame == null) {
        break missingId;
      }

      id = R.id.frame_full_video_content;
      FrameLayout fullVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (fullVideoContent == null) {
        break missingId;
      }

      id = R.id.imv_video_back;
      ImageView videoBackImage = ViewBindings.findChildViewById(rootView, id);
      if (videoBackImage == null) {
        break missingId;
      }

      id = R.id.mainTabBar;
      MainTabBar mainTabBar = ViewBindings.findChildViewById(rootView, id);
      if (mainTabBar == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // rel_novideo is a required child even though its field name reads differently; the error
      // message uses the id name.
      id = R.id.rel_novideo;
      RelativeLayout noVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (noVideoLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a RelativeLayout,
      // before the last two lookups run.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.swipeRefreshLayout;
      AllowSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.web_layout;
      FrameLayout webLayout = ViewBindings.findChildViewById(rootView, id);
      if (webLayout == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter; contentLayout holds the same
      // reference.
      return new FragmentSystemWebviewBinding((RelativeLayout) rootView, bottomReplayComponent,
          fullVideoFrame, fullVideoContent, videoBackImage, mainTabBar, progressBar, noVideoLayout,
          contentLayout, swipeRefreshLayout, webLayout);
    }
    // Reached only through a break, so the message names the first of the nine ids that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
