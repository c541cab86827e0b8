/*
 * Binds a dialog layout rooted in a LinearLayout to typed fields for a title, a message, an
 * EditText, an ImageView and a Button. inflate creates the views and passes the root to bind,
 * which requires all five children and otherwise throws naming the first absent one.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;

public final class AlertDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView alertMessageText;

  @NonNull
  public final Button cancelButton;

  /**
   * Required like every field here, so the layout must contain this EditText even if it is hidden;
   * bind throws when it is absent.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  public AlertDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView alertMessageText,
      @NonNull Button cancelButton, @NonNull EditText editText, @NonNull ImageView imageView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.alertMessageText = alertMessageText;
    this.cancelButton = cancelButton;
    this.editText = editText;
    this.imageView = imageView;
    this.titleText = titleText;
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
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is a separate step that
    // requires a non-null parent when asked.
    View root = inflater.inflate(R.layout.alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogBinding bind(@NonNull View rootView) {
    int id;
    // Ids here are short generic names such as edit, image and title; the lookup searches only
    // below this root, so a view with the same id elsewhere in the window is never picked up.
    missingId: {
      id = R.id.alert_message;
      TextView alertMessageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alertMessageText == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new AlertDialogBinding((LinearLayout) rootView, alertMessageText, cancelButton,
          editText, imageView, titleText);
    }
    // id still holds the last looked-up resource, e.g. R.id.image when alert_message, btn_cancel
    // and edit were found but image was not, so the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
