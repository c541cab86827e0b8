package com.pelmevex.app82419.activity.live

import com.qianfanyun.base.live.listener.StreamSessionListener
import s1.ShareDialog

class RestartStreamingListener : StreamSessionListener {
    /**
     * Every restart event gets a restart, whatever the code.
     */
    override fun onRestartStreamingHandled(code: Int) {
        ShareDialog.restartStreaming()
    }

    override fun onRecordAudioFailedHandled(code: Int) {
    }
}
