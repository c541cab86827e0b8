/*
 * Builds JavaScript snippets as strings for the app's web pages to run. Each snippet wraps its
 * code in a function that calls itself at once, so its variables do not end up as page globals.
 * Only getAndroidWapJs reads its Context, for the package name; the other two accept a Context but
 * do not use it.
 */
package com.pelmevex.app82419.js;

import android.content.Context;

/**
 * Scripts the app runs in its web pages once they have loaded.
 */
public final class AndroidJsUtil {

    private AndroidJsUtil() {
    }

    /** Adds the vConsole debug panel (debug builds only). */
    public static String getVConsoleJs() {
        // Returns early when window.VConsole already exists, so running the snippet twice still
        // gives one panel. The panel is created in onload, once the added script has loaded.
        return "(function(){if(window.VConsole){return;}var s=document.createElement('script');"
                + "s.src='https://unpkg.com/vconsole/dist/vconsole.min.js';"
                + "s.onload=function(){new window.VConsole();};document.head.appendChild(s);})();";
    }

    /** Lets videos play inside the page instead of the system full-screen player. */
    public static String getAndroidVideoJs(Context context) {
        // Only the video elements present when the snippet runs get the attributes, so videos
        // added later play as before.
        return "(function(){var v=document.getElementsByTagName('video');for(var i=0;i<v.length;i++){"
                + "v[i].setAttribute('playsinline','true');v[i].setAttribute('webkit-playsinline','true');"
                + "v[i].setAttribute('x5-playsinline','true');}})();";
    }

    /** Tells the page's scripts that they run inside this app. */
    public static String getAndroidWapJs(Context context) {
        // The package name is put between single quotes exactly as it is, without escaping.
        return "(function(){window.isInApp=1;window.appPlatform='android';window.appPackage='"
                + context.getPackageName() + "';})();";
    }

    /** Fires the page's "app ready" event, for scripts waiting for the app's interfaces. */
    public static String getAndroidJs(Context context) {
        // The event bubbles and can be cancelled (the two true arguments), and every run fires it
        // again.
        return "(function(){var e=document.createEvent('Event');e.initEvent('appReady',true,true);"
                + "document.dispatchEvent(e);})();";
    }
}
