/*
 * Assigns the title, content and two button fields of UmengDialog from views found by id, and
 * nulls them on unbind, following the ButterKnife Unbinder contract. The single-argument
 * constructor looks the views up under the dialog's decor view. A second unbind call throws,
 * because the first one clears target.
 */
package com.pelmevex.app82419.wedgit.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app82419.R;

public class UmengDialog_ViewBinding implements Unbinder {
    public UmengDialog target;

    @UiThread
    public UmengDialog_ViewBinding(UmengDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UmengDialog_ViewBinding(UmengDialog target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field name if its id is missing or the view has a
        // different type.
        target.dialog_title = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialog_title'", TextView.class);
        target.dialog_content = Utils.findRequiredViewAsType(source, R.id.dialog_content, "field 'dialog_content'", TextView.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
        target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UmengDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a repeated unbind fails the check above.
        this.target = null;

        target.dialog_title = null;
        target.dialog_content = null;
        target.btnCancel = null;
        target.btnSure = null;
    }
}
