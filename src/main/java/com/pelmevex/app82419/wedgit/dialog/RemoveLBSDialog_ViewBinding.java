/*
 * Fills and clears the btnSure field of RemoveLBSDialog by id, following the ButterKnife Unbinder
 * contract. unbind may run once per binding and throws if it is called again.
 */
package com.pelmevex.app82419.wedgit.dialog;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app82419.R;

public class RemoveLBSDialog_ViewBinding implements Unbinder {
    public RemoveLBSDialog target;

    @UiThread
    public RemoveLBSDialog_ViewBinding(RemoveLBSDialog target) {
        // Searches from the decor view, so the layout must already be set as the content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RemoveLBSDialog_ViewBinding(RemoveLBSDialog target, View source) {
        this.target = target;

        // Throws, naming btnSure, if the layout has no btn_sure or it is not a Button.
        target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RemoveLBSDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnSure = null;
    }
}
