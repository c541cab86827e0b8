// Stand-in for Umeng's SDK configuration (the served umeng common 9.5.6 fails bytecode verification on the JVM): no device id.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static String getUMIDString(Context context) {
        return "";
    }
}
