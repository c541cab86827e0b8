/*
 * Reverses the full-screen switch made by FullScreenClickListener, reading the adapter, entity and
 * holders it kept. The entity's full-video flag is cleared and the tiny icon hidden. The info,
 * option, bottom and full-screen views are shown again, the status and navigation bars restored
 * and portrait requested. The row's body then moves from the activity's content frame back into
 * its outerParent, and adjustVideoLayout restores the bottom margin.
 */
package com.pelmevex.app82419.fragment.pai.adapter;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;

import com.qianfanyun.base.util.SystemUiUtil;
import com.wangjing.utilslibrary.AppManager;

import listener.NoDoubleClickListener;

public class ExitFullScreenClickListener extends NoDoubleClickListener {

    public final FullScreenClickListener outer;

    public ExitFullScreenClickListener(FullScreenClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onNoDoubleClick(View v) {
        outer.entity.setFullVideo(false);
        ((NewDetailVideoAdapter.VideoViewHolder) outer.holder).tinyImage.setVisibility(View.GONE);
        outer.videoHolder.infoLayout.setVisibility(View.VISIBLE);
        outer.videoHolder.optionLayout.setVisibility(View.VISIBLE);
        outer.videoHolder.bottomLayout.setVisibility(View.VISIBLE);
        outer.videoHolder.fullScreenImage.setVisibility(View.VISIBLE);
        SystemUiUtil.setStatusBarVisible(AppManager.instance.getTopActivity(), true);
        SystemUiUtil.setNavigationBarVisible(AppManager.Companion.getCurrentActivity(), true);
        AppManager.Companion.getCurrentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ViewGroup decor = AppManager.Companion.getCurrentActivity().findViewById(android.R.id.content);
        // Removal has to come first, because a view that still has a parent cannot be added to
        // another one.
        decor.removeView(((NewDetailVideoAdapter.VideoViewHolder) outer.holder).body);
        ((NewDetailVideoAdapter.VideoViewHolder) outer.holder).outerParent.addView(((NewDetailVideoAdapter.VideoViewHolder) outer.holder).body);
        outer.adapter.adjustVideoLayout(outer.videoHolder, outer.videoHolder.entity);
    }

}
