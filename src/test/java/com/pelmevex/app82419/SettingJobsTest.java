package com.pelmevex.app82419;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app82419.activity.Chat.MessageCommentNoticeActivity;
import com.pelmevex.app82419.activity.Chat.MessageLikeActivity;
import com.pelmevex.app82419.activity.LoginActivity;
import com.pelmevex.app82419.activity.My.BlackListActivity;
import com.pelmevex.app82419.activity.My.MyCollectionActivity;
import com.pelmevex.app82419.activity.My.myFriends.MyFriendActivity;
import com.pelmevex.app82419.activity.My.myforums.MyForumActivity;
import com.pelmevex.app82419.activity.ViewHistoryActivity;
import com.pelmevex.app82419.activity.photo.PhotoSeeAndSaveChatActivity;
import com.pelmevex.app82419.util.IntentRouter;
import com.pelmevex.app82419.webviewlibrary.SystemWebviewActivity;
import com.pelmevex.app82419.wedgit.ToggleButton;
import com.qianfanyun.base.entity.photo.PhotoPreviewEntity;
import com.qianfanyun.base.util.DeviceUtil;
import com.qianfanyun.base.util.FontSizeUtils;
import com.qianfanyun.base.util.NightModeUtils;
import com.qianfanyun.base.util.basesetting.BaseSettingUtils;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.qfui.recycleview.PullRefreshRecycleView;
import com.wangjing.dbhelper.model.UserDataEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import config.ConfigManager;
import user.UserManager;

public class SettingJobsTest extends AppTest {

