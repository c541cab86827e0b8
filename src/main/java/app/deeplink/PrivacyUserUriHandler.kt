/*
 * Opens the home page for a privacy-protected user, copying username, avatar and gender from the
 * query.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.pelmevex.app82419.activity.My.AnonymousPersonHomeActivity
import uriadapter.UriAdapter

/**
 * App 界面链接协议适配器
 *
 * 保密用户详情
 *
 */
class PrivacyUserUriHandler: UriAdapter() {

    override fun buildIntent(context: Context, url: String, bundle: Bundle?): Intent? {
        val uri: Uri?= Uri.parse(url)
        // 个人首页，隐私用户专用
        val intent = Intent(context, AnonymousPersonHomeActivity::class.java)
        // String concatenation turns a missing value into the text "null", so an absent username
        // arrives as "null".
        intent.putExtra("username", "" + uri!!.getQueryParameter("username"))
        intent.putExtra("avatar", "" + uri!!.getQueryParameter("avatar"))
        // Gender is prefixed with "0". For example, gender=1 becomes "01", and a missing gender
        // becomes "0null".
        intent.putExtra("gender", "0" + uri!!.getQueryParameter("gender"))
        context.startActivity(intent)
        return null
    }

    override fun matchesHost(context: Context, host: String): Boolean {
        return host == "privacyuser"
    }
}
