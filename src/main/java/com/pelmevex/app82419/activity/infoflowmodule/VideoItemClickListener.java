/*
 * Opens the paid-video detail screen when a grid item's view is clicked. It keeps the item it was
 * built with, borrows the context of the grid adapter that created it, and passes only the item's
 * id as a string.
 */
package com.pelmevex.app82419.activity.infoflowmodule;

import android.view.View;

import com.pelmevex.app82419.fragment.video.PayContentVideoDetailActivity;
import com.qianfanyun.base.entity.infoflowmodule.ContentPayVideoInfo;

public class VideoItemClickListener implements View.OnClickListener {

    public final ContentPayVideoInfo info;

    public final VideoListAdapter videoListAdapter;

    public VideoItemClickListener(VideoListAdapter videoListAdapter, ContentPayVideoInfo info) {
        this.videoListAdapter = videoListAdapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        PayContentVideoDetailActivity.naveToActivity(VideoListAdapter.getAdapterContext(videoListAdapter), info.getId() + "");
    }
}
