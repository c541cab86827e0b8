/*
 * Forwards the live module's ready signal to the activity's handler as a MSG_READY message, but
 * only while the activity is not paused.
 */
package com.pelmevex.app82419.activity.live

import live.ReadyListener

class HandlerMessageCallback(private val activity: StartLiveActivity) : ReadyListener {
    override fun onReady() {
        if (!activity.isPaused) {
            activity.handler.sendEmptyMessage(StartLiveActivity.MSG_READY)
        }
    }
}
