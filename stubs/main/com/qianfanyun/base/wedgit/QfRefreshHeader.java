// Stand-in for the platform SDK's pull-to-refresh header: SmartRefreshLayout's classic header.
package com.qianfanyun.base.wedgit;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.header.ClassicsHeader;

public class QfRefreshHeader extends ClassicsHeader {

    public QfRefreshHeader(Context context) {
        super(context);
    }

    public QfRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
