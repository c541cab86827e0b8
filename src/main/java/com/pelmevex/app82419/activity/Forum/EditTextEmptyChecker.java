/*
 * Static helper with a private constructor. The check trims leading and trailing whitespace, so "
 * " counts as empty.
 */
package com.pelmevex.app82419.activity.Forum;

import android.widget.EditText;

/** Tells whether an input holds text. */
public final class EditTextEmptyChecker {

    private EditTextEmptyChecker() {
    }

    /** True when the input holds nothing but blanks. */
    public static boolean isEmpty(EditText editText) {
        return editText.getText().toString().trim().isEmpty();
    }
}
