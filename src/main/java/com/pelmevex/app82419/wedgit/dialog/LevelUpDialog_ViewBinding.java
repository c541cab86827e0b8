/*
 * Binds LevelUpDialog's four view fields to views found by id under a root view, and unbinds them
 * by setting the fields back to null.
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

public class LevelUpDialog_ViewBinding implements Unbinder {
    public LevelUpDialog target;

    @UiThread
    public LevelUpDialog_ViewBinding(LevelUpDialog target) {
        // Uses the dialog window's decor view as the search root, so the content must already be
        // set on the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LevelUpDialog_ViewBinding(LevelUpDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, naming
        // the field in the message.
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
        target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
        target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btnLeft'", Button.class);
        target.btnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btnRight'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LevelUpDialog target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLevel = null;
        target.tvRank = null;
        target.btnLeft = null;
        target.btnRight = null;
    }
}
