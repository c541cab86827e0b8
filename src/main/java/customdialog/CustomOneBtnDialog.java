package customdialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import commondialog.CopyDialog;

/**
 * A dialog with a text and a single button (btnConfirm).
 */
public class CustomOneBtnDialog extends CopyDialog {
    public final TextView btnConfirm;

    public CustomOneBtnDialog(Context context) {
        super(context);
        btnConfirm = positiveButton;
        negativeButton.setVisibility(View.GONE);
    }

    public void showInfo(String content, String buttonText) {
        showDialog(null, content, buttonText, null);
    }
}
