/*
 * Subclass of commondialog.CopyDialog that exposes its two buttons as public final fields.
 */
package dialog;

import android.content.Context;
import android.widget.TextView;

/**
 * The two-button confirm dialog under the names the share panel uses: confirmButton and
 * cancelButton are its positive and negative buttons; setContent (title, text, confirm, cancel)
 * shows it.
 */
public class CopyDialog extends commondialog.CopyDialog {
    public final TextView confirmButton;
    public final TextView cancelButton;

    public CopyDialog(Context context) {
        super(context);
        // These are read after super has built the dialog, so both fields point at the buttons the
        // parent made.
        confirmButton = getConfirmButton();
        cancelButton = getCancelButton();
    }
}
