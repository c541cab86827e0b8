/*
 * Turns webview links, with or without a trailing slash on the host, into an intent that
 * AgreementNavigator.webviewIntent builds from the parsed URI.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.pelmevex.app82419.util.AgreementNavigator
import router.LinkHandler

class WebviewLinkHandler : LinkHandler() {
    override fun canHandle(context: Context, host: String): Boolean {
        return host == "webview" || host == "webview/"
    }


    override fun createIntent(context: Context, url: String, bundle: Bundle?): Intent? {
        val uri = Uri.parse(url)
        return AgreementNavigator.webviewIntent(uri)
    }
}
