/*
 * Covers the "encounter", "friend" and "myencounter" hosts. It blocks them in enterprise mode and
 * otherwise hands the link to the default router.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.qianfan.qqlib.R
import com.qianfanyun.base.util.basesetting.BaseSettingUtils
import uriadapter.UriAdapter
import urirouter.DefaultUriRouter

/**
 * App 界面链接协议适配器
 *
 * 用户邂逅
 *
 */
class EncounterUriHandler : UriAdapter() {

    override fun buildIntent(context: Context, url: String, bundle: Bundle?): Intent? {
        // Enterprise mode value 1 shows a long toast and returns null, so no screen opens.
        if (BaseSettingUtils.getInstance().getEnterpriseMode() == 1) {
            Toast.makeText(context, context.getResources().getString(R.string.is_enterprise_message), Toast.LENGTH_LONG).show()
            return null
        }
        // The same url and bundle are passed on, and whatever intent the default router builds is
        // returned unchanged.
        return DefaultUriRouter.route(context, url, bundle)
    }

    override fun matchesHost(context: Context, host: String): Boolean {
        return host == "encounter" || host == "friend" || host == "myencounter"
    }
}
