/*
 * Shows the agreement prompt from its layout. The two links open the agreement pages and leave the
 * dialog open. Agree closes the dialog and then runs the action stored by the last show call,
 * while cancel only closes it. Each show variant stores its action and then opens the dialog.
 */
package com.pelmevex.app82419.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.util.AgreementNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Asks to agree to the service agreement and the privacy policy before a sign-in or sign-up goes
 * on; agreeing closes the dialog and runs the action the screen gave, cancelling only closes it.
 */
public class PrivacyConfirmDialog extends Dialog {

    /**
     * Replaced by each show call, so only the latest action runs on agree.
     */
    private Function0<Unit> onAgree;

    public PrivacyConfirmDialog(Context context) {
        super(context, R.style.DialogTheme);
        setContentView(R.layout.dialog_privacy_confirm);
        // Opening an agreement leaves the dialog open, so the user can come back and agree.
        findViewById(R.id.tv_confirm_service).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AgreementNavigator.openService(getContext());
            }
        });
        findViewById(R.id.tv_confirm_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AgreementNavigator.openPrivacy(getContext());
            }
        });
        findViewById(R.id.btn_confirm_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the action runs, so the action can open its own screen
                // or dialog.
                dismiss();
                // A null action makes agree behave like cancel.
                if (onAgree != null) {
                    onAgree.invoke();
                }
            }
        });
        findViewById(R.id.btn_confirm_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /** Shows the dialog; agreeing runs onAgree. */
    public void show(Function0<Unit> onAgree) {
        this.onAgree = onAgree;
        show();
    }

    /** The same as show(onAgree). */
    public void showWithCallback(Function0<Unit> onAgree) {
        show(onAgree);
    }

    /** The same as show(onAgree). */
    public void showConfirm(Function0<Unit> onAgree) {
        show(onAgree);
    }

    /** The same as show(onAgree). */
    public void setConfirmListener(Function0<Unit> onAgree) {
        show(onAgree);
    }
}
