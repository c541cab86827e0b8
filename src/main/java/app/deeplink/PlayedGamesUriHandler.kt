/*
 * Returns an intent for the cloud game screen when the host is "played_games".
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelmevex.app82419.activity.pangolin.CloudGameActivity
import uriadapter.UriAdapter

/**
 * App 界面链接协议适配器
 *
 * 已玩过的游戏
 *
 */
class PlayedGamesUriHandler: UriAdapter() {

    override fun buildIntent(context: Context, url: String, bundle: Bundle?): Intent? {
        // 已玩过的游戏列表
        val intent = Intent(context, CloudGameActivity::class.java)
        // The history value of 1 is the only thing added to the intent. The caller must start the
        // returned intent.
        intent.putExtra("history", 1)
        return intent
    }

    override fun matchesHost(context: Context, host: String): Boolean {
        return host == "played_games"
    }
}
