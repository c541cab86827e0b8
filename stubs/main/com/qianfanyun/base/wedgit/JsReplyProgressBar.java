// Stand-in for the platform SDK's web page loading bar: a plain ProgressBar.
package com.qianfanyun.base.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class JsReplyProgressBar extends ProgressBar {

    public JsReplyProgressBar(Context context) {
        super(context);
    }

    public JsReplyProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JsReplyProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
