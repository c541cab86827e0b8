/*
 * Passes both constructors to PullRefreshRecycleView and adds nothing, so all refresh and paging
 * behaviour comes from that class.
 */
package com.pelmevex.app82419.wedgit;

import android.content.Context;
import android.util.AttributeSet;

import com.qianfanyun.qfui.recycleview.PullRefreshRecycleView;

/**
 * The app's pull-to-refresh list: the platform's list with its refresh and paging.
 */
public class QfPullRefreshRecycleView extends PullRefreshRecycleView {

    public QfPullRefreshRecycleView(Context context) {
        super(context);
    }

    public QfPullRefreshRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
