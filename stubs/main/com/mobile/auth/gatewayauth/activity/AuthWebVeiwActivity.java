// Stand-in for the one-click number sign-in SDK's agreement web page (not served): a plain activity.
package com.mobile.auth.gatewayauth.activity;

import android.app.Activity;

public class AuthWebVeiwActivity extends Activity {
}
