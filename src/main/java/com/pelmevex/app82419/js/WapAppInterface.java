/*
 * Offers methods that a page's JavaScript can call through @JavascriptInterface. The owner sets
 * the thread's fid, tid, author and anonymous flag through the setters before the page asks
 * getPostInfo, and any value not set reads as 0. jump and toast pass their work to the UI thread,
 * because the WebView calls interface methods on a background thread.
 */
package com.pelmevex.app82419.js;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app82419.util.IntentRouter;

import webview.IWebview;

/**
 * The script interface of a thread page ("QFNewPost"): the page reads the thread's facts and asks
 * the app to open links or show a message.
 */
public class WapAppInterface {

    private final Activity activity;
    private final IWebview webview;
    private final String url;
    /**
     * Written by the setters; reads as 0 until one is called.
     */
    private int fid;
    private int tid;
    private int authorId;
    private int anonymous;

    public WapAppInterface(Activity activity, IWebview webview, String url) {
        this.activity = activity;
        this.webview = webview;
        this.url = url;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public void setAuthorId(int authorId) {
        this.authorId = authorId;
    }

    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }

    public IWebview getWebview() {
        return webview;
    }

    /** The thread's facts as JSON: tid, fid, author_id, is_anonymous, url. */
    @JavascriptInterface
    public String getPostInfo() {
        JSONObject info = new JSONObject();
        // Keys use snake_case (author_id, is_anonymous) even though the fields use camelCase.
        info.put("tid", tid);
        info.put("fid", fid);
        info.put("author_id", authorId);
        info.put("is_anonymous", anonymous);
        info.put("url", url);
        return info.toJSONString();
    }

    /** Opens a link (web address or app link) in the app. */
    @JavascriptInterface
    public void jump(final String link) {
        // Opening a screen must happen on the UI thread, not on the bridge thread the script call
        // arrives on.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IntentRouter.openUrl(activity, link, false);
            }
        });
    }

    @JavascriptInterface
    public void toast(final String text) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The text is shown exactly as the page sent it, as a short toast.
                Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
