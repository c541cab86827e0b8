// Stand-in for the platform SDK's storage permission explanation dialog: says why storage is needed, with cancel and confirm buttons.
package com.qianfanyun.base.wedgit.dialog.permission;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

public class StoragePermissionDialog extends Dialog {
    public final TextView cancelButton;
    public final TextView confirmButton;

    public StoragePermissionDialog(Context context, String reason) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(context);
        text.setText("需要存储权限，用于" + reason);
        root.addView(text);
        cancelButton = new TextView(context);
        cancelButton.setText("取消");
        root.addView(cancelButton);
        confirmButton = new TextView(context);
        confirmButton.setText("去开启");
        root.addView(confirmButton);
        setContentView(root);
    }
}
