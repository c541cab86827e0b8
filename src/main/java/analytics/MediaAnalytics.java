/*
 * Lists the analytics calls the app makes: an init with app and device details, content visits
 * with a stay time, collects, likes, reports and sign-ins. AnalyticsManager always hands out
 * NoopAnalytics, so none of these calls has any effect in this build.
 */
package analytics;

import android.content.Context;

/** The content analytics SDK's calls that the app makes. */
public interface MediaAnalytics {

    void sdkInitV2(Context context, String appId, String area, String versionName, String networkType, String uid);

    void newsInfoVisitV2(String uid, String contentId, String categoryId, String tag, String action, String source,
                         int stayTime, String contentType, String time, String ext1, String ext2);

    void newsInfoCollectV2(String uid, String contentId, String title, String contentType, boolean collect);

    void thumbsUpLogV2(String source, String contentId, String content, int action, String contentType);

    void reportLogV2(String pageName, String contentId, String content, String title, String contentType);

    /** A user signed in. */
    void appLoginV2(String uid);
}
