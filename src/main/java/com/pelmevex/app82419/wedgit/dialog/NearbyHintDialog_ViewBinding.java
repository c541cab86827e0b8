/*
 * Binds the three views of NearbyHintDialog by id and clears them on unbind. Each lookup must find
 * a view of the given type, otherwise binding fails.
 */
package com.pelmevex.app82419.wedgit.dialog;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app82419.R;

public class NearbyHintDialog_ViewBinding implements Unbinder {
  public NearbyHintDialog target;

  @UiThread
  public NearbyHintDialog_ViewBinding(NearbyHintDialog target) {
    // Uses the dialog window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NearbyHintDialog_ViewBinding(NearbyHintDialog target, View source) {
    this.target = target;

    // The description string is what ButterKnife reports when the id is missing or the view has
    // another type.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyHintDialog target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
    target.btnCancel = null;
    target.btnSure = null;
  }
}
