/*
 * Shows a toast whose text is looked up through context, while the toast itself is created with
 * appContext.
 */
package com.pelmevex.app82419.wedgit.dialog;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtils  {

    public static void showToast(Context context, int resId, Context appContext, int showLength) {
        Toast.makeText(appContext, context.getString(resId), showLength).show();
    }

}
