/*
 * Binds a FilterTypeFragment's tv_text field to the view with id tv_text under a root view, and
 * clears it on unbind.
 */
package com.pelmevex.app82419.fragment.forum;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app82419.R;

public class FilterTypeFragment_ViewBinding implements Unbinder {
  public FilterTypeFragment target;

  @UiThread
  public FilterTypeFragment_ViewBinding(FilterTypeFragment target, View source) {
    this.target = target;

    // The view must exist and be a TextView; otherwise the lookup fails, naming field 'tv_text'.
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterTypeFragment target = this.target;
    // Unbinding twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_text = null;
  }
}
