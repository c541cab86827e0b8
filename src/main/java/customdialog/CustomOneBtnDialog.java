/*
 * A CopyDialog that hides its left button and offers the right one under two names. It shows
 * itself with a text, an optional title and one button label.
 */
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
    /** The same button as btnConfirm. */
    public final TextView confirmButton;

    public CustomOneBtnDialog(Context context) {
        super(context);
        btnConfirm = positiveButton;
        confirmButton = positiveButton;
        // Hidden once here; showDialog is always given null as the negative text, which keeps this
        // button hidden.
        negativeButton.setVisibility(View.GONE);
    }

    public void showInfo(String content, String buttonText) {
        showDialog(null, content, buttonText, null);
    }

    /** Shows the title (none when empty), the text and the button. */
    public void showInfo(String title, String content, String buttonText) {
        // An empty title is passed on as null, and either one hides the title view.
        showDialog(title == null || title.isEmpty() ? null : title, content, buttonText, null);
    }
}
