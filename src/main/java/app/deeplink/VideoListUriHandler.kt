/*
 * Opens the paid video list for "videoList" links through the activity's own navigation helper.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelmevex.app82419.activity.PayVideoListActivity
import uriadapter.UriAdapter

/**
 * App 界面链接协议适配器
 *
 * 视频列表页
 *
 */
class VideoListUriHandler: UriAdapter() {

    override fun buildIntent(context: Context, url: String, bundle: Bundle?): Intent? {
        // The screen is started here, which is why null is returned.
        PayVideoListActivity.naveToActivity(context)
        return null
    }

    override fun matchesHost(context: Context, host: String): Boolean {
        return host == "videoList"
    }
}
