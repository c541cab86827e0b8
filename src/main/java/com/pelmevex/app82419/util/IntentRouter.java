/*
 * Resolves a link string to an Intent and starts it. getIntent asks the link handlers first and
 * then the URI adapters, in array order. Only the first one that claims the app link's host is
 * used. Otherwise getDefaultIntent maps web addresses to the in-app web page, app link hosts
 * through ROUTES, and anything left through the QfRouter route table. route wraps this with a
 * sign-in check and the start-screen back stack, and every public open and jump method funnels
 * into it. The class also exposes values for requests and holds the shared front-tab id.
 */
package com.pelmevex.app82419.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.pelmevex.app82419.MainTabActivity;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.DatingGiftActivity;
import com.pelmevex.app82419.activity.DatingGiftPopularityActivity;
import com.pelmevex.app82419.activity.DebugInfoActivity;
import com.pelmevex.app82419.activity.Forum.ForumCustomActivity;
import com.pelmevex.app82419.activity.Forum.ForumPlateActivity;
import com.pelmevex.app82419.activity.TagDetailActivity;
import com.pelmevex.app82419.activity.VLayoutDisplayActivity;
import com.pelmevex.app82419.activity.LoginActivity;
import com.pelmevex.app82419.activity.MeetBlackListActivity;
import com.pelmevex.app82419.activity.My.JoinBoardActivity;
import com.pelmevex.app82419.activity.My.MyActivity;
import com.pelmevex.app82419.activity.My.MyCollectionActivity;
import com.pelmevex.app82419.activity.My.MyMeetActivity;
import com.pelmevex.app82419.activity.My.PersonInfoGuideActivity;
import com.pelmevex.app82419.activity.My.RecordAudioActivity;
import com.pelmevex.app82419.activity.My.identification.IdentificationFinishActivity;
import com.pelmevex.app82419.activity.My.MyDraftActivity;
import com.pelmevex.app82419.activity.My.PersonHomeActivity;
import com.pelmevex.app82419.activity.My.RedPacketListActivity;
import com.pelmevex.app82419.activity.My.wallet.MyWalletDetailActivity;
import com.pelmevex.app82419.activity.NewFriendMeetActivity;
import com.pelmevex.app82419.activity.PrivilegeDescripActivity;
import com.pelmevex.app82419.activity.Setting.ContentInteractionActivity;
import com.pelmevex.app82419.activity.Setting.DarkThemeActivity;
import com.pelmevex.app82419.activity.Setting.ExplainActivity;
import com.pelmevex.app82419.activity.Setting.LocationRecordListActivity;
import com.pelmevex.app82419.activity.Setting.LoginRecordActivity;
import com.pelmevex.app82419.activity.Setting.ManagerAccountActivity;
import com.pelmevex.app82419.activity.Setting.PlatformInfoActivity;
import com.pelmevex.app82419.activity.Setting.SettingOlderModeActivity;
import com.pelmevex.app82419.activity.Setting.SettingRewardActivity;
import com.pelmevex.app82419.activity.Setting.SettingVideoActivity;
import com.pelmevex.app82419.activity.Setting.SocialRelationActivity;
import com.pelmevex.app82419.fragment.video.PayContentVideoDetailActivity;
import com.pelmevex.app82419.powerfusearch.activity.PowerfulSearchActivity;
import com.pelmevex.app82419.webviewlibrary.SystemWebviewActivity;

import java.util.HashMap;
import java.util.Map;

import app.deeplink.ClearAllRecordsUriHandler;
import app.deeplink.CollectVideoUriHandler;
import app.deeplink.ContentWorksUriHandler;
import app.deeplink.CouponDetailUriHandler;
import app.deeplink.MyCouponUriHandler;
import app.deeplink.CreateLiveUriHandler;
import app.deeplink.EncounterUriHandler;
import app.deeplink.FaceAuthLinkHandler;
import app.deeplink.LiveLinkHandler;
import app.deeplink.MatchmakerLinkHandler;
import app.deeplink.MeetCharmRankLinkHandler;
import app.deeplink.MeetProfileLinkHandler;
import app.deeplink.MeetRadarLinkHandler;
import app.deeplink.MeetVisitorLinkHandler;
import app.deeplink.MiniVideoLinkHandler;
import app.deeplink.PaiPublishVideoUriHandler;
import app.deeplink.PlayedGamesUriHandler;
import app.deeplink.PowerfulSearchUriHandler;
import app.deeplink.PrivacyUserUriHandler;
import app.deeplink.ReadNovelsUriHandler;
import app.deeplink.ThreadLinkHandler;
import app.deeplink.VideoDetailLinkHandler;
import app.deeplink.VideoListLinkHandler;
import app.deeplink.VideoListUriHandler;
import app.deeplink.WebviewLinkHandler;
import config.AppConfig;
import router.LinkHandler;
import router.QfRouter;
import uriadapter.UriAdapter;
import user.UserManager;

