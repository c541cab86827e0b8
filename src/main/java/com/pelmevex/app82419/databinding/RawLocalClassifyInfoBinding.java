/*
 * Binds the raw_local_classify_info layout, exposing its LinearLayout root plus a send button, an
 * image, and two text views as final fields. inflate loads the resource and passes the root to
 * bind. bind looks up btn_send, imageView, timestamp and tv_content in order and throws a
 * NullPointerException naming the first one absent, so a constructed binding has all four
 * children.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;

public final class RawLocalClassifyInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvContent;

  public RawLocalClassifyInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnSend,
      @NonNull ImageView imageView2, @NonNull TextView timestamp, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.imageView2 = imageView2;
    this.timestamp = timestamp;
    this.tvContent = tvContent;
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
  public static RawLocalClassifyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawLocalClassifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the LinearLayout root for bind; the parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.raw_local_classify_info, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawLocalClassifyInfoBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the lookup that failed; e.g. with btn_send and imageView present but
    // timestamp absent, id is R.id.timestamp at the throw.
    missingId: {
      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      // The field imageView2 is filled from R.id.imageView, so search the layout for that id, not
      // the field name.
      id = R.id.imageView;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new RawLocalClassifyInfoBinding((LinearLayout) rootView, btnSend, imageView2,
          timestamp, tvContent);
    }
    // getResourceName maps the numeric id to its name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
