/*
 * Opens the charm ranking list for the signed-in user and passes their uid as a string. Signed-out
 * users are sent to login and get a null intent.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelmevex.app82419.activity.DatingCharmListActivity
import com.pelmevex.app82419.util.AgreementNavigator
import user.UserManager
import router.LinkHandler

class MeetCharmRankLinkHandler : LinkHandler() {
    override fun canHandle(context: Context, host: String): Boolean {
        return host == "meetcharmrank"
    }


    override fun createIntent(context: Context, url: String, bundle: Bundle?): Intent? {
        if (UserManager.getInstance().isLogin()) {
            val intent = Intent(context, DatingCharmListActivity::class.java)
            // The empty-string prefix makes the extra a String regardless of the uid's type.
            intent.putExtra("uid", "" + UserManager.getInstance().getUid())
            return intent
        }
        AgreementNavigator.jumpToLogin(context)
        return null
    }
}
