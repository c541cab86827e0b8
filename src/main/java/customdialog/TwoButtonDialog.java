/*
 * A CopyDialog whose content and remind texts are filled by the caller through getters before
 * showDialog runs. showDialog then sets only the title and button labels and shows the dialog.
 */
package customdialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import commondialog.CopyDialog;

/**
 * A two-button dialog with a second text under the main one (the remind text, shown once asked
 * for): cancel on the left, confirm on the right.
 */
public class TwoButtonDialog extends CopyDialog {

    public TwoButtonDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public TextView getContentText() {
        return contentView;
    }

    public TextView getRemindText() {
        // Asking for the remind view makes it visible, so call this only when a remind text will
        // be set.
        remindView.setVisibility(View.VISIBLE);
        return remindView;
    }

    public TextView getCancelView() {
        return negativeButton;
    }

    public TextView getConfirmView() {
        return positiveButton;
    }

    /**
     * Shows the dialog with the texts already set on its content.
     */
    public void showDialog(String title, String confirmText, String cancelText) {
        // The content is left alone here, unlike in the parent's four-text showDialog, so text set
        // through getContentText is kept.
        setText(titleView, title);
        setText(positiveButton, confirmText);
        setText(negativeButton, cancelText);
        show();
    }
}
