/*
 * Shows the given progress dialog, then returns an API service of the given class from the shared
 * ApiClient.
 */
package com.pelmevex.app82419.activity.Chat;

import android.app.ProgressDialog;

import network.ApiClient;

public final class ProgressDialogUtil {

    public static Object showAndCreate(ProgressDialog progressDialog, Class clazz) {
        progressDialog.show();
        return ApiClient.getInstance().create(clazz);
    }
}
