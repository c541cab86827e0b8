/*
 * Network helpers for loading the greeting list, checking whether the dating name must change, and
 * sending a greeting. Each one enqueues a Retrofit call built through ApiClient and handles the
 * result in an ApiCallback. The name check and the greeting take the current activity from
 * AppManager at call time and use it for dialogs, toasts and navigation. A stored
 * needChangeMeetName flag, cleared by either button of the name dialog, stops further name checks.
 */
package com.pelmevex.app82419.util

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast
import api.NameInfoApi
import api.PaiMeetApi
import callback.ApiCallback
import com.pelmevex.app82419.R
import com.pelmevex.app82419.activity.My.EditDatingNameActivity
import com.pelmevex.app82419.activity.My.PayMakeFriendsActivity
import com.pelmevex.app82419.entity.home.NameInfoEntity
import com.pelmevex.app82419.entity.pai.PaiHiEntity
import com.pelmevex.app82419.wedgit.dialog.TipsDialog
import com.qianfan.qfim.core.ImCore
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage
import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.pai.PaiChatEntity
import com.qianfanyun.base.util.basesetting.BaseSettingUtils
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog
import com.wangjing.utilslibrary.AppManager
import com.wangjing.utilslibrary.StringUtils
import config.ConfigManager
import im.ImMessageHelper
import network.ApiClient
import retrofit2.Call

object DatingHiUtil {

    /**
     * 加载打招呼列表
     */
    fun loadPaiHiList(mUid: Int, successResult: (BaseEntity<List<PaiHiEntity.PaiHiData>>?, Int) -> Unit) {
        // The code passed to successResult gives the outcome: 0 on success, 1 for another return
        // code along with the response, and 2 on failure with null. Callers must check the code
        // before using the data.
        ApiClient.instance().create(PaiMeetApi::class.java).getHiList(mUid).enqueue(object : ApiCallback<BaseEntity<List<PaiHiEntity.PaiHiData>>>() {
            /**
             * 请求成功数据回调
             */
            override fun onSuc(response: BaseEntity<List<PaiHiEntity.PaiHiData>>?) {
                successResult.invoke(response, 0)
            }

            /**
             * 其它返回码回调事件
             */
            override fun onOtherRet(response: BaseEntity<List<PaiHiEntity.PaiHiData>>?, ret: Int) {
                successResult.invoke(response, 1)
            }

            /**
             * 请求失败回调
             */
            override fun onFail(
                call: Call<BaseEntity<List<PaiHiEntity.PaiHiData>>>?,
                t: Throwable?,
                httpCode: Int
            ) {
                successResult.invoke(null, 2)
            }

            /**
             * 请求结束后回调
             */
            override fun onAfter() {}
        })
    }

    /**
     * 检查交友名字更改
     */
    fun checkMeetNameChange() {
        // The check runs only in name mode 1; every other mode does nothing.
        if (BaseSettingUtils.getInstance().getMeetNameMode() == 1) {
            // The flag defaults to true, so checks keep querying nameInfo until a dialog button
            // stores false.
            if (!ConfigManager.instance().getBoolean("needChangeMeetName", true)) {
                return
            }

            // The activity is captured now and held by the callback, so the dialog opens on
            // whatever activity was current when the check started.
            val activity = AppManager.currentActivity()
            val call = ApiClient.instance().create(NameInfoApi::class.java).nameInfo()
            // If call is null, nothing is sent.
            call?.enqueue(NameChangeCallback(activity))
        }
    }

