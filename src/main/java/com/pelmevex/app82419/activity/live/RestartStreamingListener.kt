/*
 * Stream session listener that restarts streaming through LiveStreamManager whenever a restart is
 * signalled, and ignores record-audio failures.
 */
package com.pelmevex.app82419.activity.live

import com.qianfanyun.base.live.listener.StreamSessionListener
import live.LiveStreamManager

class RestartStreamingListener : StreamSessionListener {
    override fun onRestartStreamingHandled(code: Int) {
        LiveStreamManager.restartStreaming()
    }

    override fun onRecordAudioFailedHandled(code: Int) {
    }
}
