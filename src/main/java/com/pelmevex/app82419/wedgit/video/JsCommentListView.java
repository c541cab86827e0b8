/*
 * Holds the data for a comment list: context, fragment manager, reply count, target id, two URLs
 * and a forum id set afterwards. show routes to the reply URL through the app's URL router; none
 * of the other fields affect what it opens.
 */
package com.pelmevex.app82419.wedgit.video;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.pelmevex.app82419.util.IntentRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A video's comments that a web page lists (replyUrl, under the site's baseUrl): show opens the
 * page. A reply sent from the page is handed to the reply listener.
 */
public class JsCommentListView {
    public final Context context;
    public final FragmentManager fragmentManager;
    public final int replyNum;
    public final int targetId;
    public final String baseUrl;
    public final String replyUrl;
    /**
     * Mutable and public, unlike the constructor fields, and set by callers after construction.
     */
    public int forumId;
    /**
     * Stored only through the setter; nothing in this class invokes it.
     */
    public Function0<Unit> onReplyListener;

    public JsCommentListView(Context context, FragmentManager fragmentManager, int replyNum, int targetId, String baseUrl, String replyUrl) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.replyNum = replyNum;
        this.targetId = targetId;
        this.baseUrl = baseUrl;
        this.replyUrl = replyUrl;
    }

    public void setOnReplyListener(Function0<Unit> onReplyListener) {
        this.onReplyListener = onReplyListener;
    }

    public void show() {
        // Only replyUrl is used; baseUrl, targetId and replyNum are left untouched here.
        IntentRouter.openRouteUrl(context, replyUrl);
    }
}
