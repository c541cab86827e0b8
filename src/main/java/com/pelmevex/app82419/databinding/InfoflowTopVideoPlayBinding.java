/*
 * Inflates the infoflow_top_video_play layout and binds ten required children beside the
 * LinearLayout root: an ImageView, two LinearLayouts, a ContentPayVideoPlayView, five TextViews
 * and a WebViewPlayView. Both inflate methods build the tree and hand it to bind, which also wraps
 * a tree the caller already owns. bind resolves the children in a fixed order. It returns a
 * binding only when every one is present, and otherwise throws a NullPointerException naming the
 * first absent view. So the layout must contain both ContentPayVideoPlayView and WebViewPlayView
 * under their ids, even if a caller uses just one.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.wedgit.playvideo.ContentPayVideoPlayView;
import com.pelmevex.app82419.wedgit.playvideo.WebViewPlayView;

public final class InfoflowTopVideoPlayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView praiseImage;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final LinearLayout praiseLayout;

  @NonNull
  public final ContentPayVideoPlayView playVideoView;

  @NonNull
  public final TextView commentNumberText;

  @NonNull
  public final TextView jianjianTitleText;

  @NonNull
  public final TextView praiseNumberText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView viewCountText;

  @NonNull
  public final WebViewPlayView webPlayView;

  /**
   * The constructor stores each view as given and checks none of them. Code that builds a binding
   * directly, rather than through bind, is responsible for passing the right non-null views.
   */
  public InfoflowTopVideoPlayBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView praiseImage, @NonNull LinearLayout commentLayout,
      @NonNull LinearLayout praiseLayout, @NonNull ContentPayVideoPlayView playVideoView,
      @NonNull TextView commentNumberText, @NonNull TextView jianjianTitleText,
      @NonNull TextView praiseNumberText, @NonNull TextView titleText,
      @NonNull TextView viewCountText, @NonNull WebViewPlayView webPlayView) {
    this.rootLayout = rootLayout;
    this.praiseImage = praiseImage;
    this.commentLayout = commentLayout;
    this.praiseLayout = praiseLayout;
    this.playVideoView = playVideoView;
    this.commentNumberText = commentNumberText;
    this.jianjianTitleText = jianjianTitleText;
    this.praiseNumberText = praiseNumberText;
    this.titleText = titleText;
    this.viewCountText = viewCountText;
    this.webPlayView = webPlayView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static InfoflowTopVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoflowTopVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false takes its layout parameters without attaching. The manual addView
    // below needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.infoflow_top_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoflowTopVideoPlayBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The ten lookups run from iv_praise to web_play_view and stop at the first absent view,
      // leaving id on it. For example, if tv_title is absent, the seven views before it have
      // already been found, tv_view_count and web_play_view are never searched, and the error
      // names tv_title.
      id = R.id.iv_praise;
      ImageView praiseImage = ViewBindings.findChildViewById(rootView, id);
      if (praiseImage == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.ll_praise;
      LinearLayout praiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (praiseLayout == null) {
        break missingId;
      }

      id = R.id.play_video;
      ContentPayVideoPlayView playVideoView = ViewBindings.findChildViewById(rootView, id);
      if (playVideoView == null) {
        break missingId;
      }

      id = R.id.tv_comment_number;
      TextView commentNumberText = ViewBindings.findChildViewById(rootView, id);
      if (commentNumberText == null) {
        break missingId;
      }

      id = R.id.tv_jianjian_title;
      TextView jianjianTitleText = ViewBindings.findChildViewById(rootView, id);
      if (jianjianTitleText == null) {
        break missingId;
      }

      id = R.id.tv_praise_number;
      TextView praiseNumberText = ViewBindings.findChildViewById(rootView, id);
      if (praiseNumberText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_view_count;
      TextView viewCountText = ViewBindings.findChildViewById(rootView, id);
      if (viewCountText == null) {
        break missingId;
      }

      id = R.id.web_play_view;
      WebViewPlayView webPlayView = ViewBindings.findChildViewById(rootView, id);
      if (webPlayView == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast then requires the layout's root to be
      // a LinearLayout, or it throws ClassCastException.
      return new InfoflowTopVideoPlayBinding((LinearLayout) rootView, praiseImage, commentLayout,
          praiseLayout, playVideoView, commentNumberText, jianjianTitleText, praiseNumberText,
          titleText, viewCountText, webPlayView);
    }
    // id still holds the failed lookup, so the message ends with that view's resource name, such
    // as tv_view_count when that was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
