// Stand-in for AndroidAutoSize (not served): screen adaptation is left off, so pages keep their plain dp sizes.
package me.jessyan.autosize;

import android.content.Context;

public class AutoSize {

    public static void initCompatMultiProcess(Context context) {
        // Nothing to set up: no page is rescaled.
    }
}
