/*
 * Opens a post from a thread link and picks the screen by AppConfig.baseFunctionMode. In that mode
 * only tid is used, passed as a string. Otherwise tid, replyid and toComment are handed to
 * AgreementNavigator.threadIntent, and its result is returned as is.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.pelmevex.app82419.activity.basefunction.BaseFunctionPostActivity
import com.pelmevex.app82419.util.AgreementNavigator
import com.wangjing.utilslibrary.LogUtils
import config.AppConfig
import router.LinkHandler

class ThreadLinkHandler : LinkHandler() {
    override fun canHandle(context: Context, host: String): Boolean {
        return host == "thread"
    }


    override fun createIntent(context: Context, url: String, bundle: Bundle?): Intent? {
        val uri = Uri.parse(url)
        val intent: Intent?
        if (AppConfig.baseFunctionMode) {
            intent = Intent(context, BaseFunctionPostActivity::class.java)
            // A missing tid becomes the text "null" through the concatenation.
            intent.putExtra("tid", "" + uri.getQueryParameter("tid"))
        } else {
            LogUtils.e("UtilsUtils", "执行了thread")
            intent = AgreementNavigator.threadIntent(
                uri.getQueryParameter("tid"),
                uri.getQueryParameter("replyid"),
                uri.getQueryParameter("toComment")
            )
        }
        return intent
    }
}
