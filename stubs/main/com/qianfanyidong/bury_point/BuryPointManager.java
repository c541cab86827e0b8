// Stand-in for the platform SDK's analytics (bury point) client: takes its settings and reports nothing.
package com.qianfanyidong.bury_point;

import android.content.Context;

public class BuryPointManager {

    private static final BuryPointManager INSTANCE = new BuryPointManager();

    public static BuryPointManager getInstance() {
        return INSTANCE;
    }

    /**
     * Sets up the client for the site; this stand-in sends no events.
     *
     * @param host      the site's host name
     * @param uid       the signed-in user's id, "" when signed out
     * @param clientId  this install's id
     * @param version   the app version
     * @param secretKey the key that signs the reports
     */
    public void init(Context context, String host, String uid, String clientId, String version, String secretKey) {
    }

    /** Reports a tap on a pushed article (its id, the push's message id); analytics stand-in: nothing is sent. */
    public void toutiaoClick(int id, String serviceMessageId) {
    }
}
