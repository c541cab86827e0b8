// Stand-in for the platform SDK's base settings of the site: loads them from the server, keeps them in memory and in SharedPreferences, and tells observers.
package com.qianfanyun.base.util.basesetting;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.wangjing.utilslibrary.AppManager;

import java.util.ArrayList;
import java.util.List;

import network.ApiClient;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;

/**
 * The site's base settings (gold name, share and publish switches, hosts ...), the data of
 * {@code GET site/base-setting}. The last answer is stored, so the getters give the stored values
 * until a new load ends; each getter falls back to its default while a value is missing.
 */
public class BaseSettingUtils {

    /** Whether the user agreed to the privacy policy (stored by the app as "checkIsAgreePrivacyPolicy"). */
    public static boolean isPrivacyAgreed;

    private static final String PREFS = "base_setting";
    private static final String KEY_DATA = "data";

    private static BaseSettingUtils instance;

    private JSONObject data;
    private boolean loaded;
    private boolean loading;
    /** The application the load under way was started in. */
    private Context loadingFor;
    /** Told once, when the load under way ends. */
    private final List<BaseSettingObserver> pending = new ArrayList<>();
    /** Told every time a load ends. */
    private final List<BaseSettingObserver> observers = new ArrayList<>();

    interface BaseSettingService {
        @GET("site/base-setting")
        Call<ResponseBody> getBaseSetting();
    }

    private BaseSettingUtils() {
        String stored = preferences().getString(KEY_DATA, null);
        data = stored == null ? new JSONObject() : JSON.parseObject(stored);
    }

    public static synchronized BaseSettingUtils getInstance() {
        if (instance == null) {
            instance = new BaseSettingUtils();
        }
        return instance;
    }

    /** Loads the settings anew; the observer is told when the load ends. */
    public void requestBaseSetting(BaseSettingObserver observer) {
        forgetLostLoad();
        pending.add(observer);
        load();
    }

    /** Loads the settings anew; the observer is told when the load ends. */
    public void requestSetting(BaseSettingObserver observer) {
        requestBaseSetting(observer);
    }

    /** Tells the observer at once when the settings were loaded in this run, else loads them first. */
    public void checkBaseSetting(BaseSettingObserver observer) {
        if (loaded) {
            observer.onBaseSettingReceived(true);
        } else {
            requestBaseSetting(observer);
        }
    }

    /** Tells the observer when the next load ends, starting one if none is under way. */
    public void observe(BaseSettingObserver observer) {
        requestBaseSetting(observer);
    }

    /** The observer is told each time a load ends, from now on. */
    public void addObserver(BaseSettingObserver observer) {
        observers.add(observer);
    }

    public boolean isBaseSettingLoaded() {
        return loaded;
    }

    /** Forgets the settings, in memory and stored (as on leaving the account). */
    public void clear() {
        data = new JSONObject();
        loaded = false;
        preferences().edit().remove(KEY_DATA).apply();
    }

