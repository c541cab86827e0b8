package com.pelmevex.app82419.activity.live;

import android.view.View;

/**
 * The close button's action of the live room screen (see {@link LookLiveClickListener}).
 */
public final class LookLiveActivity$initView$2 {

    private LookLiveActivity$initView$2() {
    }

    public static void onLambdaClick(View view) {
        ((LookLiveActivity) view.getContext()).closeLive();
    }
}
