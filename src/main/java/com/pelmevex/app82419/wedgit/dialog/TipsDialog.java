/*
 * Shows a two-button notice whose text and button labels are filled in on every show. The confirm
 * button closes the dialog and then runs the given action. The type is only stored, for callers to
 * read back.
 */
package com.pelmevex.app82419.wedgit.dialog;

import android.content.Context;
import android.view.View;

import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A notice with an action button (e.g. type 3: the day's greetings are used up, the action opens
 * the dating VIP page) and a close button.
 */
public class TipsDialog extends Custom2btnDialog {
    /**
     * Only read back through getType; nothing in this class branches on it.
     */
    private final int type;
    private final String text;
    private final Function0<Unit> onAction;

    public TipsDialog(Context context, int type, String text, Function0<Unit> onAction) {
        super(context);
        this.type = type;
        this.text = text;
        this.onAction = onAction;
    }

    public int getType() {
        return type;
    }

    @Override
    public void show() {
        // The labels are set here rather than in the constructor, so each show refreshes them from
        // the fields.
        tvContent.setText(text);
        tvConfirm.setText("去开通");
        tvCancel.setText("取消");
        // This replaces any confirm listener the base dialog set up. Dismissing first means the
        // action runs with the dialog already closing; onAction must not be null, or the tap
        // throws.
        getConfirmButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onAction.invoke();
            }
        });
        super.show();
    }
}
