/*
 * Click handler that stops and then releases the activity's recording helper, and does nothing
 * when no helper is set.
 */
package com.pelmevex.app82419.activity.live

import android.view.View

class RecordingStopClick(private val activity: StartLiveActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val helper = activity.recordingHelper
        if (helper != null) {
            helper.stop()
            helper.release()
        }
    }
}
