/*
 * Handles the confirm button of the dialog built for a rejected registration: it dismisses that
 * dialog, posts a BusEvent with code 0 on the application bus, then finishes the activity held by
 * the LoginCallback.
 */
package com.pelmevex.app82419.activity.login;

import android.view.View;

import com.pelmevex.app82419.MyApplication;

import event.BusEvent;

import com.pelmevex.app82419.wedgit.dialog.ConfirmDialog;

public class DismissClickListener implements View.OnClickListener {
    public final LoginCallback loginCallback;
    public final ConfirmDialog dialog;

    public DismissClickListener(LoginCallback loginCallback, ConfirmDialog dialog) {
        this.loginCallback = loginCallback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        MyApplication.getBus().post(new BusEvent(0));
        loginCallback.activity.finish();
    }
}