/**
 * Turns a link into the screen it names and opens it. Links are web addresses (http, https),
 * opened in the in-app web page, or app links "&lt;app scheme&gt;://&lt;host&gt;?a=b", where the
 * host names the screen. An app link's screen gets the link as its data (action VIEW) and each
 * query parameter as a string extra. Route names of the route table (QfRouter), alone or as a
 * link's host, open their screens too.
 */
public final class IntentRouter {

    /** Opened the screen. */
    public static final int JUMP_OPENED = 1;
    /** Opened the sign-in screen, because the link needs a signed-in user. */
    public static final int JUMP_LOGIN = 0;
    /** The link names no screen. */
    public static final int JUMP_NONE = -1;

    /**
     * Maps a link host to its screen class by exact string match with the host. It is filled once
     * in the static block and only read afterwards.
     */
    private static final Map<String, Class<?>> ROUTES = new HashMap<>();

    static {
        // Several hosts may name one screen, e.g. "home" and "main".
        ROUTES.put("home", MainTabActivity.class);
        ROUTES.put("main", MainTabActivity.class);
        ROUTES.put("forum", ForumPlateActivity.class);
        ROUTES.put("forumlist", ForumPlateActivity.class);
        // The custom forum page (link query: forumname, pagettitle), a tag's page (tag_id, type) and the info flow display.
        ROUTES.put("forumcustom", ForumCustomActivity.class);
        ROUTES.put("tagdetail", TagDetailActivity.class);
        ROUTES.put("vlayoutdisplay", VLayoutDisplayActivity.class);
        ROUTES.put("userhome", PersonHomeActivity.class);
        ROUTES.put("mycollection", MyCollectionActivity.class);
        ROUTES.put("mydraft", MyDraftActivity.class);
        ROUTES.put("redpacketlist", RedPacketListActivity.class);
        ROUTES.put("walletdetail", MyWalletDetailActivity.class);
        ROUTES.put("manageraccount", ManagerAccountActivity.class);
        ROUTES.put("videodetail", PayContentVideoDetailActivity.class);
        ROUTES.put("powerfulsearch", PowerfulSearchActivity.class);
        ROUTES.put("debuginfo", DebugInfoActivity.class);
        ROUTES.put("login", LoginActivity.class);
        ROUTES.put("my", MyActivity.class);
        ROUTES.put("myencounter", MyMeetActivity.class);
        ROUTES.put("personinfoguide", PersonInfoGuideActivity.class);
        ROUTES.put("identificationfinish", IdentificationFinishActivity.class);
        ROUTES.put("joinboard", JoinBoardActivity.class);
        ROUTES.put("recordaudio", RecordAudioActivity.class);
        // The dating screens.
        ROUTES.put("encounter", NewFriendMeetActivity.class);
        ROUTES.put("meetgift", DatingGiftActivity.class);
        ROUTES.put("meetpopularity", DatingGiftPopularityActivity.class);
        ROUTES.put("meetblacklist", MeetBlackListActivity.class);
        ROUTES.put("meetprivilege", PrivilegeDescripActivity.class);
        // The settings screens.
        ROUTES.put("contentinteraction", ContentInteractionActivity.class);
        ROUTES.put("socialrelation", SocialRelationActivity.class);
        ROUTES.put("settingreward", SettingRewardActivity.class);
        ROUTES.put("settingvideo", SettingVideoActivity.class);
        ROUTES.put("darktheme", DarkThemeActivity.class);
        ROUTES.put("oldermode", SettingOlderModeActivity.class);
        ROUTES.put("loginrecord", LoginRecordActivity.class);
        ROUTES.put("locationrecord", LocationRecordListActivity.class);
        ROUTES.put("platforminfo", PlatformInfoActivity.class);
        ROUTES.put("explain", ExplainActivity.class);
        // The chat screens.
        ROUTES.put("groupqrcode", com.pelmevex.app82419.activity.Chat.GroupQrCodeActivity.class);
    }

