/*
 * Offers the signed-in user, the page's context and two actions to the page's JavaScript through
 * @JavascriptInterface. The target, type, dialog flag and bar height are fixed when the object is
 * built, and only the user data is read at call time. jump and closePage move their work to the UI
 * thread because script calls arrive on a background thread.
 */
package com.pelmevex.app82419.js;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app82419.util.IntentRouter;

import user.UserManager;
import webview.IWebview;

/**
 * The app's general script interface ("QFNew", "QFH5"): the page reads who is signed in and
 * what it shows, asks the app to open links and to close the page.
 */
public class WebAppInterface {

    /**
     * All fields are final and set once in the constructor, so getUserInfo always reports the
     * values the page was opened with.
     */
    private final Activity activity;
    private final IWebview webview;
    private final boolean isDialog;
    private final String targetId;
    private final int type;
    private final int bottomHeight;

    /**
     * @param isDialog     whether the page shows in a dialog
     * @param targetId     what the page shows, e.g. a thread id
     * @param type         the kind of page, 0 a thread
     * @param bottomHeight the height in pixels the app's bottom bar covers
     */
    public WebAppInterface(Activity activity, IWebview webview, boolean isDialog, String targetId, int type, int bottomHeight) {
        this.activity = activity;
        this.webview = webview;
        this.isDialog = isDialog;
        this.targetId = targetId;
        this.type = type;
        this.bottomHeight = bottomHeight;
    }

    public IWebview getWebview() {
        return webview;
    }

    /** The signed-in user as JSON (uid 0 when nobody is), with the page's target and bar height. */
    @JavascriptInterface
    public String getUserInfo() {
        JSONObject info = new JSONObject();
        // isLogin is read once, and uid, username and avatar all follow that single read. Signed
        // out gives uid 0 and empty strings.
        boolean login = UserManager.getInstance().isLogin();
        info.put("uid", login ? UserManager.getInstance().getUid() : 0);
        info.put("username", login ? UserManager.getInstance().getUsername() : "");
        info.put("avatar", login ? UserManager.getInstance().getAvatar() : "");
        // target_id goes out as the string it was given, is_dialog as a JSON boolean, and type and
        // bottom_height as numbers.
        info.put("target_id", targetId);
        info.put("type", type);
        info.put("is_dialog", isDialog);
        info.put("bottom_height", bottomHeight);
        return info.toJSONString();
    }

    @JavascriptInterface
    public void jump(final String link) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Same routing as the thread page's jump.
                IntentRouter.openUrl(activity, link, false);
            }
        });
    }

    @JavascriptInterface
    public void closePage() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Finishes the whole activity, not only the web view, so a page shown in a dialog
                // closes its activity as well.
                activity.finish();
            }
        });
    }
}
