/*
 * Implements every analytics call as an empty body. Any argument, null included, is accepted and
 * ignored, nothing is sent or stored, and no call can fail.
 */
package analytics;

import android.content.Context;

/** The analytics SDK used when none is configured: every call does nothing. */
public class NoopAnalytics implements MediaAnalytics {

    /**
     * Whatever sdkInitV2 receives is dropped, so the other calls need no earlier init and may come
     * in any order.
     */
    @Override
    public void sdkInitV2(Context context, String appId, String area, String versionName, String networkType, String uid) {
    }

    @Override
    public void newsInfoVisitV2(String uid, String contentId, String categoryId, String tag, String action, String source,
                                int stayTime, String contentType, String time, String ext1, String ext2) {
    }

    @Override
    public void newsInfoCollectV2(String uid, String contentId, String title, String contentType, boolean collect) {
    }

    @Override
    public void thumbsUpLogV2(String source, String contentId, String content, int action, String contentType) {
    }

    @Override
    public void reportLogV2(String pageName, String contentId, String content, String title, String contentType) {
    }

    @Override
    public void appLoginV2(String uid) {
    }
}
