/*
 * Tracks stream state changes for the activity. Code 13 records that a stream was requested. Code
 * 1 marks the live as on and caches the current stream session. If a request was recorded and a
 * binding view is visible, it also restarts streaming and shows the live guide.
 */
package com.pelmevex.app82419.activity.live

import android.view.View
import com.qianfanyun.base.live.listener.StreamStateChangedListener
import com.wangjing.utilslibrary.LogUtils
import live.LiveNavigator
import live.LiveStreamManager

class StreamingStateListener(private val activity: StartLiveActivity) : StreamStateChangedListener {
    override fun streamingStateChange(type: Int) {
        when (type) {
            13 -> activity.hasRequestedStream = true
            1 -> {
                activity.isLiveOn = true
                activity.streamSession = LiveStreamManager.getStreamSession()
                run {
                    if (activity.hasRequestedStream && activity.binding.h.i.visibility == View.VISIBLE) {
                        LogUtils.info("===推流", "推流ing")
                        LiveStreamManager.restartStreaming()
                        LiveNavigator.showLiveGuide(activity.mContext)
                        // Pushing starts again only when music is enabled, the manager already
                        // reports pushing, and autoRestart is set.
                        if (activity.isMusicEnabled && LiveStreamManager.isPushing()) {
                            if (activity.autoRestart) {
                                LiveStreamManager.startPushing()
                            }
                        }
                    }
                }
            }
        }
    }
}