    /** The link handlers of app links, asked in this order before the host table. */
    private static final LinkHandler[] LINK_HANDLERS = {
            new FaceAuthLinkHandler(), new LiveLinkHandler(), new MatchmakerLinkHandler(),
            new MeetCharmRankLinkHandler(), new MeetProfileLinkHandler(), new MeetRadarLinkHandler(),
            new MeetVisitorLinkHandler(), new MiniVideoLinkHandler(), new ThreadLinkHandler(),
            new VideoDetailLinkHandler(), new VideoListLinkHandler(), new WebviewLinkHandler()};

    /**
     * These are asked only after every link handler declined the host. The first adapter whose
     * matchesHost is true builds the intent.
     */
    private static final UriAdapter[] URI_ADAPTERS = {
            new ClearAllRecordsUriHandler(), new CollectVideoUriHandler(), new ContentWorksUriHandler(),
            new CouponDetailUriHandler(), new CreateLiveUriHandler(), new EncounterUriHandler(), new MyCouponUriHandler(),
            new PaiPublishVideoUriHandler(), new PlayedGamesUriHandler(),
            new PowerfulSearchUriHandler(), new PrivacyUserUriHandler(), new ReadNovelsUriHandler(),
            new VideoListUriHandler()};

    /** Hosts whose screens show the signed-in user's own data. */
    private static final String[] LOGIN_HOSTS = {"mycollection", "mydraft", "redpacketlist", "walletdetail", "manageraccount", "meetcharmrank", "meetgift", "meetblacklist", "meet_visitor"};

    /**
     * A process-wide value that setCurrentTabId writes and getCurrentTabId reads. It is a plain
     * static field with no synchronisation.
     */
    private static int currentTabId;

    private IntentRouter() {
    }

    // ---- building ----

    /**
     * The intent of the screen a link names, with bundle added to its extras; null when the link
     * names no screen.
     */
    public static Intent getIntent(Context context, String url, Bundle bundle) {
        // Null or empty links name nothing, so they never reach Uri parsing.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // Trimming keeps surrounding spaces out of the parsed scheme and host.
        url = url.trim();
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        // The app scheme must equal the app_name_pinyin string exactly, including case, unlike the
        // case-insensitive http check.
        if (scheme != null && scheme.equals(context.getString(R.string.app_name_pinyin))) {
            // An app link whose host a link handler takes goes to that handler alone; null when the
            // handler refuses the link, shows a dialog or waits for the server.
            String host = uri.getHost();
            // The first handler that claims the host decides. Its result is returned even when
            // null, so the tables of getDefaultIntent are never tried for that host.
            for (LinkHandler handler : LINK_HANDLERS) {
                if (handler.canHandle(context, host)) {
                    // A fresh wrapper per call keeps the captured start tied to this one handler
                    // run.
                    HandlerContext handlerContext = new HandlerContext(context);
                    return withExtras(handlerContext.result(handler.createIntent(handlerContext, url, bundle)), bundle);
                }
            }
            for (UriAdapter adapter : URI_ADAPTERS) {
                if (adapter.matchesHost(context, host)) {
                    HandlerContext handlerContext = new HandlerContext(context);
                    return withExtras(handlerContext.result(adapter.buildIntent(handlerContext, url, bundle)), bundle);
                }
            }
        }
        // Web links, other schemes and app links no handler or adapter claimed all end up here.
        return getDefaultIntent(context, url, bundle);
    }

    /**
     * The context a link handler runs in. A screen the handler starts itself while it runs (the
     * link's screen, or sign-in) becomes the intent the router gives back, so that the caller
     * opens it; what the handler starts later (after a network answer) starts as usual.
     */
    private static final class HandlerContext extends ContextWrapper {
        /**
         * It is true from construction until result is called. Only starts during that window are
         * captured instead of launched.
         */
        private boolean running = true;
        private Intent started;

        HandlerContext(Context base) {
            super(base);
        }

