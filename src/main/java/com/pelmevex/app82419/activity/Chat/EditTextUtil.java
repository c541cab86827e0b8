/*
 * Reads an EditText's current text as a string with leading and trailing whitespace removed, under
 * two method names.
 */
package com.pelmevex.app82419.activity.Chat;

import android.widget.EditText;

public final class EditTextUtil {

    public static String getTrimmedText(EditText editText) {
        return editText.getText().toString().trim();
    }

    /** The same as getTrimmedText. */
    public static String getText(EditText editText) {
        return getTrimmedText(editText);
    }
}
