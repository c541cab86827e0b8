/*
 * Inflates the fragment_person_red_packet layout and binds its views. bind finds a send button,
 * two edit fields and three text views by id under a LinearLayout root and stores them in final
 * fields for the caller. inflate always ends in bind, so both paths give the same checked binding
 * or fail with the same missing-view error.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;

public final class FragmentPersonRedPacketBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etWishs;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvReason;

  /**
   * Stores the views as given without checking them; bind is the path that guarantees that each
   * one exists.
   */
  public FragmentPersonRedPacketBinding(@NonNull LinearLayout rootView, @NonNull Button btnSend,
      @NonNull EditText etMoney, @NonNull EditText etWishs, @NonNull TextView tvAllMoney,
      @NonNull TextView tvHint, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etMoney = etMoney;
    this.etWishs = etWishs;
    this.tvAllMoney = tvAllMoney;
    this.tvHint = tvHint;
    this.tvReason = tvReason;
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
  public static FragmentPersonRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached and without container layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true; parent only supplies layout params here,
    // and the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_person_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonRedPacketBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A lookup that fails leaves its own id in id and breaks here, so the error after the block
    // names that view; any view that comes later in the order is never searched.
    missingId: {
      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_wishs;
      EditText etWishs = ViewBindings.findChildViewById(rootView, id);
      if (etWishs == null) {
        break missingId;
      }

      id = R.id.tv_all_money;
      TextView tvAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top view is not a LinearLayout,
      // even when all six children were found.
      return new FragmentPersonRedPacketBinding((LinearLayout) rootView, btnSend, etMoney, etWishs,
          tvAllMoney, tvHint, tvReason);
    }
    // Reached only through a break, so id always holds the id of the first view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
