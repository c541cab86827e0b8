/*
 * Handles the user_face_authentication link by fetching the face authentication result for a
 * signed-in user, or sending a signed-out user to login. Navigation happens later in
 * FaceAuthCallback, once the asynchronous request completes, using the Context captured when the
 * link was handled. A status of -1 opens the identification form, 1 shows a notice dialog on the
 * top activity, and any other value opens the verified result screen.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.pelmevex.app82419.activity.My.identification.IdentificationInfoActivity
import com.pelmevex.app82419.activity.My.identification.VerifiedResultActivity
import com.pelmevex.app82419.util.AgreementNavigator
import com.pelmevex.app82419.wedgit.dialog.CommonDialog
import com.qianfan.qqlib.R
import com.qianfanyun.base.apiservice.UserService
import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.my.FaceAuthResultEntity
import com.wangjing.utilslibrary.AppManager
import network.ApiClient
import callback.ApiCallback
import user.UserManager
import retrofit2.Call
import router.LinkHandler

class FaceAuthLinkHandler : LinkHandler() {
    override fun canHandle(context: Context, host: String): Boolean {
        return host == "user_face_authentication"
    }

    /**
     * Returns null in both branches, so any screen shown comes from the enqueued call's callback
     * or from the login jump.
     */
    override fun createIntent(context: Context, url: String, bundle: Bundle?): Intent? {
        if (UserManager.getInstance().isLogin()) {
            val call: Call<BaseEntity<FaceAuthResultEntity>> =
                ApiClient.getInstance().createService(UserService::class.java).faceResult(0)
            call.enqueue(FaceAuthCallback(context))
        } else {
            AgreementNavigator.jumpToLogin(context)
        }
        return null
    }

    /**
     * Keeps the Context from createIntent and uses it to start activities after the response
     * arrives.
     */
    class FaceAuthCallback(private val context:Context):ApiCallback<BaseEntity<FaceAuthResultEntity>>(){
        override fun onFail(call: Call<BaseEntity<FaceAuthResultEntity>>?, t: Throwable?, httpCode: Int) {

        }

        override fun onSuc(response: BaseEntity<FaceAuthResultEntity>?) {
            // A null response or null data compares unequal to both -1 and 1, so it falls through
            // to the verified result screen.
            if (response?.data?.status == -1) {
                val intent = Intent(context, IdentificationInfoActivity::class.java)
                context.startActivity(intent)
            } else if (response?.data?.status == 1) {
                val dialog = CommonDialog.newInstance(AppManager.topActivity())
                dialog.title("提醒").content("您的身份信息已在当地相关网站提交，并审核通过。文明上网，遵守网络道德规范。")
                    .confirmText("好的").confirmTextColor(context.resources.getColor(R.color.color_4B8DFF))
                    .onConfirm { v -> onDismissClick(dialog, v) }
                dialog.show()
            } else {
                val intent = Intent(context, VerifiedResultActivity::class.java)
                context.startActivity(intent)
            }
        }

        override fun onAfter() {
        }

        override fun onOtherRet(response: BaseEntity<FaceAuthResultEntity>?, ret: Int) {
        }

        companion object {
            @JvmStatic
            fun onCloseDialog(dialog: CommonDialog, v: View) {
                dialog.dismiss()
            }

            @JvmStatic
            fun onDismissClick(dialog: CommonDialog, v: View) {
                dialog.dismiss()
            }
        }
    }
}
