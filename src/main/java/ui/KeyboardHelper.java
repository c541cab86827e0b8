/*
 * Hides an activity's keyboard by delegating to SoftKeyboardHelper; the class has no instances.
 */
package ui;

import android.app.Activity;

import keyboard.SoftKeyboardHelper;

/**
 * Hides the soft keyboard of an activity.
 */
public final class KeyboardHelper {

    private KeyboardHelper() {
    }

    public static void hideKeyboard(Activity activity) {
        SoftKeyboardHelper.hideSoftInput(activity);
    }
}
