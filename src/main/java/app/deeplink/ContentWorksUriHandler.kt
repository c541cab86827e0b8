/*
 * Opens a user's article list for links with host "contentWorks", passing the "uid" query value
 * through unchanged.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.pelmevex.app82419.activity.My.PersonArticleActivity
import uriadapter.UriAdapter

/**
 * App 界面链接协议适配器
 *
 * 内容作品
 *
 */
class ContentWorksUriHandler: UriAdapter() {

    override fun buildIntent(context: Context, url: String, bundle: Bundle?): Intent? {
        val uri: Uri = Uri.parse(url)
        // If uid is missing or empty nothing opens at all. Either way the method starts the
        // activity itself and returns null, so the caller gets no intent.
        if (!TextUtils.isEmpty(uri.getQueryParameter("uid"))) {
            val intent = Intent(context, PersonArticleActivity::class.java)
            intent.putExtra("uid", uri.getQueryParameter("uid"))
            context.startActivity(intent)
        }
        return null
    }

    override fun matchesHost(context: Context, host: String): Boolean {
        return host == "contentWorks"
    }
}
