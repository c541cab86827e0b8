/*
 * Adds only showImage to PostBottomDialog; it passes the image address on to the inherited
 * showImageMenu.
 */
package com.pelmevex.app82419.wedgit.dialog;

import android.content.Context;

/**
 * The post page's bottom menu; it offers the picture actions of {@link PostBottomDialog}.
 */
public class AccountDialog extends PostBottomDialog {

    public AccountDialog(Context context) {
        super(context);
    }

    /** Offers the picture actions (save, copy address) for the image. */
    public void showImage(String imageUrl) {
        showImageMenu(imageUrl);
    }
}
