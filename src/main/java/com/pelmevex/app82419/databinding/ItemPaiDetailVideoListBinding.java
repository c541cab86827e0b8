/*
 * Holds typed references to the views of the item_pai_detail_video_list layout, so callers do not
 * repeat id lookups. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each required child by id, stops at the first one it cannot find and throws with that
 * id's name, and otherwise passes every view to the constructor. The root must be a
 * ConstraintLayout, and it is stored twice, as rootView and as main. Once built, a binding holds
 * only final references and keeps no other state.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.wedgit.VideoLikeView;
import com.pelmevex.app82419.wedgit.video.ExpandTextView;
import com.qianfanyun.base.wedgit.button.VariableStateButton;
import com.qianfanyun.base.wedgit.playvideo.ExoRenderView;
import com.qianfanyun.qfui.rlayout.RLinearLayout;
import com.qianfanyun.qfui.rlayout.RTextView;

/**
 * Each field is final and set once by the constructor, so an instance reflects exactly the views
 * found when it was bound.
 */
public final class ItemPaiDetailVideoListBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind sets this field and main to
   * the same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final VariableStateButton btnFollow;

  @NonNull
  public final VariableStateButton btnFollowBg;

  @NonNull
  public final ImageView caAvatar;

  @NonNull
  public final ConstraintLayout clDecor;

  @NonNull
  public final TextView durationListPlayer;

  @NonNull
  public final FrameLayout flVideoContainer;

  @NonNull
  public final ImageView imvGift;

  @NonNull
  public final ImageView imvLike;

  @NonNull
  public final ImageView imvPlay;

  @NonNull
  public final ImageView imvRedPacket;

  @NonNull
  public final ImageView imvReply;

  @NonNull
  public final RelativeLayout imvShare;

  @NonNull
  public final ImageView imvVideoLink;

  @NonNull
  public final ImageView ivFullLook;

  @NonNull
  public final ImageView ivTiny;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutOptionListPlayer;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView llSaySomething;

  @NonNull
  public final RLinearLayout llSpeed;

  @NonNull
  public final LinearLayout llTopic;

  @NonNull
  public final LinearLayout llVideoLink;

  /**
   * Same object as rootView: bind casts the root for this field instead of searching for a child,
   * so it is never a separate view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout pileLayout;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final RecyclerView rvRewardListPlayer;

  @NonNull
  public final ImageView sdvCover;

  @NonNull
  public final AppCompatSeekBar seekListPlayer;

  /**
   * Declared as plain View, so a view of any class with this id satisfies the lookup in bind.
   */
  @NonNull
  public final View spaceVideoList;

  /**
   * The ViewStub fields point at the stubs as they were at bind time. ViewStub.inflate replaces
   * the stub in the hierarchy with its layout and returns the inflated view, so after inflating,
   * this field refers to a detached stub and the new view has to be taken from the inflate call.
   */
  @NonNull
  public final ViewStub stubInterceptor;

  @NonNull
  public final ViewStub stubLikeHint;

  @NonNull
  public final ViewStub stubScrollHint;

  @NonNull
  public final TextView tvAiHint;

  @NonNull
  public final ExpandTextView tvContent;

  @NonNull
  public final TextView tvIpAddress;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final RTextView tvLocation;

  @NonNull
  public final TextView tvReplyNum;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVideoLink;

  @NonNull
  public final VideoLikeView videoLikeView;

  @NonNull
  public final ExoRenderView videoView;

  /**
   * Stores each argument as given, with no lookup or null check; the non-null guarantee comes from
   * bind, which calls this only after every lookup has succeeded. The parameter order must match
   * the argument list in bind exactly, because many parameters share a type and a swapped pair
   * would still compile.
   */
  public ItemPaiDetailVideoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout body, @NonNull VariableStateButton btnFollow,
      @NonNull VariableStateButton btnFollowBg, @NonNull ImageView caAvatar,
      @NonNull ConstraintLayout clDecor, @NonNull TextView durationListPlayer,
      @NonNull FrameLayout flVideoContainer, @NonNull ImageView imvGift, @NonNull ImageView imvLike,
      @NonNull ImageView imvPlay, @NonNull ImageView imvRedPacket, @NonNull ImageView imvReply,
      @NonNull RelativeLayout imvShare, @NonNull ImageView imvVideoLink,
      @NonNull ImageView ivFullLook, @NonNull ImageView ivTiny, @NonNull FrameLayout layoutBottom,
      @NonNull LinearLayout layoutOptionListPlayer, @NonNull RelativeLayout llBottom,
      @NonNull LinearLayout llInfo, @NonNull TextView llSaySomething,
      @NonNull RLinearLayout llSpeed, @NonNull LinearLayout llTopic,
      @NonNull LinearLayout llVideoLink, @NonNull ConstraintLayout main,
      @NonNull LinearLayout pileLayout, @NonNull ProgressBar progressBarLoading,
      @NonNull RecyclerView rvRewardListPlayer, @NonNull ImageView sdvCover,
      @NonNull AppCompatSeekBar seekListPlayer, @NonNull View spaceVideoList,
      @NonNull ViewStub stubInterceptor, @NonNull ViewStub stubLikeHint,
      @NonNull ViewStub stubScrollHint, @NonNull TextView tvAiHint,
      @NonNull ExpandTextView tvContent, @NonNull TextView tvIpAddress,
      @NonNull TextView tvLikeNum, @NonNull RTextView tvLocation, @NonNull TextView tvReplyNum,
      @NonNull TextView tvShare, @NonNull TextView tvSpeed, @NonNull TextView tvTopic,
      @NonNull TextView tvUsername, @NonNull TextView tvVideoLink,
      @NonNull VideoLikeView videoLikeView, @NonNull ExoRenderView videoView) {
    this.rootView = rootView;
    this.body = body;
    this.btnFollow = btnFollow;
    this.btnFollowBg = btnFollowBg;
    this.caAvatar = caAvatar;
    this.clDecor = clDecor;
    this.durationListPlayer = durationListPlayer;
    this.flVideoContainer = flVideoContainer;
    this.imvGift = imvGift;
    this.imvLike = imvLike;
    this.imvPlay = imvPlay;
    this.imvRedPacket = imvRedPacket;
    this.imvReply = imvReply;
    this.imvShare = imvShare;
    this.imvVideoLink = imvVideoLink;
    this.ivFullLook = ivFullLook;
    this.ivTiny = ivTiny;
    this.layoutBottom = layoutBottom;
    this.layoutOptionListPlayer = layoutOptionListPlayer;
    this.llBottom = llBottom;
    this.llInfo = llInfo;
    this.llSaySomething = llSaySomething;
    this.llSpeed = llSpeed;
    this.llTopic = llTopic;
    this.llVideoLink = llVideoLink;
    this.main = main;
    this.pileLayout = pileLayout;
    this.progressBarLoading = progressBarLoading;
    this.rvRewardListPlayer = rvRewardListPlayer;
    this.sdvCover = sdvCover;
    this.seekListPlayer = seekListPlayer;
    this.spaceVideoList = spaceVideoList;
    this.stubInterceptor = stubInterceptor;
    this.stubLikeHint = stubLikeHint;
    this.stubScrollHint = stubScrollHint;
    this.tvAiHint = tvAiHint;
    this.tvContent = tvContent;
    this.tvIpAddress = tvIpAddress;
    this.tvLikeNum = tvLikeNum;
    this.tvLocation = tvLocation;
    this.tvReplyNum = tvReplyNum;
    this.tvShare = tvShare;
    this.tvSpeed = tvSpeed;
    this.tvTopic = tvTopic;
    this.tvUsername = tvUsername;
    this.tvVideoLink = tvVideoLink;
    this.videoLikeView = videoLikeView;
    this.videoView = videoView;
  }

  /**
   * Returns the same ConstraintLayout as main, narrowing the ViewBinding return type so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add it to a hierarchy.
   */
  @NonNull
  public static ItemPaiDetailVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ItemPaiDetailVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching: the parent, if given, still supplies the root's
    // layout params, and attaching is done separately by addView so that the root, not the parent,
    // is what gets bound.
    View root = inflater.inflate(com.pelmevex.app82419.R.layout.item_pai_detail_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so with attachToParent true a missing child throws only after the
    // root is already in the parent.
    return bind(root);
  }

  /**
   * Accepts any root view, not only one produced by inflate. The root must be a ConstraintLayout,
   * or the cast made for main throws ClassCastException before the lookups that follow it.
   */
  @NonNull
  public static ItemPaiDetailVideoListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // throw; the block cannot end any other way, since its last statement returns.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several views are
      // absent only the first one in this order is reported.
      id = com.pelmevex.app82419.R.id.body;
      // findChildViewById returns null when no view under rootView has this id. Its generic result
      // is cast to the declared type on assignment, so a view of another class carrying this id
      // fails with ClassCastException rather than with the missing-view error.
      ConstraintLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = com.pelmevex.app82419.R.id.btn_follow;
      VariableStateButton btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = com.pelmevex.app82419.R.id.btn_follow_bg;
      VariableStateButton btnFollowBg = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowBg == null) {
        break missingId;
      }

      id = com.pelmevex.app82419.R.id.ca_avatar;
      ImageView caAvatar = ViewBindings.findChildViewById(rootView, id);
      if (caAvatar == null) {
        break missingId;
      }

      id = com.pelmevex.app82419.R.id.cl_decor;
      ConstraintLayout clDecor = ViewBindings.findChildViewById(rootView, id);
      if (clDecor == null) {
        break missingId;
      }

      id = com.pelmevex.app82419.R.id.duration_list_player;
      TextView durationListPlayer = ViewBindings.findChildViewById(rootView, id);
      if (durationListPlayer == null) {
        break missingId;
      }

      id = com.pelmevex.app82419.R.id.fl_video_container;
      FrameLayout flVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (flVideoContainer == null) {
        break missingId;
      }

      id = com.pelmevex.app82419.R.id.imv_gift;
      ImageView imvGift = ViewBindings.findChildViewById(rootView, id);
      if (imvGift == null) {
        break missingId;
      }

      id = com.pelmevex.app82419.R.id.imv_like;
      ImageView imvLike = ViewBindings.findChildViewById(rootView, id);
      if (imvLike == null) {
        break missingId;
      }

      id = com.pelmevex.app82419.R.id.imv_play;
      ImageView imvPlay = ViewBindings.findChildViewById(rootView, id);
      if (imvPlay == null) {
        break missingId;
      }

      id = com.pelmevex.app82419.R.id.imv_red_packet;
      ImageView imvRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (imvRedPacket == null) {
        break missingId;
      }

      id = com.pelmevex.app82419.R.id.imv_reply;
      ImageView imvReply = ViewBindings.findChildViewById(rootView, id);
      if (imvReply == null) {
        break missingId;
      }

      id = com.pelmevex.app82419.R.id.imv_share;
      RelativeLayout imvShare = ViewBindings.findChildViewById(rootView, id);
      if (imvShare == null) {
        break missingId;
      }

      id = com.pelmevex.app82419.R.id.imv_video_link;
      ImageView imvVideoLink = ViewBindings.findChildViewById(rootView, id);
      if (imvVideoLink == null) {
        break missingId;
      }

      id = com.pelmevex.app82419.R.id.iv_full_look;
      ImageView ivFullLook = ViewBindings.findChildViewById(rootView, id);
      if (ivFullLook == null) {
        break missingId;
      }

      id = com.pelmevex.app82419.R.id.iv_tiny;
      ImageView ivTiny = ViewBindings.findChildViewById(rootView, id);
      if (ivTiny == null) {
        break missingId;
      }

      id = com.pelmevex.app82419.R.id.layout_bottom;
      FrameLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = com.pelmevex.app82419.R.id.layout_option_list_player;
      LinearLayout layoutOptionListPlayer = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptionListPlayer == null) {
        break missingId;
      }

      id = com.pelmevex.app82419.R.id.ll_bottom;
      RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = com.pelmevex.app82419.R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = com.pelmevex.app82419.R.id.ll_say_something;
      TextView llSaySomething = ViewBindings.findChildViewById(rootView, id);
      if (llSaySomething == null) {
        break missingId;
      }

      id = com.pelmevex.app82419.R.id.ll_speed;
      RLinearLayout llSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llSpeed == null) {
        break missingId;
      }

      id = com.pelmevex.app82419.R.id.ll_topic;
      LinearLayout llTopic = ViewBindings.findChildViewById(rootView, id);
      if (llTopic == null) {
        break missingId;
      }

      id = com.pelmevex.app82419.R.id.ll_video_link;
      LinearLayout llVideoLink = ViewBindings.findChildViewById(rootView, id);
      if (llVideoLink == null) {
        break missingId;
      }

      // The root itself fills main instead of a lookup; this cast throws ClassCastException when
      // the root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = com.pelmevex.app82419.R.id.pileLayout;
      LinearLayout pileLayout = ViewBindings.findChildViewById(rootView, id);
      if (pileLayout == null) {
        break missingId;
      }

      id = com.pelmevex.app82419.R.id.progressBar_loading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      // Only finds the RecyclerView; no adapter or layout manager is set here, so that is left to
      // the caller.
      id = com.pelmevex.app82419.R.id.rv_reward_list_player;
      RecyclerView rvRewardListPlayer = ViewBindings.findChildViewById(rootView, id);
      if (rvRewardListPlayer == null) {
        break missingId;
      }

      id = com.pelmevex.app82419.R.id.sdv_cover;
      ImageView sdvCover = ViewBindings.findChildViewById(rootView, id);
      if (sdvCover == null) {
        break missingId;
      }

      id = com.pelmevex.app82419.R.id.seek_list_player;
      AppCompatSeekBar seekListPlayer = ViewBindings.findChildViewById(rootView, id);
      if (seekListPlayer == null) {
        break missingId;
      }

      id = com.pelmevex.app82419.R.id.space_video_list;
      View spaceVideoList = ViewBindings.findChildViewById(rootView, id);
      if (spaceVideoList == null) {
        break missingId;
      }

      // A stub can be found only while it is in the hierarchy. If it was already inflated and
      // removed, this lookup succeeds only if another view now carries the same id.
      id = com.pelmevex.app82419.R.id.stub_interceptor;
      ViewStub stubInterceptor = ViewBindings.findChildViewById(rootView, id);
      if (stubInterceptor == null) {
        break missingId;
      }

      id = com.pelmevex.app82419.R.id.stub_like_hint;
      ViewStub stubLikeHint = ViewBindings.findChildViewById(rootView, id);
      if (stubLikeHint == null) {
        break missingId;
      }

      id = com.pelmevex.app82419.R.id.stub_scroll_hint;
      ViewStub stubScrollHint = ViewBindings.findChildViewById(rootView, id);
      if (stubScrollHint == null) {
        break missingId;
      }

      id = com.pelmevex.app82419.R.id.tv_ai_hint;
      TextView tvAiHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAiHint == null) {
        break missingId;
      }

      id = com.pelmevex.app82419.R.id.tv_content;
      ExpandTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.pelmevex.app82419.R.id.tv_ip_address;
      TextView tvIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvIpAddress == null) {
        break missingId;
      }

      id = com.pelmevex.app82419.R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = com.pelmevex.app82419.R.id.tv_location;
      RTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = com.pelmevex.app82419.R.id.tv_reply_num;
      TextView tvReplyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyNum == null) {
        break missingId;
      }

      id = com.pelmevex.app82419.R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = com.pelmevex.app82419.R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = com.pelmevex.app82419.R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = com.pelmevex.app82419.R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = com.pelmevex.app82419.R.id.tv_video_link;
      TextView tvVideoLink = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLink == null) {
        break missingId;
      }

      id = com.pelmevex.app82419.R.id.videoLikeView;
      VideoLikeView videoLikeView = ViewBindings.findChildViewById(rootView, id);
      if (videoLikeView == null) {
        break missingId;
      }

      // Last lookup; only when it succeeds have all views been found, and control reaches the
      // constructor.
      id = com.pelmevex.app82419.R.id.videoView;
      ExoRenderView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter and is also passed as main, so both
      // fields hold one object.
      return new ItemPaiDetailVideoListBinding((ConstraintLayout) rootView, body, btnFollow,
          btnFollowBg, caAvatar, clDecor, durationListPlayer, flVideoContainer, imvGift, imvLike,
          imvPlay, imvRedPacket, imvReply, imvShare, imvVideoLink, ivFullLook, ivTiny, layoutBottom,
          layoutOptionListPlayer, llBottom, llInfo, llSaySomething, llSpeed, llTopic, llVideoLink,
          main, pileLayout, progressBarLoading, rvRewardListPlayer, sdvCover, seekListPlayer,
          spaceVideoList, stubInterceptor, stubLikeHint, stubScrollHint, tvAiHint, tvContent,
          tvIpAddress, tvLikeNum, tvLocation, tvReplyNum, tvShare, tvSpeed, tvTopic, tvUsername,
          tvVideoLink, videoLikeView, videoView);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name;
    // for example, a missing tv_content gives a name ending in id/tv_content. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with null fields, so every @NonNull field of a
    // returned binding is actually set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
