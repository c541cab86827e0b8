// Stand-in for the platform SDK's sign-in routing: one-click phone number verification is not available here, so callers take the SMS path.
package com.qianfanyun.base.util;

import android.content.Context;

public class RegisterRouter {

    public static boolean canOneClickVerify(Context context) {
        return false;
    }
}
