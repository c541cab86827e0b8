/*
 * Opens the dating home page for the uid query parameter of a meetprofile link, with no login
 * check.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.pelmevex.app82419.activity.DatingHomeActivity
import router.LinkHandler

class MeetProfileLinkHandler : LinkHandler() {
    override fun canHandle(context: Context, host: String): Boolean {
        return host == "meetprofile"
    }


    override fun createIntent(context: Context, url: String, bundle: Bundle?): Intent? {
        val uid = Uri.parse(url).getQueryParameter("uid")
        val intent = Intent(context, DatingHomeActivity::class.java)
        // String concatenation turns a missing uid into the text "null" rather than a null extra.
        intent.putExtra("user_id", "" + uid)
        return intent
    }
}
