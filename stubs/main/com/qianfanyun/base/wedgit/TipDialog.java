// Stand-in for the platform SDK's tip dialog: a plain dialog (callers only hold it).
package com.qianfanyun.base.wedgit;

import android.app.Dialog;
import android.content.Context;

public class TipDialog extends Dialog {

    public TipDialog(Context context) {
        super(context);
    }
}
