/*
 * Receives the server reply to a start-live request. A success passes the response data to
 * startLive with false as the second argument, and a failure is ignored. In every case, onAfter
 * closes the loading dialog and re-enables four views on the activity's binding.
 */
package com.pelmevex.app82419.activity.live

import callback.ApiCallback
import com.pelmevex.app82419.entity.live.LiveEntity
import com.qianfanyun.base.entity.BaseEntity
import retrofit2.Call

class LiveStartResultCallback(private val activity: StartLiveActivity) : ApiCallback<BaseEntity<LiveEntity>>() {
    override fun onFail(call: Call<BaseEntity<LiveEntity>>?, t: Throwable?, httpCode: Int) {
    }

    override fun onOtherRet(response: BaseEntity<LiveEntity>?, ret: Int) {
    }

    override fun onSuc(response: BaseEntity<LiveEntity>?) {
        activity.startLive(if (response != null) response.data else null, false)
    }

    override fun onAfter() {
        activity.loadingDialog?.dismiss()
        activity.binding.f.s.isEnabled = true
        activity.binding.e.s.isEnabled = true
        activity.binding.f.r.isEnabled = true
        activity.binding.e.r.isEnabled = true
    }
}
