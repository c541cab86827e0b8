// Stand-in for the platform SDK's system web view: an android.webkit.WebView.
package com.wangjing.qfwebview.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class CustomWebview extends WebView {

    public CustomWebview(Context context) {
        super(context);
    }

    public CustomWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
