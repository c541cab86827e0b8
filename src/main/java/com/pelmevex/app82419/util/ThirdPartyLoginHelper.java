/*
 * Signs in with QQ, Weibo or WeChat without a platform SDK. Each login method maps to a
 * SHARE_MEDIA. authorize builds an Identity from a random id kept per platform in a private
 * SharedPreferences file. login then posts that identity on the app bus as a
 * Webview_ThirdWebLoginEvent tagged FROM_LOGIN; the activity and fromLogin arguments are not read.
 */
package com.pelmevex.app82419.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.pelmevex.app82419.MyApplication;
import com.qianfanyun.base.entity.event.webview.oldwebview.Webview_ThirdWebLoginEvent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.UUID;

/**
 * Third-party sign-in (QQ, Weibo, WeChat) from the login screen. No platform SDK is part of this
 * build: a plain stand-in authorizes at once with this install's identity on the platform, and the
 * answer reaches the login screen on the app bus (a {@link Webview_ThirdWebLoginEvent} from
 * "from_login"), as the platform's answer would.
 */
public final class ThirdPartyLoginHelper {

    /**
     * Source tag placed first in every event posted here.
     */
    public static final String FROM_LOGIN = "from_login";

    /**
     * Name of the private preferences file that holds one id per platform type name.
     */
    private static final String PREFS = "third_login_standin";

    /** An identity on a platform: its type name for the server, open id, union id and nickname. */
    public static final class Identity {
        public final String type;
        public final String openId;
        public final String unionId;
        public final String nickname;

        Identity(String type, String openId, String unionId, String nickname) {
            this.type = type;
            this.openId = openId;
            this.unionId = unionId;
            this.nickname = nickname;
        }
    }

    private ThirdPartyLoginHelper() {
    }

    public static void loginQQ(Context context, Activity activity, boolean fromLogin) {
        login(context, SHARE_MEDIA.QQ);
    }

    public static void loginWeibo(Context context, Activity activity, boolean fromLogin) {
        login(context, SHARE_MEDIA.SINA);
    }

    public static void loginWechat(Context context, Activity activity, boolean fromLogin) {
        login(context, SHARE_MEDIA.WEIXIN);
    }

    private static void login(Context context, SHARE_MEDIA media) {
        Identity identity = authorize(context, media);
        // Posted on the caller's thread right after authorize, with no user step in between.
        MyApplication.getBus().post(new Webview_ThirdWebLoginEvent(FROM_LOGIN, identity.type, identity.openId,
                identity.unionId, identity.nickname));
    }

    /** The type name the server takes for the platform. */
    public static String typeOf(SHARE_MEDIA media) {
        // Every platform other than QQ and SINA, not only WEIXIN, maps to "wechat".
        switch (media) {
            case QQ:
                return "qq";
            case SINA:
                return "sinaweibo";
            default:
                return "wechat";
        }
    }

    /**
     * The stand-in of the platform's authorization: this install's identity on the platform, made
     * once and kept.
     */
    public static Identity authorize(Context context, SHARE_MEDIA media) {
        String type = typeOf(media);
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // Keyed by the type name, so each platform keeps its own id across launches until the app
        // data is cleared.
        String id = prefs.getString(type, null);
        if (id == null) {
            // A UUID with its dashes removed: 32 hexadecimal characters.
            id = UUID.randomUUID().toString().replace("-", "");
            // apply writes in the background; the id is already in hand for this call.
            prefs.edit().putString(type, id).apply();
        }
        String name;
        switch (media) {
            case QQ:
                name = "QQ用户";
                break;
            case SINA:
                name = "微博用户";
                break;
            default:
                name = "微信用户";
                break;
        }
        // For QQ with id "3f9a…" this gives type "qq", openId "qq-3f9a…", unionId "union-3f9a…"
        // and nickname "QQ用户3f9a", built from the first four characters of the id.
        return new Identity(type, type + "-" + id, "union-" + id, name + id.substring(0, 4));
    }
}
