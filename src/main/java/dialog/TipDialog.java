/*
 * ConfirmDialog with a one-call setup that fills in the title, the text and the single button
 * label.
 */
package dialog;

import android.content.Context;

import com.pelmevex.app82419.wedgit.dialog.ConfirmDialog;

/** A tip with one button: see {@link ConfirmDialog#setContent}. */
public class TipDialog extends ConfirmDialog {

    public TipDialog(Context context) {
        super(context);
    }

    /** Shows the tip with its title, text and button label. */
    public void init(String title, String content, String buttonText) {
        // Passes the three strings straight through, in the same order.
        setContent(title, content, buttonText);
    }
}
