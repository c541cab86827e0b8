// Stand-in for the platform SDK's cloud ads: no ad network here, so every ad request answers empty and clicks and callbacks only log.
package com.qianfanyun.base.util;

import android.content.Context;
import android.util.Log;

import com.qianfanyun.base.entity.QfAdEntity;
import com.qianfanyun.base.entity.cloudad.AdContentEntity;
import com.qianfanyun.base.entity.cloudad.SmartCloudAdEntity;

public class CloudAdUtils {

    public static final CloudAdUtils INSTANCE = new CloudAdUtils();

    private static final String TAG = "CloudAdUtils";

    public void preload() {
    }

    /**
     * Loads the ad of a position; the observer is told at once that there is none.
     */
    public void loadAd(int positionType, int count, CloudDataObserver observer) {
        observer.loadEmpty();
    }

    /**
     * There are no cloud ads to show as own ads.
     */
    public QfAdEntity convertToQfAd(SmartCloudAdEntity cloudAd, AdContentEntity content) {
        return null;
    }

    public void onAdClick(int adId, String adType, int position) {
        Log.d(TAG, "click " + adId + " " + adType + " " + position);
    }

    /**
     * Answer of a web page's ad request; webview is the page's IWebview.
     */
    public void callbackAd(Object webview, String callback, String data, String adId) {
        Log.d(TAG, "callback " + callback + " " + adId);
    }

    public void preloadInspireVideo(Context context, int type, String tag) {
        Log.d(TAG, "preload inspire video " + type + " " + tag);
    }

    public interface CloudDataObserver {
        void update(AdContentEntity adContentEntity);

        void loadFail();

        void loadEmpty();
    }

    /** The cloud ad as an own ad (convertToQfAd). */
    public QfAdEntity toQfAdEntity(SmartCloudAdEntity cloudAd, AdContentEntity content) {
        return convertToQfAd(cloudAd, content);
    }

    /** Reports a click of a cloud ad (onAdClick). */
    public void reportClick(int adId, String adType, int position) {
        onAdClick(adId, adType, position);
    }
}
