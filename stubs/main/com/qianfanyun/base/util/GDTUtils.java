// Stand-in for the platform SDK's GDT ads: ads are off here, so no banner is loaded and a splash ad answers "no ad" at once.
package com.qianfanyun.base.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.qianfanyun.base.gdt.GDTSplashADListener;

public class GDTUtils {

    /**
     * Whether GDT ads may be shown at all.
     */
    public static boolean adEnabled = false;

    /**
     * Loads the banner ad described by adData into container; with ads off nothing is added.
     */
    public static void loadAd(Activity activity, Object adData, ViewGroup container, String position) {
    }

    public static void destroyAd(View adView) {
    }

    /**
     * Shows a splash ad in container; with no ad network the listener gets onNoAD.
     */
    public static void showSplashAd(Activity activity, ViewGroup container, View skipView, String mediaId,
                                    String adId, GDTSplashADListener listener, int timeout) {
        listener.onNoAD();
    }
}