    /**
     * 交友中心打招呼
     */
    fun sayHiDating(uid: Int, notifytext_id: Int) {
        // The context is captured before the request, and the success handler uses it for the
        // dialog, the activity start and the toast.
        val mContext = AppManager.currentActivity()
        ApiClient.instance().create(PaiMeetApi::class.java).sayHi(uid, notifytext_id, 1).enqueue(object : ApiCallback<BaseEntity<PaiChatEntity.PaiChatData>>() {
            /**
             * 请求成功数据回调
             */
            override fun onSuc(response: BaseEntity<PaiChatEntity.PaiChatData>?) {
                // A non-empty say_hi_alert shows a TipsDialog whose action opens the pay activity.
                // The success toast below is shown either way.
                val say_hi_alert = response?.data?.say_hi_alert ?: ""
                if (!StringUtils.isEmpty(say_hi_alert)) {
                    TipsDialog(mContext, 3, say_hi_alert) {
                        mContext.startActivity(
                            Intent(mContext, PayMakeFriendsActivity::class.java)
                        )
                    }.show()
                }
                // Outside name mode 1, a non-empty returned message is also sent as a chat
                // message, and the send result is ignored.
                if (BaseSettingUtils.getInstance().getMeetNameMode() != 1) {
                    if (response?.data != null && response.data.message != null && response.data.message.isNotEmpty()) {
                        ImMessageHelper.sendChatMessage(response.data, object : ImCore.ImSendMessageStatusListener {
                            override fun sendSuccess(message: QfMessage) {}

                            override fun sendFailure(message: QfMessage, code: Int, reason: String) {}
                        })
                    }
                }
                Toast.makeText(mContext, mContext.getString(R.string.sayhi_success), Toast.LENGTH_SHORT).show()
            }

            /**
             * 其它返回码回调事件
             */
            override fun onOtherRet(response: BaseEntity<PaiChatEntity.PaiChatData>?, ret: Int) {}

            /**
             * 请求失败回调
             */
            override fun onFail(
                call: Call<BaseEntity<PaiChatEntity.PaiChatData>>?,
                t: Throwable?,
                httpCode: Int
            ) {
            }

            /**
             * 请求结束后回调
             */
            override fun onAfter() {}
        })
    }


    /**
     * Holds the activity given when the request was enqueued. It is used for the dialog text and
     * for launching the edit-name screen.
     */
    private class NameChangeCallback(private val activity: Activity) : ApiCallback<BaseEntity<NameInfoEntity>>() {
        /**
         * 请求成功数据回调
         */
        override fun onSuc(response: BaseEntity<NameInfoEntity>?) {
            // The dialog appears only when need_change is 1. Any other value, or a missing body,
            // does nothing and leaves the flag set, so the next check asks again.
            if (response?.data?.need_change == 1) {
                val dialog = Custom2btnDialog(activity)
                dialog.showInfo(
                    activity.getString(R.string.attention),
                    activity.getString(R.string.change_desc),
                    activity.getString(R.string.go_change),
                    activity.getString(R.string.countinue_use)
                )
                // Both buttons store false for needChangeMeetName before dismissing, so once
                // either is pressed, later checks return early.
                dialog.positiveButton.setOnClickListener { openEditNameActivity(dialog, activity, response, it) }
                dialog.negativeButton.setOnClickListener { dismissNameDialog(dialog, it) }
            }
        }

        companion object {
            private fun openEditNameActivity(dialog: Custom2btnDialog, activity: Activity, response: BaseEntity<NameInfoEntity>?, v: View?) {
                ConfigManager.instance().putBoolean("needChangeMeetName", false)
                dialog.dismiss()
                activity.startActivity(Intent(activity, EditDatingNameActivity::class.java).apply {
                    putExtra(
                        "name", response?.data?.nickname
                    )
                    // A null list passes through as null; otherwise the cast requires the data to
                    // be an ArrayList.
                    putStringArrayListExtra("list", response?.data?.list as ArrayList<String>?)
                })
            }

            private fun dismissNameDialog(dialog: Custom2btnDialog, v: View?) {
                ConfigManager.instance().putBoolean("needChangeMeetName", false)
                dialog.dismiss()
            }
        }

        /**
         * 其它返回码回调事件
         */
        override fun onOtherRet(response: BaseEntity<NameInfoEntity>?, ret: Int) {}

        /**
         * 请求失败回调
         */
        override fun onFail(call: Call<BaseEntity<NameInfoEntity>>?, t: Throwable?, httpCode: Int) {}

        /**
         * 请求结束后回调
         */
        override fun onAfter() {}
    }

    /** The same object, under the name some callers use. */
    @JvmField
    val instance: DatingHiUtil = this

    /** Same as [loadPaiHiList]. */
    fun getHiList(mUid: Int, successResult: (BaseEntity<List<PaiHiEntity.PaiHiData>>?, Int) -> Unit) {
        loadPaiHiList(mUid, successResult)
    }
}
