/*
 * Puts one video row into full screen when its full-screen icon is tapped. The adapter's
 * FullScreenListener is told first when one is set. Then the entity is flagged, the status and
 * navigation bars hidden, landscape requested, and the row's body moved out of its outerParent
 * into the current activity's content frame. The row's overlays are hidden and the tiny icon is
 * shown with an ExitFullScreenClickListener that holds this instance, so exiting reads back the
 * same adapter, entity and holders.
 */
package com.pelmevex.app82419.fragment.pai.adapter;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.qianfanyun.base.entity.pai.newpai.PaiNewDetailEntity;
import com.qianfanyun.base.util.SystemUiUtil;
import com.wangjing.utilslibrary.AppManager;

import listener.NoDoubleClickListener;

public class FullScreenClickListener extends NoDoubleClickListener {

    public final NewDetailVideoAdapter adapter;
    public final PaiNewDetailEntity entity;
    /**
     * In the adapter's own binding, holder and videoHolder are the same row, once as the generic
     * type and once cast.
     */
    public final RecyclerView.ViewHolder holder;

    public final NewDetailVideoAdapter.VideoViewHolder videoHolder;

    public FullScreenClickListener(final NewDetailVideoAdapter adapter, final PaiNewDetailEntity entity,
                                   final RecyclerView.ViewHolder holder, NewDetailVideoAdapter.VideoViewHolder videoHolder) {
        this.adapter = adapter;
        this.entity = entity;
        this.holder = holder;
        this.videoHolder = videoHolder;
    }

    @Override
    public void onNoDoubleClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onEnterFullScreen();
        }
        // Set before adjustVideoLayout at the end, which reads this flag to drop the container's
        // bottom margin.
        entity.setFullVideo(true);
        SystemUiUtil.setStatusBarVisible(AppManager.instance.getTopActivity(), false);
        SystemUiUtil.setNavigationBarVisible(AppManager.Companion.getCurrentActivity(), false);
        AppManager.Companion.getCurrentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        ViewGroup decor = AppManager.Companion.getCurrentActivity().findViewById(android.R.id.content);
        ((NewDetailVideoAdapter.VideoViewHolder) holder).outerParent.removeView(((NewDetailVideoAdapter.VideoViewHolder) holder).body);
        decor.addView(((NewDetailVideoAdapter.VideoViewHolder) holder).body);
        ((NewDetailVideoAdapter.VideoViewHolder) holder).tinyImage.setVisibility(View.VISIBLE);
        videoHolder.infoLayout.setVisibility(View.GONE);
        videoHolder.optionLayout.setVisibility(View.GONE);
        videoHolder.bottomLayout.setVisibility(View.GONE);
        videoHolder.fullScreenImage.setVisibility(View.GONE);
        ((NewDetailVideoAdapter.VideoViewHolder) holder).tinyImage.setOnClickListener(new ExitFullScreenClickListener(this));
        adapter.adjustVideoLayout(videoHolder, videoHolder.entity);
    }

}
