/*
 * Maps the "collect_video" host to the collected-video screen, ignoring the URL and bundle.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelmevex.app82419.activity.pangolin.UserCollectVideoActivity
import uriadapter.UriAdapter

/**
 * App 界面链接协议适配器
 *
 * 收藏的视频（且是直接跳转过去，不需要提前准备参数的）
 *
 */
class CollectVideoUriHandler: UriAdapter() {

    /**
     * Returns the intent rather than starting it, so the caller must launch it.
     */
    override fun buildIntent(context: Context, url: String, bundle: Bundle?): Intent? {
        return Intent(context, UserCollectVideoActivity::class.java)
    }

    override fun matchesHost(context: Context, host: String): Boolean {
        return host == "collect_video"
    }
}
