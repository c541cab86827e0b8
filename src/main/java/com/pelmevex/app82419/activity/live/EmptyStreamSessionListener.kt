/*
 * Implements both stream session callbacks with empty bodies, so restart-streaming and
 * record-audio-failure events are ignored.
 */
package com.pelmevex.app82419.activity.live

import com.qianfanyun.base.live.listener.StreamSessionListener

class EmptyStreamSessionListener : StreamSessionListener {
    override fun onRestartStreamingHandled(code: Int) {
    }

    override fun onRecordAudioFailedHandled(code: Int) {
    }
}
