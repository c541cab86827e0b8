/*
 * Reacts to stream state codes. Code 14 shows a long toast about a failed screen-capture request,
 * code 1 sets isStreamReady on the activity, and any other code is ignored.
 */
package com.pelmevex.app82419.activity.live

import android.widget.Toast
import com.qianfanyun.base.live.listener.StreamStateChangedListener

class StreamStateLoggingListener(private val activity: StartLiveActivity) : StreamStateChangedListener {
    override fun streamingStateChange(type: Int) {
        when (type) {
            14 -> Toast.makeText(activity.mContext, "Request screen capturing fail", Toast.LENGTH_LONG).show()
            1 -> activity.isStreamReady = true
        }
    }
}