        @Override
        public void startActivity(Intent intent) {
            // Only the first start during the run is captured. Any later one in the same run is
            // launched at once.
            if (running && started == null) {
                started = intent;
                return;
            }
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK;
            // without it Android throws.
            if (!(getBaseContext() instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            getBaseContext().startActivity(intent);
        }

        /** The handler's intent, else the screen it started while it ran. */
        Intent result(Intent intent) {
            // The window is closed before returning, so starts made later, e.g. from a network
            // callback, launch directly.
            running = false;
            // An intent the handler returns wins over one it started; both null gives null.
            return intent != null ? intent : started;
        }
    }

    private static Intent withExtras(Intent intent, Bundle bundle) {
        // A null intent stays null and a null bundle adds nothing.
        if (intent != null && bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }

    /**
     * The intent of the screen a link names by the host table or the route table, without the
     * link handlers; null when the link names no screen.
     */
    public static Intent getDefaultIntent(Context context, String url, Bundle bundle) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        url = url.trim();
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        Intent intent = null;
        // http and https are matched ignoring case. The whole trimmed link is passed on as the
        // "url" extra.
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            intent = new Intent(context, SystemWebviewActivity.class);
            intent.putExtra("url", url);
        } else if (scheme != null && scheme.equals(context.getString(R.string.app_name_pinyin))) {
            // A link with no host gives a null key, which HashMap.get answers with null, so no
            // screen is chosen.
            Class<?> screen = ROUTES.get(uri.getHost());
            if (screen != null) {
                // The screen gets ACTION_VIEW with the full Uri as its data.
                intent = new Intent(Intent.ACTION_VIEW, uri, context, screen);
                // Example: "<app scheme>://forumcustom?forumname=a&pagettitle=b" gives the extras
                // forumname "a" and pagettitle "b". For a repeated parameter only its first value
                // is kept.
                for (String name : uri.getQueryParameterNames()) {
                    intent.putExtra(name, uri.getQueryParameter(name));
                }
            }
        }
        if (intent == null) {
            // A route name ("ForumPlateActivity") or a link naming one goes through the route table.
            intent = QfRouter.getIntent(context, url);
        }
        if (intent != null && bundle != null) {
            // The bundle goes in after the query extras, so a bundle key overrides a query
            // parameter of the same name.
            intent.putExtras(bundle);
        }
        return intent;
    }

    /** Whether the link's screen shows the signed-in user's own data. */
    public static boolean needsLogin(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String host = Uri.parse(url.trim()).getHost();
        for (String loginHost : LOGIN_HOSTS) {
            if (loginHost.equals(host)) {
                return true;
            }
        }
        return false;
    }

    // ---- opening ----

    /**
     * Opens the link's screen. With needLogin (or a link that needs it) and nobody signed in, the
     * sign-in screen opens instead. From the start screen, the main screen is put beneath the
     * link's screen so that back leads there.
     *
     * @return {@link #JUMP_OPENED}, {@link #JUMP_LOGIN} or {@link #JUMP_NONE}
     */
    public static int route(Context context, String url, boolean needLogin, Bundle bundle, boolean fromStart) {
        // The link is resolved before the sign-in check, so a link handler has already run even
        // when sign-in replaces its screen.
        Intent intent = getIntent(context, url, bundle);
        if (intent == null) {
            // Even with nothing to open, a launch from the start screen still brings up the main
            // screen.
            if (fromStart) {
                start(context, new Intent(context, MainTabActivity.class));
            }
            return JUMP_NONE;
        }
        if ((needLogin || needsLogin(url)) && !UserManager.getInstance().isLogin()) {
            // The sign-in screen replaces the link's screen; the link is not opened after sign-in
            // by this method.
            intent = new Intent(context, LoginActivity.class);
        }
        if (fromStart) {
            Intent main = new Intent(context, MainTabActivity.class);
            // Only the first intent of the stack gets NEW_TASK. The link's screen lands on top of
            // the main screen, so back returns to main.
            main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivities(new Intent[]{main, intent});
        } else {
            start(context, intent);
        }
        // JUMP_LOGIN whenever the started screen is LoginActivity. That covers the forced sign-in,
        // a "login" link and a handler that returned sign-in. Example: "<app
        // scheme>://mycollection" with nobody signed in gives JUMP_LOGIN.
        return intent.getComponent() != null && LoginActivity.class.getName().equals(intent.getComponent().getClassName())
                ? JUMP_LOGIN : JUMP_OPENED;
    }

    public static int route(Context context, String url, boolean needLogin) {
        // This is the plain form: no bundle and not from the start screen.
        return route(context, url, needLogin, null, false);
    }

    public static void open(Context context, String url, boolean needLogin) {
        // open, openUrl and openUrlWithLogin behave the same and drop the JUMP_ result.
        route(context, url, needLogin, null, false);
    }

    public static void openUrl(Context context, String url, boolean needLogin) {
        route(context, url, needLogin, null, false);
    }

