/*
 * Maps the mini_video link to the full-screen video activity. The URL and bundle are not read and
 * no login is required.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelmevex.app82419.activity.pangolin.PangolinFullVideoActivity
import router.LinkHandler

class MiniVideoLinkHandler : LinkHandler() {
    override fun canHandle(context: Context, host: String): Boolean {
        return host == "mini_video"
    }

    override fun createIntent(context: Context, url: String, bundle: Bundle?): Intent? {
        return Intent(context, PangolinFullVideoActivity::class.java)
    }
}
