/*
 * Maps the video_list link to the grid video activity. Nothing from the URL or bundle is used and
 * no login is checked.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelmevex.app82419.activity.pangolin.PangolinGridVideoActivity
import router.LinkHandler

class VideoListLinkHandler : LinkHandler() {
    override fun canHandle(context: Context, host: String): Boolean {
        return host == "video_list"
    }


    override fun createIntent(context: Context, url: String, bundle: Bundle?): Intent? {
        return Intent(context, PangolinGridVideoActivity::class.java)
    }
}
