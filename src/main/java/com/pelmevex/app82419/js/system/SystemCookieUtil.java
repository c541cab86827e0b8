/*
 * Writes the sign-in cookies, uid and platform, for a site domain into the WebView's shared
 * CookieManager, reads whether the allowed-domains setting is empty, and wipes all cookies. All
 * three are static and act on the one CookieManager for the app.
 */
package com.pelmevex.app82419.js.system;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.CookieManager;

import config.ConfigManager;
import user.UserManager;

/**
 * The cookies web pages of the site get: who is signed in on this device.
 */
public final class SystemCookieUtil {

    /** Settings key of the comma-separated domains allowed to get the sign-in cookies. */
    public static final String KEY_ALLOW_DOMAINS = "cookie_allow_domains";

    private SystemCookieUtil() {
    }

    /**
     * Sets the sign-in cookies on domain (a domain like ".site.com" or a page address).
     */
    public static void syncBBSCookie(Context context, String domain) {
        // A null or empty domain sets nothing.
        if (TextUtils.isEmpty(domain)) {
            return;
        }
        String host = domain.contains("://") ? Uri.parse(domain).getHost() : domain;
        // An address with no host part sets nothing.
        if (TextUtils.isEmpty(host)) {
            return;
        }
        CookieManager cookies = CookieManager.getInstance();
        cookies.setAcceptCookie(true);
        boolean login = UserManager.getInstance().isLogin();
        // Signed out writes uid=0, so a previous user's uid cookie on that host is overwritten
        // instead of being left behind.
        cookies.setCookie(host, "uid=" + (login ? UserManager.getInstance().getUid() : 0) + "; path=/");
        cookies.setCookie(host, "platform=android; path=/");
        // flush writes the cookies to storage so that they survive the app process ending.
        cookies.flush();
    }

    /** Whether no domain is allowed to get the sign-in cookies yet. */
    public static boolean getAllowdomainsIsEmpty() {
        // A missing setting reads as "" and so counts as empty.
        return TextUtils.isEmpty(ConfigManager.getInstance().getString(KEY_ALLOW_DOMAINS, ""));
    }

    /** Drops every web cookie, e.g. after signing out. */
    public static void removeCookie() {
        CookieManager cookies = CookieManager.getInstance();
        // The null callback means no one is told when the removal finishes. The flush after it
        // stores the cleared state.
        cookies.removeAllCookies(null);
        cookies.flush();
    }
}
