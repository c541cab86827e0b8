/*
 * Routes "powerfulsearch" links according to the configured search keyword type.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelmevex.app82419.activity.ActivityNavigator
import com.pelmevex.app82419.activity.Forum.ForumSearchActivity
import com.pelmevex.app82419.util.IntentRouter
import com.qianfanyun.base.util.basesetting.BaseSettingUtils
import uriadapter.UriAdapter
import urirouter.DefaultUriRouter

/**
 * App 界面链接协议适配器
 *
 * 全局搜索
 *
 */
class PowerfulSearchUriHandler : UriAdapter() {

    override fun buildIntent(context: Context, url: String, bundle: Bundle?): Intent? {
        // Type 1 opens the simple forum search and type 3 opens the configured search URL; both
        // start the screen directly and fall through to return null. Any other type returns the
        // default router's result, which is the only path that can hand an intent back to the
        // caller.
        if (BaseSettingUtils.getInstance().getSearchKeyWordType() == 1) { // 简单版的帖子搜索
            ActivityNavigator.startActivity(context, ForumSearchActivity::class.java)
        } else if (BaseSettingUtils.getInstance().getSearchKeyWordType() == 3) {
            IntentRouter.openUrl(context, BaseSettingUtils.getInstance().getSearchUrl(), false)
        } else {
            return DefaultUriRouter.route(context, url, bundle)
        }
        return null
    }

    override fun matchesHost(context: Context, host: String): Boolean {
        return host == "powerfulsearch"
    }
}
