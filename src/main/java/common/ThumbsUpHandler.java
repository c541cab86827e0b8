/*
 * Posts a non-null thumbs-up result to the app-wide event bus; a null result is dropped.
 */
package common;

import com.qianfanyun.base.entity.forum.ThumbsUpEntity;

import com.pelmevex.app82419.MyApplication;

/**
 * Hands the server's answer to a like on to the app's bus, so that pages showing the liked content
 * update.
 */
public final class ThumbsUpHandler {

    /**
     * Only static helpers; never instantiated.
     */
    private ThumbsUpHandler() {
    }

    public static void onThumbsUp(ThumbsUpEntity entity) {
        if (entity != null) {
            MyApplication.getBus().post(entity);
        }
    }
}
