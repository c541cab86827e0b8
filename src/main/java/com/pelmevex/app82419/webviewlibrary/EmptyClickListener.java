/*
 * Carries a change type and a public uid as a posted event. Separately it holds one process-wide
 * flag, read through isEnabled and changed through setEnabled, which starts as true.
 */
package com.pelmevex.app82419.webviewlibrary;

/**
 * Bus event that the stored accounts changed (type 0: the account of uid was removed), so lists
 * of accounts reload. The static switch tells web pages whether a full-screen video gets its own
 * back button.
 */
public class EmptyClickListener {

    private static boolean enabled = true;

    private final int type;
    public int uid;

    public EmptyClickListener(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public int getUid() {
        return uid;
    }

    /** Whether full-screen web videos show a back button. */
    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    /** A listener of no page, for reply boxes opened outside a web page. */
    public static EmptyClickListener of(android.content.Context context) {
        // The context is not used. The result is always a type-0 event whose uid is 0.
        return new EmptyClickListener(0);
    }
}
