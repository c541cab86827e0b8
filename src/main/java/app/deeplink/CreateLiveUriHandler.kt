/*
 * Answers "create_live" links with a short toast saying live streaming cannot be started, and
 * opens nothing.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import uriadapter.UriAdapter

/**
 * App 界面链接协议适配器
 *
 * 创建直播（暂不支持）
 *
 */
class CreateLiveUriHandler: UriAdapter() {

    override fun buildIntent(context: Context, url: String, bundle: Bundle?): Intent? {
        Toast.makeText(context, "暂不支持开启直播功能", Toast.LENGTH_SHORT).show()
        // Null tells the caller there is nothing to launch.
        return null
    }

    override fun matchesHost(context: Context, host: String): Boolean {
        return host == "create_live"
    }
}
