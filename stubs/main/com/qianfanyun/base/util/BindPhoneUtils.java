// Stand-in for the platform SDK's bound-phone check before posting or replying: phone binding is not enforced here, so every check passes.
package com.qianfanyun.base.util;

import android.content.Context;

public class BindPhoneUtils {

    /**
     * True when the user may go on; type tells the action (1 publish, 3 reply).
     */
    public static boolean checkBindPhone(Context context, int type) {
        return true;
    }
}
