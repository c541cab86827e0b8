/*
 * Called with a user id, it offers a report action only when that id is null or differs from the
 * logged-in user's id. The report dialog, titled 举报, files a report through LiveReportUtils when
 * confirmed and then closes.
 */
package com.pelmevex.app82419.activity.live

import com.pelmevex.app82419.wedgit.BottomListDialog
import com.qianfanyun.base.util.LiveReportUtils
import com.wangjing.utilslibrary.LogUtils
import user.UserManager

internal class StartLiveInitViewLambda(private val activity: StartLiveActivity) : Function1<Int?, Unit> {
    override fun invoke(userId: Int?) {
        val currentUserId = UserManager.getInstance().userId
        if (userId == null || currentUserId != userId) {
            LogUtils.debug("currentlog startlive$userId")
            val bottomDialog = BottomListDialog(activity.mContext)
            bottomDialog.setTitleAndContent("举报", "")
            bottomDialog.setOnConfirmClick({ v ->
                LiveReportUtils.report(
                    activity.mContext,
                    activity.liveBean?.data?.id ?: -1,
                    activity.liveBean?.data?.room_id?.toInt() ?: -1,
                    userId ?: -1,
                    UserManager.getInstance().userId
                )
                bottomDialog.dismiss()
            }, { })
            bottomDialog.show()
        }
    }
}
