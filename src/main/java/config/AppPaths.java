/*
 * Static holder for build values handed once to init at start, plus values derived from them: the
 * user agent, the screen size and the app's folder paths. The derived fields stay as empty strings
 * or 0 until init runs, so init must come before anything reads them. lateInit then creates two of
 * the folders on disk. It relies on the paths that init sets, so it has to follow init.
 */
package config;

import android.content.res.Resources;
import android.os.Build;
import android.os.Environment;
import android.util.DisplayMetrics;

import java.io.File;

/** The app's fixed values (site, version, keys) set once at start, its screen size and its folders. */
public class AppPaths {
    /**
     * Used as the prefix of the user agent tag and as the folder name under external storage.
     */
    public static String appNamePinyin = "";
    /** The app's id on the platform; 0 when the build names none. */
    public static int appId;
    public static String appName = "";
    public static String paiName = "";
    public static String forumName = "";
    public static String versionName = "";
    public static int siteId;
    public static String versionCode = "";
    public static String branch = "";
    public static String commtid = "";
    public static String innerVersion = "";
    public static String packageName = "";
    public static String host = "";
    public static boolean showForgetPassword;
    public static int im;
    public static String forumKey = "";
    public static String uploadKey = "";
    public static String privateKeyLeft = "";
    public static String privateKeyRight = "";
    public static String wxAppId = "";
    public static int launcherIcon;
    public static boolean openGdt;
    public static int styleId;
    public static boolean gdtShielded;
    public static boolean csjShielded;
    /** The code of the site's city; some texts differ by city. */
    public static int cityCode;

    /** The tab bar style of the main screen (the site's style id). */
    public static int TAB_STYLE;

    /** The app's tag in user agents, e.g. "myapp/1.0.0". */
    public static String userAgentTag = "";
    /** The user agent of the app's own requests. */
    public static String userAgent = "";

    /**
     * Pixel size of the default display, set only in init, so it keeps the orientation of that
     * moment.
     */
    public static int screenWidth;
    public static int screenHeight;

    /**
     * Every folder below sits under this root, which ends with a slash so that names can be
     * appended directly.
     */
    public static String ROOT_DIR = "";
    public static String VIDEO_CACHE_DIR = "";
    public static String EDIT_IMAGE_DIR = "";
    /** Where saved pictures go, and the folder of files made only to be shared. */
    public static String SAVE_IMAGE_PATH = "";
    public static String TEMP_SHARE_PATH = "";
    /** Where saved videos go. */
    public static String VIDEO_DIR = "";

    /**
     * Each argument is copied to the field of the same name. A second call overwrites every value
     * and rebuilds the derived ones.
     */
    public static void init(String appNamePinyin, String appName, String paiName, String forumName, String versionName,
                            int siteId, String versionCode, String branch, String commtid, String innerVersion,
                            String packageName, String host, boolean showForgetPassword, int im, String forumKey,
                            String uploadKey, String privateKeyLeft, String privateKeyRight, String wxAppId,
                            int launcherIcon, boolean openGdt, int styleId, boolean gdtShielded, boolean csjShielded) {
        AppPaths.appNamePinyin = appNamePinyin;
        AppPaths.appName = appName;
        AppPaths.paiName = paiName;
        AppPaths.forumName = forumName;
        AppPaths.versionName = versionName;
        AppPaths.siteId = siteId;
        AppPaths.versionCode = versionCode;
        AppPaths.branch = branch;
        AppPaths.commtid = commtid;
        AppPaths.innerVersion = innerVersion;
        AppPaths.packageName = packageName;
        AppPaths.host = host;
        AppPaths.showForgetPassword = showForgetPassword;
        AppPaths.im = im;
        AppPaths.forumKey = forumKey;
        AppPaths.uploadKey = uploadKey;
        AppPaths.privateKeyLeft = privateKeyLeft;
        AppPaths.privateKeyRight = privateKeyRight;
        AppPaths.wxAppId = wxAppId;
        AppPaths.launcherIcon = launcherIcon;
        AppPaths.openGdt = openGdt;
        AppPaths.styleId = styleId;
        AppPaths.gdtShielded = gdtShielded;
        AppPaths.csjShielded = csjShielded;
        // TAB_STYLE is simply the style id kept under a second name.
        TAB_STYLE = styleId;

        // For example, pinyin "myapp" and version "1.0.0" give "myapp/1.0.0".
        userAgentTag = appNamePinyin + "/" + versionName;
        // For example, "Android 13; <model>; myapp/1.0.0": the OS release, the device model, then
        // the tag.
        userAgent = "Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + "; " + userAgentTag;

        // Resources.getSystem() needs no Context, so this works before any activity exists; it
        // reports the whole display in pixels.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;

        // With pinyin "myapp", the root is "<external storage>/myapp/" and the video cache is
        // "<external storage>/myapp/video_cache/".
        ROOT_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + appNamePinyin + "/";
        VIDEO_CACHE_DIR = ROOT_DIR + "video_cache/";
        EDIT_IMAGE_DIR = ROOT_DIR + "edit_image/";
        SAVE_IMAGE_PATH = ROOT_DIR + "save_image/";
        TEMP_SHARE_PATH = ROOT_DIR + "temp_share/";
        VIDEO_DIR = ROOT_DIR + "video/";
    }

    /** Runs once the privacy policy is agreed: makes the app's folders. */
    public static void lateInit() {
        // mkdirs also creates the missing parent root. It returns false when the folder already
        // exists, and that result is ignored.
        new File(VIDEO_CACHE_DIR).mkdirs();
        new File(EDIT_IMAGE_DIR).mkdirs();
    }

    /** The notification channel of push messages. */
    public static final String PUSH_CHANNEL_ID = "push";
    /**
     * The name and description the user sees for the push channel in the system settings.
     */
    public static final String PUSH_CHANNEL_NAME = "推送消息";
    public static final String PUSH_CHANNEL_DESCRIPTION = "推送消息通知";
}
