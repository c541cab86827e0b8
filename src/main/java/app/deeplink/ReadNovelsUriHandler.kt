/*
 * Returns an intent for the novel read-history screen when the host is "read_novels", ignoring the
 * URL and bundle.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelmevex.app82419.activity.pangolin.NovelReadRecordActivity
import uriadapter.UriAdapter

/**
 * App 界面链接协议适配器
 *
 * 看过的小说
 *
 */
class ReadNovelsUriHandler: UriAdapter() {

    override fun buildIntent(context: Context, url: String, bundle: Bundle?): Intent? {
        val intent = Intent(context, NovelReadRecordActivity::class.java)
        // The caller is responsible for starting this intent.
        return intent
    }

    override fun matchesHost(context: Context, host: String): Boolean {
        return host == "read_novels"
    }
}
