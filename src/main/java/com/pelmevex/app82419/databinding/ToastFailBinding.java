/*
 * Binds the toast_fail layout to a LinearLayout root and one TextView child. The child is looked
 * up by the same id, num_add_experience, that ToastExperienceUpBinding uses, so the field carries
 * that name here too. Inflate creates the tree and bind performs the lookup.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;

public final class ToastFailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Named after the shared id num_add_experience, even though this is the fail layout.
   */
  @NonNull
  public final TextView numAddExperience;

  public ToastFailBinding(@NonNull LinearLayout rootView, @NonNull TextView numAddExperience) {
    this.rootView = rootView;
    this.numAddExperience = numAddExperience;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets layout params. A non-null parent is required when attaching.
    View root = inflater.inflate(R.layout.toast_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastFailBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // The search runs below the given root only, so a view with the same id elsewhere on screen
      // is not matched.
      id = R.id.num_add_experience;
      TextView numAddExperience = ViewBindings.findChildViewById(rootView, id);
      if (numAddExperience == null) {
        break missingId;
      }

      return new ToastFailBinding((LinearLayout) rootView, numAddExperience);
    }
    // id still holds num_add_experience here, the only id this block looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