    private void load() {
        forgetLostLoad();
        if (loading) {
            return;
        }
        loading = true;
        loadingFor = AppManager.getContext();
        ApiClient.getInstance().getService(BaseSettingService.class).getBaseSetting().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                boolean success = false;
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        JSONObject answer = JSON.parseObject(response.body().string());
                        if (answer != null && answer.getIntValue("ret") == 0) {
                            JSONObject received = answer.getJSONObject("data");
                            data = received == null ? new JSONObject() : received;
                            preferences().edit().putString(KEY_DATA, data.toJSONString()).apply();
                            loaded = true;
                            success = true;
                        }
                    }
                } catch (Exception ignored) {
                }
                finish(success);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                finish(false);
            }
        });
    }

    /**
     * A load started in an earlier application (as each test has its own) cannot end any more, its
     * answer being dropped with that application's main thread: it and its observers are forgotten.
     */
    private void forgetLostLoad() {
        if (loading && loadingFor != AppManager.getContext()) {
            loading = false;
            pending.clear();
        }
    }

    private void finish(boolean success) {
        loading = false;
        List<BaseSettingObserver> told = new ArrayList<>(pending);
        pending.clear();
        for (BaseSettingObserver observer : told) {
            observer.onBaseSettingReceived(success);
        }
        for (BaseSettingObserver observer : new ArrayList<>(observers)) {
            observer.onBaseSettingReceived(success);
        }
    }

    private static SharedPreferences preferences() {
        return AppManager.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private int intValue(String key, int defaultValue) {
        Integer value = data.getInteger(key);
        return value == null ? defaultValue : value;
    }

    private String stringValue(String key, String defaultValue) {
        String value = data.getString(key);
        return value == null ? defaultValue : value;
    }

    /** The name of the site's coins. */
    public String getGoldName() {
        return stringValue("gold_name", "金币");
    }

    public int getAuthorSetting() {
        return intValue("author_setting", 0);
    }

    public int getCloseGift() {
        return intValue("close_gift", 0);
    }

    public String getCommentHint() {
        return stringValue("comment_hint", "");
    }

    public String getNoReplyHint() {
        return stringValue("no_reply_hint", "");
    }

    public String getReplyPlaceholder() {
        return stringValue("reply_placeholder", "");
    }

    public int getEditSelectForumSwitch() {
        return intValue("edit_select_forum_switch", 0);
    }

    public int getEditThreadFlag() {
        return intValue("edit_thread_flag", 0);
    }

    public int getEnterpriseStatus() {
        return intValue("enterprise_status", 0);
    }

    /** 1 when an ad is shown on coming back from the background. */
    public int getForegroundAdSwitch() {
        return intValue("foreground_ad_switch", 0);
    }

    /** Seconds in the background before that ad is shown. */
    public int getForegroundAdInterval() {
        return intValue("foreground_ad_interval", 0);
    }

    public int getLastIsFalls() {
        return intValue("last_is_falls", 0);
    }

    public String getPostTips() {
        return stringValue("post_tips", "");
    }

    /** The search settings, as the server gives them (null when none). */
    public JSONObject getPowerfulSearchConfig() {
        return data.getJSONObject("powerful_search_config");
    }

    /** 0: the classic publish screen, 1: the new one. */
    public int getPublishType() {
        return intValue("publish_type", 0);
    }

    public int getRedPacketMode() {
        return intValue("red_packet_mode", 0);
    }

    public int getSearchType() {
        return intValue("search_type", 0);
    }

    /** The IM account of the site's service account. */
    public String getServiceAccount() {
        return stringValue("service_account", "");
    }

    public int getShareMode() {
        return intValue("share_mode", 0);
    }

    public int getShareOptionFlag() {
        return intValue("share_option_flag", 0);
    }

    public int getShareRedPointSwitch() {
        return intValue("share_red_point_switch", 0);
    }

    public int getTitleRequired() {
        return intValue("title_required", 0);
    }

    public String getWapHost() {
        return stringValue("wap_host", "");
    }

    public String getQfYunHost() {
        return stringValue("qfyun_host", "");
    }

    public String getWebBaseUrl() {
        return stringValue("web_base_url", "");
    }

    public boolean isUseX5Webview() {
        return intValue("use_x5_webview", 0) == 1;
    }

    /** Whether the settings were loaded in this run (isLoaded, isInitialized: the same). */
    public boolean isSettingLoaded() {
        return loaded;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isInitialized() {
        return loaded;
    }

    /** Loads the settings anew (after a sign-in); the observers are told when it ends. */
    public void reload() {
        load();
    }

    /** 0: sign-up with a user name and an image code; 1, 2: sign-up starts by verifying a phone. */
    public int getRegisterMode() {
        return intValue("register_mode", 1);
    }

    /** 1: the phone is entered with a country to pick (and its prefix); 0: a mainland number. */
    public int getRegisterPhoneMode() {
        return intValue("register_phone_mode", 0);
    }

    /** 1: phone sign-in takes international numbers (a country to pick and its prefix). */
    public int getInternationalPhoneEnabled() {
        return intValue("international_phone_enabled", 0);
    }

    /** The country a phone number is taken from unless another is picked. */
    public String getDefaultCountryName() {
        return stringValue("default_country_name", "\u4e2d\u56fd");
    }

    /** The phone prefix of that country, e.g. "+86". */
    public String getDefaultPhonePrefix() {
        return stringValue("default_phone_prefix", "+86");
    }

    /** The default country (getDefaultCountryName under the name the sign-up screen uses). */
    public String getCountryName() {
        return getDefaultCountryName();
    }

    /** The default phone prefix (getDefaultPhonePrefix under the name the sign-up screen uses). */
    public String getMobilePrefix() {
        return getDefaultPhonePrefix();
    }

    /** Above 0: accounts sign in with a user name only. */
    public int getLoginMode() {
        return intValue("login_mode", 0);
    }

    /** 0: the account field takes a user name or a phone; else a user name only. */
    public int getPhoneLoginFlag() {
        return intValue("phone_login_flag", 0);
    }

    /** 1: a new third-party account first binds a phone; else it fills in its user info. */
    public int getThirdLoginBindPhone() {
        return intValue("third_login_bind_phone", 0);
    }

    /** The images of the site's credentials (licences), as paths or URLs; empty when none. */
    public List<String> getCredentialsImages() {
        JSONArray images = data.getJSONArray("credentials_images");
        return images == null ? new ArrayList<String>() : images.toJavaList(String.class);
    }

    /** 1: dating shows the users' dating names (and asks for one to be set), else their user names. */
    public int getMeetNameMode() {
        return intValue("meet_name_mode", 0);
    }

    /** 1: saying hi sends a greeting request; else it opens a chat. */
    public int getMeetSayHiMode() {
        return intValue("meet_say_hi_mode", 0);
    }

    public String getMatchmakerWxAccount() {
        return stringValue("matchmaker_wx_account", "");
    }

    public String getMatchmakerQrCode() {
        return stringValue("matchmaker_qr_code", "");
    }

    /** 1: a user's dating home page opens instead of the person home page. */
    public int getOpenDatingHome() {
        return intValue("open_dating_home", 0);
    }

    /** 1: "my meet" has the special remind page and its sort bar. */
    public int getMeetSpecialRemindSwitch() {
        return intValue("meet_special_remind_switch", 0);
    }

    /** 1: the site is an enterprise account, whose dating pages are closed. */
    public int getEnterpriseMode() {
        return intValue("enterprise_mode", 0);
    }

    /** 1: the matchmaker link opens the matchmaker page; else a chat with the matchmaker. */
    public int getMatchmakerType() {
        return intValue("matchmaker_type", 1);
    }

    public int getMatchmakerUid() {
        return intValue("matchmaker_uid", 0);
    }

    public String getMatchmakerNickname() {
        return stringValue("matchmaker_nickname", "");
    }

    public String getMatchmakerAvatar() {
        return stringValue("matchmaker_avatar", "");
    }

    /** 1: search opens the plain thread search; 3: the search web page (getSearchUrl); else the full search. */
    public int getSearchKeyWordType() {
        return intValue("search_keyword_type", 0);
    }

    public String getSearchUrl() {
        return stringValue("search_url", "");
    }

    public int getForumMaxImageNum() {
        return intValue("forum_max_image_num", 9);
    }

    /** 1: publishing a thread opens the new publish screen. */
    public int getNewForumPublish() {
        return intValue("new_forum_publish", 0);
    }

    public int getDefaultFid() {
        return intValue("default_fid", 0);
    }

    /** Whether the site names its coins itself (see {@link #getGoldName()}). */
    public boolean isCustomGoldName() {
        return data.getString("gold_name") != null;
    }

    /** The hint of the short video comment box; empty for the app's own. */
    public String getVideoCommentHint() {
        return stringValue("video_comment_hint", "");
    }

    /** The people picked to mention (@) in a post being written, and their uids. */
    public static final java.util.List<com.qianfanyun.base.entity.chat.ContactsDetailEntity> atContactsList = new java.util.ArrayList<>();
    public static final java.util.List<Integer> atUidList = new java.util.ArrayList<>();
    /** The contacts picked in the contact picker, and their ids. */
    public static final java.util.List<com.qianfanyun.base.entity.chat.ContactsDetailEntity> selectedContacts = new java.util.ArrayList<>();
    public static final java.util.List<Integer> selectedContactIds = new java.util.ArrayList<>();

    /** Whether a forum post needs a title (1) (the site's title_required setting). */
    public int getForumTitleRequired() {
        return getTitleRequired();
    }

    /** 1 when red packets can be added to shared content. */
    public int getRedPacketSwitch() {
        return intValue("red_packet_switch", 0);
    }

    /** 1 when users show their real names in chats. */
    public int getRealNameMode() {
        return intValue("real_name_mode", 0);
    }

    /** 1 when private chats show read receipts. */
    public int getReadReceiptStatus() {
        return intValue("read_receipt_status", 0);
    }
}
