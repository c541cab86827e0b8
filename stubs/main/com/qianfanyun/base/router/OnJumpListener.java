// Stand-in for the platform SDK's router hook: the app answers the SDK's page jumps, page classes and intents.
package com.qianfanyun.base.router;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.qianfanyun.base.business.newforum.GetDataListener;
import com.qianfanyun.base.entity.MapAddressResultData;

public interface OnJumpListener {

    /** Opens the page of a link, asking for a login first when isLogin is true. */
    int onJump(Context context, String scheme, Boolean isLogin);

    void onJump(Context context, String scheme, int from, int retryAfter);

    /** The app's class of a page, or null when it has none. */
    Class onGetClass(QfRouterClass qfRouterClass);

    void toTypeIntent(Context context, int type, String fid, String tid, String id, int from, String useSite);

    Intent onGetIntent(Context context, String scheme, Bundle bundle);

    /** Opens the map address picker; the chosen address comes back through the listener. */
    void startWithCallBackForNavigate(Context context, String mapAddress, String address, String addressDetail,
                                      boolean isManual, String mapType, GetDataListener<MapAddressResultData> listener);
}
