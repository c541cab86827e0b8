/*
 * Shows a dialog built from dialog_remove_lbs with one confirm button, which callers reach through
 * getBtnSure to attach their own action. initView inflates the layout, sets it as the content and
 * lets ButterKnife fill btnSure from that view.
 */
package com.pelmevex.app82419.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app82419.R;

public class RemoveLBSDialog extends Dialog {

    public Context context;

    @BindView(R.id.btn_sure)
    Button btnSure;

    public RemoveLBSDialog(@NonNull Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
        initView();
    }

    public RemoveLBSDialog(@NonNull Context context, int theme) {
        super(context, R.style.DialogTheme);
        this.context = context;
        initView();
    }

    /**
     * Both constructors run initView, so the button is bound once the dialog exists.
     */
    public Button getBtnSure() {
        return btnSure;
    }

    public final void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_remove_lbs, null, false);
        setContentView(view);
        // Binds against the inflated view, which is the one set as content just above.
        ButterKnife.bind(this, view);

    }
}
