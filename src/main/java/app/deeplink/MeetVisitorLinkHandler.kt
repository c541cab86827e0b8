/*
 * Opens the dating footprint screen for a signed-in user and forwards the type query parameter.
 * Signed-out users go to login and the handler returns null.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.pelmevex.app82419.activity.My.DatingFootprintActivity
import com.pelmevex.app82419.util.AgreementNavigator
import user.UserManager
import router.LinkHandler

class MeetVisitorLinkHandler : LinkHandler() {
    override fun canHandle(context: Context, host: String): Boolean {
        return host == "meet_visitor"
    }


    override fun createIntent(context: Context, url: String, bundle: Bundle?): Intent? {
        if (UserManager.getInstance().isLogin()) {
            val uri = Uri.parse(url)
            val type = uri.getQueryParameter("type")
            val intent = Intent(context, DatingFootprintActivity::class.java)
            // The type is forwarded as is, so a link without it puts a null String extra.
            intent.putExtra("type", type)
            return intent
        }
        AgreementNavigator.jumpToLogin(context)
        return null
    }
}
