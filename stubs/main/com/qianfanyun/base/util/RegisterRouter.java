// Stand-in for the platform SDK's sign-in routing: one-click phone number verification is not available here, so callers take the SMS path.
package com.qianfanyun.base.util;

import android.content.Context;

import com.pelmevex.app82419.util.AgreementNavigator;

public class RegisterRouter {

    /** The site's page for finding a forgotten password. */
    public static final String PATH_FIND_PASSWORD = "wap/user/find-pwd";

    public static boolean canOneClickVerify(Context context) {
        return false;
    }

    /** Whether the login screen offers one-click phone sign-in: not here, so it offers SMS login. */
    public static boolean isOneClickLoginEnabled(Context context) {
        return canOneClickVerify(context);
    }

    /** Whether sign-up verifies the phone with one click: not here, so it sends an SMS code. */
    public static boolean isOneClickRegister(Context context) {
        return canOneClickVerify(context);
    }

    /** Opens the site's page for finding a forgotten password. */
    public static void openForgetPassword(Context context) {
        AgreementNavigator.navigate(context, AgreementNavigator.pageUrl(PATH_FIND_PASSWORD), null);
    }

    public static void toForgetPassword(Context context) {
        openForgetPassword(context);
    }

    /** Same as openForgetPassword. */
    public static void openFindPassword(Context context) {
        openForgetPassword(context);
    }
}