    public static void openUrlWithLogin(Context context, String url, boolean needLogin) {
        route(context, url, needLogin, null, false);
    }

    /**
     * The router's jump: isLogin true asks for a signed-in user.
     */
    public static int jumpWithLogin(Context context, String url, Boolean isLogin) {
        // A null isLogin counts as false.
        return route(context, url, Boolean.TRUE.equals(isLogin), null, false);
    }

    /**
     * The router's jump from a push or a page; from and retryAfter only describe the caller.
     */
    public static void jump(Context context, String url, int from, int retryAfter) {
        route(context, url, false, null, false);
    }

    /**
     * Opens a piece of content by its type: 1 a thread (tid), 2 a forum (fid), 3 a user (id), 4 a
     * web page (id is its address).
     */
    public static void toTypeIntent(Context context, int type, String fid, String tid, String id, int from, String useSite) {
        // The ids are appended without URL encoding; a null id becomes the text "null".
        String scheme = context.getString(R.string.app_name_pinyin) + "://";
        switch (type) {
            case 1:
                // "thread" is not a ROUTES host, so this link depends on a link handler or the
                // route table in getIntent.
                route(context, scheme + "thread?tid=" + tid, false, null, false);
                break;
            case 2:
                route(context, scheme + "forum?fid=" + fid, false, null, false);
                break;
            case 3:
                route(context, scheme + "userhome?uid=" + id, false, null, false);
                break;
            case 4:
                // For type 4, id must be the whole address. Any other type opens nothing and
                // reports nothing.
                route(context, id, false, null, false);
                break;
            default:
                break;
        }
    }

    private static void start(Context context, Intent intent) {
        // Same rule as HandlerContext: a non-Activity context needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    // ---- values sent with requests and reports ----

    public static int getUid() {
        return UserManager.getInstance().getUid();
    }

    public static String getDeviceId() {
        return AppConfig.getDeviceId();
    }

    /** Platform, model and system version, e.g. "android;Pixel 4;30". */
    public static String getClientInfo() {
        return "android;" + Build.MODEL + ";" + Build.VERSION.SDK_INT;
    }

    /** The id of the main screen's tab in front. */
    public static int getCurrentTabId() {
        return currentTabId;
    }

    public static void setCurrentTabId(int tabId) {
        currentTabId = tabId;
    }

    /** The install channel from the manifest's UMENG_CHANNEL meta-data, "official" when none. */
    public static String getChannelName() {
        // The context comes from AppManager, not from a caller, so this works without a screen at
        // hand.
        Context context = com.wangjing.utilslibrary.AppManager.getContext();
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // The meta-data value may be a number rather than a string, and String.valueOf covers
            // both.
            if (info.metaData != null && info.metaData.get("UMENG_CHANNEL") != null) {
                return String.valueOf(info.metaData.get("UMENG_CHANNEL"));
            }
        } catch (Exception ignored) {
        }
        // Reached when the key is absent or when the package lookup throws.
        return "official";
    }

    /** Opens a link (a route url of a page or dialog). */
    public static void openRouteUrl(Context context, String url) {
        route(context, url, false, null, false);
    }

    /** Opens a link; needLogin asks for a signed-in user. */
    public static void jump(Context context, String url, boolean needLogin) {
        route(context, url, needLogin, null, false);
    }

    /**
     * Opens what a gift record came from: type 1 the thread (targetId), any other type the home of
     * the record's user (userId).
     */
    public static void openByType(Context context, int type, int targetId, int userId, String userName, String avatar) {
        String scheme = context.getString(R.string.app_name_pinyin) + "://";
        // Only type 1 opens a thread; every other value, including 0 and negatives, opens the
        // user's home.
        if (type == 1) {
            route(context, scheme + "thread?tid=" + targetId, false, null, false);
        } else {
            route(context, scheme + "userhome?uid=" + userId, false, null, false);
        }
    }

    /**
     * Opens an ad's target by its type, as toTypeIntent does, with targetId as the thread, forum or
     * user id; a web page (type 4) opens url.
     */
    public static void openLinkByType(Context context, int type, String targetId, String title, String url, int from, String useSite) {
        // Example: type 2 with targetId "8" opens "<app scheme>://forum?fid=8". Type 4 ignores
        // targetId and opens url.
        toTypeIntent(context, type, targetId, targetId, type == 4 ? url : targetId, from, useSite);
    }
}
