// Stand-in for the platform SDK's X5 web view: a com.tencent.smtt.sdk.WebView (tbs falls back to the system web view).
package com.wangjing.qfwebview.customx5;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

public class CustomWebviewX5 extends WebView {

    public CustomWebviewX5(Context context) {
        super(context);
    }

    public CustomWebviewX5(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
