/*
 * Binds the three view fields of RankLowDialog by id and clears them again, following
 * ButterKnife's Unbinder contract. The one-argument constructor searches the dialog's decor view,
 * and the two-argument one searches any root view given. unbind nulls the fields once and throws
 * on a second call.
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

public class RankLowDialog_ViewBinding implements Unbinder {
    public RankLowDialog target;

    @UiThread
    public RankLowDialog_ViewBinding(RankLowDialog target) {
        // Searching the decor view works only after the dialog's layout has been set as content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RankLowDialog_ViewBinding(RankLowDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the quoted field name if the id is missing or the
        // view has a different type.
        target.btn_left = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btn_left'", Button.class);
        target.btn_right = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btn_right'", Button.class);
        target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RankLowDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means any later unbind fails the null check above.
        this.target = null;

        target.btn_left = null;
        target.btn_right = null;
        target.tv_des = null;
    }
}
