/*
 * For the meetmatchmaker link, opens the matchmaker screen when the configured matchmaker type is
 * 1. For any other type it opens a chat with the configured matchmaker, which requires login.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelmevex.app82419.activity.Chat.ChatActivity
import com.pelmevex.app82419.activity.MatchmakerActivity
import com.pelmevex.app82419.util.AgreementNavigator
import com.qianfanyun.base.util.basesetting.BaseSettingUtils
import user.UserManager
import router.LinkHandler

class MatchmakerLinkHandler : LinkHandler() {
    override fun canHandle(context: Context, host: String): Boolean {
        return "meetmatchmaker" == host
    }


    override fun createIntent(context: Context, url: String, bundle: Bundle?): Intent? {
        // The type check comes before the login check, so type 1 opens without requiring login.
        if (BaseSettingUtils.getInstance().getMatchmakerType() == 1) {
            return Intent(context, MatchmakerActivity::class.java)
        }
        // otherwise open a chat with the matchmaker
        if (UserManager.getInstance().isLogin()) {
            val intent = Intent(context, ChatActivity::class.java)
            // Prefixing an empty string passes the uid as a String extra whatever type
            // getMatchmakerUid returns.
            intent.putExtra("uid", "" + BaseSettingUtils.getInstance().getMatchmakerUid())
            intent.putExtra("nickname", BaseSettingUtils.getInstance().getMatchmakerNickname())
            intent.putExtra("headimagename", BaseSettingUtils.getInstance().getMatchmakerAvatar())
            return intent
        }
        AgreementNavigator.jumpToLogin(context)
        return null
    }
}
