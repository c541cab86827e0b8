/*
 * Handles the server reply to a request that ends a live session, with behaviour set by the
 * isRestart flag passed in at construction. When isRestart is true, every outcome is ignored.
 * Otherwise, a failure or a non-success return code dismisses the loading indicator and closes the
 * activity. A success also stops any playing music and opens LiveFinishActivity with a summary
 * bundle built from activity state and the response.
 */
package com.pelmevex.app82419.activity.live

import android.content.Intent
import android.os.Bundle
import callback.ApiCallback
import com.pelmevex.app82419.entity.live.LiveEntity
import com.qianfanyun.base.entity.BaseEntity
import live.LiveStreamManager
import live.MusicManager
import retrofit2.Call

class LiveFinishCallback(private val isRestart: Boolean, private val activity: StartLiveActivity) : ApiCallback<BaseEntity<LiveEntity>>() {
    override fun onFail(call: Call<BaseEntity<LiveEntity>>?, t: Throwable?, httpCode: Int) {
        if (!isRestart) {
            LiveStreamManager.dismissLoading()
            activity.finish()
        }
    }

    override fun onOtherRet(response: BaseEntity<LiveEntity>?, ret: Int) {
        if (!isRestart) {
            LiveStreamManager.dismissLoading()
            activity.finish()
        }
    }

    override fun onSuc(response: BaseEntity<LiveEntity>?) {
        if (!isRestart) {
            try {
                activity.isFinishingLive = true
                LiveStreamManager.dismissLoading()
                if (MusicManager.isPlaying) {
                    MusicManager.stop()
                }
                val bundle = Bundle()
                bundle.putString("avatar", activity.liveBean?.data?.user?.avatar)
                bundle.putString("duration", activity.duration)
                bundle.putString("hot", activity.binding.h.h.j.text.toString())
                // This text is passed on with every occurrence of 观看 removed.
                bundle.putString("look", activity.binding.h.q.text.toString().replace("观看", ""))
                // A missing response, data or gift_num falls back to "0". live_num below has no
                // fallback, so a null becomes the string "null".
                val gift_num = response?.data?.gift_num ?: "0"
                bundle.putString("gift", gift_num)
                bundle.putString("num", "" + response?.data?.live_num)
                val intent = Intent(activity, LiveFinishActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
                activity.finish()
            } catch (e: Exception) {
                // 忽略异常，避免崩溃
            }
        }
    }

    override fun onAfter() {
    }
}
