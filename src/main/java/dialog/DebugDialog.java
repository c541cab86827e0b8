/*
 * Lets callers set the click actions of both buttons of commondialog.CopyDialog. The import picks
 * that class over the same-named CopyDialog of this package.
 */
package dialog;

import android.content.Context;
import android.view.View;

import commondialog.CopyDialog;

/**
 * The network debug dialog: a two-button dialog whose buttons get their actions from the caller.
 */
public class DebugDialog extends CopyDialog {

    public DebugDialog(Context context) {
        super(context);
    }

    public void setPositiveClickListener(View.OnClickListener listener) {
        // Replaces any earlier click listener of that button.
        positiveButton.setOnClickListener(listener);
    }

    public void setNegativeClickListener(View.OnClickListener listener) {
        negativeButton.setOnClickListener(listener);
    }
}
