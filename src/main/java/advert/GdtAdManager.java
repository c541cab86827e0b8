/*
 * Answers native video ad requests without reaching any ad network. Every load calls the
 * listener's loadFail at once, on the caller's thread, before the load method returns. Hosts must
 * therefore handle a failure that arrives during their own call.
 */
package advert;

import android.content.Context;
import android.widget.FrameLayout;

import com.qianfanyun.base.gdt.GDTNativeADUnifiedListener;

/**
 * The app's native video ads. Ads are a plain stand-in here: no ad network is reached, so every
 * load reports a failure and the host drops the ad's row.
 */
public final class GdtAdManager {
    private static final GdtAdManager INSTANCE = new GdtAdManager();

    private GdtAdManager() {
    }

    public static GdtAdManager getInstance() {
        return INSTANCE;
    }

    public void loadNativeADUnifiedVideoAd(Context context, String adId, FrameLayout container, GDTNativeADUnifiedListener listener) {
        listener.loadFail();
    }

    /** Pauses the video of the ad showing (none here). */
    public void videoAdPause() {
    }
}
