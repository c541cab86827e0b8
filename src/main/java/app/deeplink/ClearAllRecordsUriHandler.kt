/*
 * Handles links whose host is "clearallrecords". A logged-in user gets a confirmation dialog; its
 * positive button wipes stored chat messages, conversations and the IM client's data, then posts a
 * refresh event. A logged-out user is sent to login instead. buildIntent returns null on both
 * paths, so the caller never receives an intent to start.
 */
package app.deeplink

import user.UserManager
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import chatdb.ChatRecordManager
import com.pelmevex.app82419.MyApplication
import com.pelmevex.app82419.util.AgreementNavigator
import com.qianfan.qfim.core.ImClient
import com.qianfanyun.base.entity.event.chat.RefreshChatEvent
import uriadapter.UriAdapter

class ClearAllRecordsUriHandler : UriAdapter() {

    override fun buildIntent(context: Context, url: String, bundle: Bundle?): Intent? {
        if (UserManager.getInstance().isLogin()) {
            // 清空所有的聊天记录
            val builder = AlertDialog.Builder(context)
            builder.setMessage("将清空所有聊天记录")
            builder.setPositiveButton("清空") { di, i -> clearAllChatRecords(di, i) }
            builder.setNegativeButton("取消", null as DialogInterface.OnClickListener?)
            // Back presses and outside touches cannot close the dialog, so only the two buttons
            // dismiss it.
            builder.setCancelable(false)
            builder.create().show()
        } else {
            AgreementNavigator.toLogin(context)
        }
        return null
    }

    override fun matchesHost(context: Context, host: String): Boolean {
        return host == "clearallrecords"
    }

    companion object {
        /**
         * Kept in the companion object because it uses no handler state. The button index i is
         * ignored. The dialog is dismissed only after every clear step and the event post have
         * run.
         */
        private fun clearAllChatRecords(di: DialogInterface, i: Int) {
            // 清空所有的聊天记录
            ChatRecordManager.clearAllMessages()
            ChatRecordManager.clearAllConversations()
            ImClient.clearAll()
            //更新聊天列表
            MyApplication.getBus().post(RefreshChatEvent())
            di.dismiss()
        }
    }
}
