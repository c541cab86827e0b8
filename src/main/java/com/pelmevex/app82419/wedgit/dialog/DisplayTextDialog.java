/*
 * Shows content as the message of a standard alert dialog.
 */
package com.pelmevex.app82419.wedgit.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/** Shows a whole text (set content before showing). */
public class DisplayTextDialog extends DialogFragment {
    /**
     * Read only when the dialog is built, so it must be set before show.
     */
    public String content = "";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext()).setMessage(content).create();
    }
}
