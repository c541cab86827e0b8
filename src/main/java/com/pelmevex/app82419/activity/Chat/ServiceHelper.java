/*
 * Combines showing a loading dialog with fetching a service interface from the shared ApiClient
 * instance, so a caller starts the spinner and gets the request object in one step.
 */
package com.pelmevex.app82419.activity.Chat;

import android.app.ProgressDialog;

import network.ApiClient;

/**
 * Creates API services for calls that show a progress dialog while they run.
 */
public class ServiceHelper {

    /**
     * Shows the dialog (when one is given) and returns the service; the call's callback dismisses
     * the dialog.
     */
    public static <T> T createService(ProgressDialog loadingDialog, Class<T> service) {
        // The isShowing check keeps a repeat call with the same dialog from showing it a second
        // time.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        return ApiClient.getInstance().create(service);
    }
}
