/*
 * Handles videoDetail links by passing the videoId query parameter and the link's context to
 * PayContentVideoDetailActivity.naveToActivity. It always returns null, so the handler itself
 * supplies no intent.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.pelmevex.app82419.fragment.video.PayContentVideoDetailActivity
import router.LinkHandler

class VideoDetailLinkHandler : LinkHandler() {
    override fun canHandle(context: Context, host: String): Boolean {
        return host == "videoDetail"
    }


    override fun createIntent(context: Context, url: String, bundle: Bundle?): Intent? {
        val uri = Uri.parse(url)
        PayContentVideoDetailActivity.naveToActivity(context, uri.getQueryParameter("videoId"))
        return null
    }
}
