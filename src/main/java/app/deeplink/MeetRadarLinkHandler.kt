/*
 * Maps the meetradar link straight to the dating radar screen, ignoring the URL, the bundle and
 * the login state.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelmevex.app82419.activity.DatingRadarActivity
import router.LinkHandler

class MeetRadarLinkHandler : LinkHandler() {
    override fun canHandle(context: Context, host: String): Boolean {
        return host == "meetradar"
    }


    override fun createIntent(context: Context, url: String, bundle: Bundle?): Intent? {
        return Intent(context, DatingRadarActivity::class.java)
    }
}
