/*
 * Binds the voice-call layout, rooted in a FrameLayout, to typed fields for its answer and refuse
 * containers, avatar, title and username views. inflate turns the layout resource into views and
 * hands the root to bind. bind finds each child by id and builds the binding only when every one
 * is present.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;
import com.qianfanyun.qfui.rlayout.RImageView;

public final class ActivityVoicecallBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout answerVoiceCallChat;

  @NonNull
  public final RImageView avatarVoiceCallChat;

  @NonNull
  public final LinearLayout refusedVoiceCallChat;

  /**
   * Same object as rootView: bind casts the root rather than searching for it.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView titleVoiceCallChat;

  @NonNull
  public final TextView usernameVoiceCallChat;

  public ActivityVoicecallBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout answerVoiceCallChat, @NonNull RImageView avatarVoiceCallChat,
      @NonNull LinearLayout refusedVoiceCallChat, @NonNull FrameLayout frameLayout,
      @NonNull TextView titleVoiceCallChat, @NonNull TextView usernameVoiceCallChat) {
    this.rootView = rootView;
    this.answerVoiceCallChat = answerVoiceCallChat;
    this.avatarVoiceCallChat = avatarVoiceCallChat;
    this.refusedVoiceCallChat = refusedVoiceCallChat;
    this.frameLayout = frameLayout;
    this.titleVoiceCallChat = titleVoiceCallChat;
    this.usernameVoiceCallChat = usernameVoiceCallChat;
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
  public static ActivityVoicecallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoicecallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; the root is added by hand
    // afterward, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_voicecall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoicecallBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null, so if two views are missing only
    // the earlier one is named in the exception, e.g. the answer container before the title.
    missingId: {
      id = R.id.answer_voice_call_chat;
      LinearLayout answerVoiceCallChat = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (answerVoiceCallChat == null) {
        break missingId;
      }

      id = R.id.avatar_voice_call_chat;
      RImageView avatarVoiceCallChat = (RImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarVoiceCallChat == null) {
        break missingId;
      }

      id = R.id.refused_voice_call_chat;
      LinearLayout refusedVoiceCallChat = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (refusedVoiceCallChat == null) {
        break missingId;
      }

      // The root itself fills this field because the child search looks below the root, not at it;
      // id is left unchanged since this step cannot break out, and only a root that is not a
      // FrameLayout would throw, with a ClassCastException.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.title_voice_call_chat;
      TextView titleVoiceCallChat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleVoiceCallChat == null) {
        break missingId;
      }

      id = R.id.username_voice_call_chat;
      TextView usernameVoiceCallChat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usernameVoiceCallChat == null) {
        break missingId;
      }

      return new ActivityVoicecallBinding((FrameLayout) rootView, answerVoiceCallChat,
          avatarVoiceCallChat, refusedVoiceCallChat, frameLayout, titleVoiceCallChat,
          usernameVoiceCallChat);
    }
    // Converts the numeric id back to its resource name so the message shows which required view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
