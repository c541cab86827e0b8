package com.pelmevex.app82419.activity.live;

import android.view.View;

/**
 * The back button's action of the anchor's live screen (see {@link StartLiveClickListener}).
 */
public final class StartLiveActivity$initView$2 {

    private StartLiveActivity$initView$2() {
    }

    public static void onLambdaClick(View view) {
        ((StartLiveActivity) view.getContext()).onBackClick();
    }
}
