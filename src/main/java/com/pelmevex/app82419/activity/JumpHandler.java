/*
 * Ends the splash screen when message 1 arrives, as the skip countdown sends: it stops that
 * countdown, then enters the main screen.
 */
package com.pelmevex.app82419.activity;

import android.app.Activity;
import android.os.Message;

public class JumpHandler extends StartActivity.MessageHandler {
    public final StartActivity startActivity;

    public JumpHandler(StartActivity startActivity, Activity activity) {
        // MessageHandler is an inner class, so its constructor needs an enclosing StartActivity.
        startActivity.super(activity);
        this.startActivity = startActivity;
    }

    @Override
    public void dispatchMessage(Message message) {
        super.dispatchMessage(message);
        if (message.what == 1) {
            if (startActivity.skipTimer != null) {
                startActivity.skipTimer.cancel();
                startActivity.skipTimer = null;
            }
            startActivity.enterMainActivity();
        }
    }
}
