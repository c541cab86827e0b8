/*
 * Opens a live room from a live link unless the floating window is already playing one; in that
 * case it shows a toast and returns null. The room id and live id come from the id and live_id
 * query parameters. A flag is added when the link was opened from the live list web page.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import com.pelmevex.app82419.activity.live.LookLiveActivity
import com.pelmevex.app82419.service.FloatViewService
import com.pelmevex.app82419.webviewlibrary.SystemWebviewActivity
import com.wangjing.utilslibrary.AppManager
import router.LinkHandler

class LiveLinkHandler : LinkHandler() {
    override fun canHandle(context: Context, host: String): Boolean {
        return host == "live"
    }


    override fun createIntent(context: Context, url: String, bundle: Bundle?): Intent? {
        val uri = Uri.parse(url)
        val liveId = uri.getQueryParameter("live_id")
        val id = uri.getQueryParameter("id")
        // a live room is already playing in the floating window
        if (!FloatViewService.isFloatPlaying) {
            val intent = Intent(context, LookLiveActivity::class.java)
            intent.putExtra("roomId", id)
            // A missing live_id is sent as "-1", while a missing id is put as a null extra.
            intent.putExtra("liveId", liveId ?: "-1")
            if (AppManager.topActivity() is SystemWebviewActivity) {
                val activity =
                    AppManager.CurrentActivityHolder.currentActivity() as SystemWebviewActivity
                val pageUrl = activity.url
                // opened from the live list web page
                if (pageUrl.endsWith("store-view/live/list")) {
                    intent.putExtra("isFromLiveList", true)
                }
            }
            return intent
        }
        Toast.makeText(context, "当前正在悬浮窗播放", Toast.LENGTH_SHORT).show()
        return null
    }
}
