// Stand-in for the one-click number sign-in SDK's authorization page (not served): a plain activity.
package com.mobile.auth.gatewayauth;

import android.app.Activity;

public class LoginAuthActivity extends Activity {
}
