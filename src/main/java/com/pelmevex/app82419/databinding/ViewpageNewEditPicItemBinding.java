/*
 * Binds the viewpage_new_edit_pic_item layout, whose root is an EditCollectView. The binding
 * exposes it as both rootView and editCollectView. The inflate overloads build it and bind casts
 * it.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.photo.editpic.EditCollectView;

public final class ViewpageNewEditPicItemBinding implements ViewBinding {
  @NonNull
  public final EditCollectView rootView;

  @NonNull
  public final EditCollectView editCollectView;

  public ViewpageNewEditPicItemBinding(@NonNull EditCollectView rootView,
      @NonNull EditCollectView editCollectView) {
    this.rootView = rootView;
    this.editCollectView = editCollectView;
  }

  @Override
  @NonNull
  public EditCollectView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpageNewEditPicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpageNewEditPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.viewpage_new_edit_pic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpageNewEditPicItemBinding bind(@NonNull View rootView) {
    // A null root is reported here with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the edit view itself, so it is cast rather than searched for. A root of another
    // type throws ClassCastException.
    EditCollectView editCollectView = (EditCollectView) rootView;

    // Both fields end up pointing to the same EditCollectView.
    return new ViewpageNewEditPicItemBinding((EditCollectView) rootView, editCollectView);
  }
}