    /**
     * The application; it builds the routes and is read for the font scale the older mode sets.
     */
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        UserManager.getInstance().clear();
        backend.table("login_record").clear();
        backend.table("base_setting").clear();
        // Cleared together with its table, so each test starts without a base setting held in
        // memory.
        BaseSettingUtils.getInstance().clear();
    }

    @After
    public void tearDown() throws Exception {
        forgetOpenScreens();
        // Back to following the system and a scale of 1, the values the dark theme and older mode
        // tests change.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        FontSizeUtils.setFontScale(1f);
    }

    /**
     * A night mode change recreates every screen AppCompat knows, and in this JVM that includes
     * the screens earlier tests left open (their windows gone); they are forgotten first.
     */
    private static void forgetOpenScreens() throws Exception {
        // The field is private and static, so it is read with get(null) after setAccessible; if
        // AppCompat lacked a field of this name, getDeclaredField would throw and fail the test's
        // setup or teardown.
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
    }

    private Activity open(String host) {
        return launch(IntentRouter.getIntent(context, "app82419://" + host, null));
    }

    private static void signIn(int uid) {
        UserDataEntity user = new UserDataEntity();
        user.setUid(uid);
        // The username is built from the uid, so 31 gives "owner31".
        user.setUsername("owner" + uid);
        UserManager.getInstance().setUserData(user);
    }

    /** Taps the view and tells which screen the app started. */
    private static Class<?> tapAndFollow(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Intent next = nextStarted();
        // Returns null when the tap started nothing, so a comparison with an expected class fails
        // showing null.
        return next == null ? null : classOf(next);
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A started intent that names a class not on the test class path ends the test, with
            // the cause kept.
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void contentInteractionRowsOpenTheirRecordScreens() {
        Activity screen = open("contentinteraction");

        // Each tap's started intent is read straight after that tap, so every assertion checks the
        // screen of its own row.
        assertEquals(MyForumActivity.class, tapAndFollow(screen, R.id.rl_publish_record));
        assertEquals(ViewHistoryActivity.class, tapAndFollow(screen, R.id.rl_view_history));
        assertEquals(MessageCommentNoticeActivity.class, tapAndFollow(screen, R.id.rl_comment_record));
        assertEquals(MessageLikeActivity.class, tapAndFollow(screen, R.id.rl_like_record));
        assertEquals(MyCollectionActivity.class, tapAndFollow(screen, R.id.rl_collect_record));
        // The back row only finishes the screen.
        screen.findViewById(R.id.rl_finish).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void socialRelationOpensFollowsFansAndBlackList() {
        Activity screen = open("socialrelation");

        screen.findViewById(R.id.rl_fans_list).performClick();
        Intent fans = nextStarted();
        assertEquals(MyFriendActivity.class, classOf(fans));
        // Fans and follows open the same friend screen; only the fans row sets toFans to true, and
        // the follows row leaves the extra out.
        assertTrue(fans.getBooleanExtra("toFans", false));
        screen.findViewById(R.id.rl_follow_list).performClick();
        assertFalse(nextStarted().hasExtra("toFans"));
        assertEquals(BlackListActivity.class, tapAndFollow(screen, R.id.rl_black_list));
    }

    @Test
    public void rewardTextShownFromStoreAndSavedOnTheServer() {
        // The stored reward text fills the field when the screen opens.
        MyApplication.setRewardTxt("求打赏");
        Activity screen = open("settingreward");
        EditText field = screen.findViewById(R.id.reward_content);
        assertEquals("求打赏", field.getText().toString());

        field.setText("谢谢支持");
        screen.findViewById(R.id.btn_save).performClick();
        // Saving waits for the server call, then finishes the screen; the text is both sent as
        // title and kept in MyApplication.
        settle(screen::isFinishing);

        assertEquals("谢谢支持", backend.last("user/set-reward-title").params.getString("title"));
        assertEquals("谢谢支持", MyApplication.getRewardTxt());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void blankRewardTextIsRefusedAndNotSent() {
        MyApplication.setRewardTxt(null);
        Activity screen = open("settingreward");
        // Requests counted before saving, to show that a blank text sends none.
        int sent = backend.received.size();
        ((EditText) screen.findViewById(R.id.reward_content)).setText("   ");
        screen.findViewById(R.id.btn_save).performClick();
        // The condition never holds, so the wait runs to its end before the toast and the request
        // count are checked.
        settle(() -> false);

        // Three spaces count as blank: a toast asks for text, nothing is sent, and the screen
        // stays open.
        assertEquals("请输入文案", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, backend.received.size());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void videoAutoPlayShownFromStoreAndSwitchedByTap() {
        // With wifi_video stored as true the toggle opens switched on.
        ConfigManager.getInstance().putBoolean("wifi_video", true);
        Activity screen = open("settingvideo");
        ToggleButton toggle = screen.findViewById(R.id.setting_video_togglebutton);
        assertTrue(toggle.isToggleOn());

        toggle.performClick();

        assertFalse(toggle.isToggleOn());
        // Read with default true, so a false result proves the tap wrote false.
        assertFalse(ConfigManager.getInstance().getBoolean("wifi_video", true));
    }

    @Test
    public void darkThemeChoiceConfirmedRestartsMainWithTheModeAndKeepsIt() throws Exception {
        Activity screen = open("darktheme");
        ToggleButton followSystem = screen.findViewById(R.id.tlb_follow_system);
        // The screen opens following the system, with the mode choices hidden until that toggle is
        // switched off.
        assertTrue(followSystem.isToggleOn());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_choose).getVisibility());

        followSystem.performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_choose).getVisibility());
        screen.findViewById(R.id.tv_night).performClick();
        // Choosing night and confirming brings a dialog saying the app must restart; its confirm
        // button starts MainTabActivity with new_mode set to MODE_NIGHT_YES.
        screen.findViewById(R.id.btn_sure).performClick();
        Custom2btnDialog dialog = (Custom2btnDialog) ShadowDialog.getLatestDialog();
        assertEquals("新的设置需要重启app才能生效", dialog.tvContent.getText().toString());
        dialog.confirmButton.performClick();

        Intent restart = nextStarted();
        assertEquals(MainTabActivity.class, classOf(restart));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, restart.getIntExtra("new_mode", 0));
        // Forgotten before the launch, so applying the new mode does not try to recreate screens
        // whose windows are gone.
        forgetOpenScreens();
        launch(restart);
        // Launching main with new_mode keeps the mode, read back through NightModeUtils.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, NightModeUtils.getNightMode());
    }

    @Test
    public void olderModeChosenByTapIsKeptWhenLeaving() {
        // Starts in standard mode, so the standard row's arrow shows and the older row's is
        // hidden.
        ConfigManager.getInstance().putBoolean("is_old_mode", false);
        Activity screen = open("oldermode");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ic_arrow_standard).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ic_arrow_older).getVisibility());

        screen.findViewById(R.id.rl_older).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ic_arrow_older).getVisibility());
        // Leaving the screen stores is_old_mode as true, sets the font scale to 1.48, restarts
        // main with restart true and finishes the screen.
        screen.findViewById(R.id.rl_finish).performClick();

        assertTrue(ConfigManager.getInstance().getBoolean("is_old_mode", false));
        // The scale is a float, so it is compared within 0.001.
        assertEquals(1.48f, context.getResources().getConfiguration().fontScale, 0.001f);
        Intent restart = nextStarted();
        assertEquals(MainTabActivity.class, classOf(restart));
        assertTrue(restart.getBooleanExtra("restart", false));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void loginRecordsListedFromTheServerNewestFirst() {
        signIn(31);
        // The older record is added first, so the newest-first order shown cannot come from
        // insertion order.
        backend.table("login_record").add(record("2024-03-01 08:00", "Pixel 7", "北京"));
        backend.table("login_record").add(record("2024-03-02 09:30", "iPhone 15", "上海"));
        Activity screen = open("loginrecord");
        RecyclerView list = screen.findViewById(R.id.rv_records);
        // Waits for two adapter items and two laid-out rows, since the text is read from the
        // list's child views.
        settle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);

        String shown = texts(list);
        // The newer record's device must appear, and must appear before the older one's.
        assertTrue(shown, shown.indexOf("iPhone 15") >= 0 && shown.indexOf("iPhone 15") < shown.indexOf("Pixel 7"));
        // The records are asked for starting at page "1".
        assertEquals("1", backend.last("user/login-records").params.getString("page"));
    }

    @Test
    public void loginRecordsAskForSignInFirst() {
        int sent = backend.received.size();
        Activity screen = open("loginrecord");

        // Signed out, the record screen starts login, finishes itself, and sends no request.
        assertEquals(LoginActivity.class, classOf(nextStarted()));
        assertTrue(screen.isFinishing());
        assertEquals(sent, backend.received.size());
    }

    @Test
    public void aServerLogoutWithNoScreenOpenSignsOut() {
        signIn(31);
        // Runs the logout path with the application as context; idling the main looper runs the
        // work it posted.
        MyApplication.runShowLogoutDialog((MyApplication) context);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(UserManager.getInstance().isLogin());
        // With no screen open nothing is started, yet the user is still signed out.
        assertNull(nextStarted());
    }

    @Test
    public void locationsAskedForInDebugDetailAreListedNewestFirstOrEmptyNote() {
        Activity empty = open("locationrecord");
        // With nothing collected yet, the screen shows its empty note.
        assertTrue(texts(empty.getWindow().getDecorView()).contains("暂无收集记录"));

        // Fine location permission lets the debug detail read the simulated fix.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity debug = open("debuginfo");
        // Each pass simulates a GPS fix, opens the location detail from the debug screen and
        // checks that it shows that latitude; the two fixes then appear in the records.
        for (double[] at : new double[][]{{39.9, 116.4}, {31.2, 121.5}}) {
            Location location = new Location(LocationManager.GPS_PROVIDER);
            location.setLatitude(at[0]);
            location.setLongitude(at[1]);
            shadowOf(context.getSystemService(LocationManager.class)).simulateLocation(location);
            debug.findViewById(R.id.rl_baidu_lbs_debuginfo).performClick();
            Activity detail = launch(nextStarted());
            assertTrue(texts(detail.getWindow().getDecorView()).contains("纬度Latitude=>" + at[0]));
        }
        Activity screen = open("locationrecord");

        String shown = texts(screen.findViewById(R.id.ll_records));
        // The later fix, latitude 31.2, must be listed before the earlier one, 39.9.
        assertTrue(shown, shown.indexOf("纬度31.2") >= 0 && shown.indexOf("纬度31.2") < shown.indexOf("纬度39.9"));
    }

    @Test
    public void platformInfoShowsTheUidAndDeviceId() {
        signIn(42);
        Activity screen = open("platforminfo");

        assertEquals("42", ((TextView) screen.findViewById(R.id.tv_uid)).getText().toString());
        // The device id is compared with the value DeviceUtil itself returns.
        assertEquals(DeviceUtil.getDeviceId(), ((TextView) screen.findViewById(R.id.tv_device_id)).getText().toString());
    }

    @Test
    public void explainOpensAgreementsAndHidesCredentialsWhenNoneConfigured() {
        Activity screen = open("explain");

        // With no credential images in the base setting, the credentials entry is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.explain_credentials).getVisibility());
        screen.findViewById(R.id.explain_yinsi).performClick();
        Intent policy = nextStarted();
        assertEquals(SystemWebviewActivity.class, classOf(policy));
        Activity page = launch(policy);
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.web_layout)).getChildAt(0);
        // The privacy row opens the web screen on the backend's privacy agreement path.
        assertEquals(backend.url() + "wap/agreement/privacy", shadowOf(web).getLastLoadedUrl());
        // Opened without a title, the page shows its own once the web view has it.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "Privacy policy");
        // The title becomes the first line of the page text, followed by a newline.
        assertTrue(texts(page.getWindow().getDecorView()).startsWith("Privacy policy\n"));
    }

    @Test
    public void credentialsImagesListedFromExplainAndATapPreviewsThatOne() {
        String first = backend.url() + "c/1.png";
        String second = backend.url() + "c/2.png";
        JSONObject setting = new JSONObject();
        // One base setting row listing two image urls under credentials_images, in order.
        setting.put("credentials_images", new JSONArray(Arrays.asList(first, second)));
        backend.table("base_setting").add(setting);
        boolean[] loaded = new boolean[1];
        // The setting is loaded before explain opens; the flag is held in an array so the callback
        // lambda can set it.
        BaseSettingUtils.getInstance().requestBaseSetting(ok -> loaded[0] = ok);
        settle(() -> loaded[0]);
        Activity explain = open("explain");
        // With images configured the entry shows, and tapping it opens the image list.
        assertEquals(View.VISIBLE, explain.findViewById(R.id.explain_credentials).getVisibility());
        explain.findViewById(R.id.explain_credentials).performClick();

        Activity screen = launch(nextStarted());
        RecyclerView list = ((PullRefreshRecycleView) screen.findViewById(R.id.recyclerView)).getRecycleView();
        // Waits until both image rows are laid out before the second one is tapped.
        settle(() -> list.getChildCount() == 2);
        list.getChildAt(1).findViewById(R.id.iv_image).performClick();

        Intent preview = nextStarted();
        assertEquals(PhotoSeeAndSaveChatActivity.class, classOf(preview));
        // Tapping the second image previews position 1 and passes the whole list, in the same
        // order as configured.
        assertEquals(1, preview.getIntExtra("position", -1));
        @SuppressWarnings("unchecked")
        ArrayList<PhotoPreviewEntity> photos = (ArrayList<PhotoPreviewEntity>) preview.getSerializableExtra("photo_list");
        assertEquals(Arrays.asList(first, second), Arrays.asList(photos.get(0).src, photos.get(1).src));
    }

    private static JSONObject record(String time, String device, String location) {
        // The true argument keeps keys in insertion order, so each record is written as time,
        // device, ip, location.
        JSONObject record = new JSONObject(true);
        record.put("time", time);
        record.put("device", device);
        // Every record uses the same ip; the tests tell records apart by device.
        record.put("ip", "10.0.0.1");
        record.put("location", location);
        return record;
    }
}
