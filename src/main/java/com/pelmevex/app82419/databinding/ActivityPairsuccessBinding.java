/*
 * Creates or wraps the activity_pairsuccess view tree and holds final references to its six
 * required children under a LinearLayout root. inflate always ends in bind. bind resolves the
 * children in declaration order and throws a NullPointerException carrying the resource name of
 * the first id it cannot find.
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

/**
 * Holds the views of R.layout.activity_pairsuccess.
 */
public final class ActivityPairsuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView ivMyPairsuccess;

  @NonNull
  public final ImageView ivOtherPairsuccess;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView chatButton;

  @NonNull
  public final TextView continueButton;

  /**
   * Takes views that are already found; it does no lookup or check of its own.
   */
  public ActivityPairsuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton,
      @NonNull ImageView ivMyPairsuccess,
      @NonNull ImageView ivOtherPairsuccess,
      @NonNull TextView tipText,
      @NonNull TextView chatButton,
      @NonNull TextView continueButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.ivMyPairsuccess = ivMyPairsuccess;
    this.ivOtherPairsuccess = ivOtherPairsuccess;
    this.tipText = tipText;
    this.chatButton = chatButton;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPairsuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPairsuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed only for layout params. Attaching happens separately, so
    // bind receives the inflated root and not the parent. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_pairsuccess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPairsuccessBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, the break leaves id set to the id that failed. For example, if
    // close_button is present but iv_my_pairsuccess is not, id is R.id.iv_my_pairsuccess when the
    // block exits and later ids are never searched.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.iv_my_pairsuccess;
      ImageView ivMyPairsuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivMyPairsuccess == null) {
        break missingId;
      }

      id = R.id.iv_other_pairsuccess;
      ImageView ivOtherPairsuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherPairsuccess == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.chat_button;
      TextView chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.continue_button;
      TextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityPairsuccessBinding((LinearLayout) rootView, closeButton, ivMyPairsuccess, ivOtherPairsuccess, tipText, chatButton, continueButton);
    }
    // Only reachable through a break, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
