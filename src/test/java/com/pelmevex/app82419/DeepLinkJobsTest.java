/*
 * Checks how links in the app's own scheme are turned into screens, fragments, dialogs and
 * refusals by IntentRouter and DeepLinkRouter. Every test starts signed in as user 7, and reset()
 * undoes the floating-player flag and the sign-in afterwards, so a test that changes either cannot
 * affect the next one. link() prefixes a host and query with the scheme from the app's string
 * resources. assertScreen() routes that link and compares the started component's class name, so
 * most checks only add assertions on the returned intent's extras. Tests that add a base_setting
 * row reload the settings before routing and remove the row and reload again in a finally block.
 */
package com.pelmevex.app82419;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app82419.activity.Chat.ChatActivity;
import com.pelmevex.app82419.activity.DatingCharmListActivity;
import com.pelmevex.app82419.activity.DatingHomeActivity;
import com.pelmevex.app82419.activity.DatingRadarActivity;
import com.pelmevex.app82419.activity.Forum.SystemPostActivity;
import com.pelmevex.app82419.activity.LoginActivity;
import com.pelmevex.app82419.activity.My.AnonymousPersonHomeActivity;
import com.pelmevex.app82419.activity.My.DatingFootprintActivity;
import com.pelmevex.app82419.activity.My.identification.IdentificationInfoActivity;
import com.pelmevex.app82419.activity.My.identification.VerifiedResultActivity;
import com.pelmevex.app82419.activity.My.myforums.MyPublishForumListFragment;
import com.pelmevex.app82419.activity.My.mypai.MyPublishPaiFragment;
import com.pelmevex.app82419.activity.My.PersonArticleActivity;
import com.pelmevex.app82419.activity.NewFriendMeetActivity;
import com.pelmevex.app82419.activity.Pai.PaiPublishActivity;
import com.pelmevex.app82419.activity.PayVideoListActivity;
import com.pelmevex.app82419.activity.coupon.CouponActivity;
import com.pelmevex.app82419.activity.coupon.CouponDesActivity;
import com.pelmevex.app82419.activity.live.LookLiveActivity;
import com.pelmevex.app82419.activity.pangolin.CloudGameActivity;
import com.pelmevex.app82419.activity.pangolin.NovelReadRecordActivity;
import com.pelmevex.app82419.activity.pangolin.PangolinFullVideoActivity;
import com.pelmevex.app82419.activity.pangolin.PangolinGridVideoActivity;
import com.pelmevex.app82419.activity.pangolin.UserCollectVideoActivity;
import com.pelmevex.app82419.entity.PaiNetFileEntity;
import com.pelmevex.app82419.fragment.video.PayContentVideoDetailActivity;
import com.pelmevex.app82419.powerfusearch.activity.PowerfulSearchActivity;
import com.pelmevex.app82419.service.FloatViewService;
import com.pelmevex.app82419.util.DeepLinkRouter;
import com.pelmevex.app82419.util.IntentRouter;
import com.pelmevex.app82419.webviewlibrary.SystemWebviewActivity;
import com.qianfan.qfim.core.ConversationManager;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfanyun.base.BaseFragment;
import com.qianfanyun.base.util.basesetting.BaseSettingUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import user.UserManager;

/** Deep links: the link handlers registered with the app's router, the screens they open and what they refuse. */
public class DeepLinkJobsTest extends AppTest {

    /**
     * The Robolectric application, set before each test; link() reads the scheme from it, and the
     * refusal tests pass it as the context that starts the route.
     */
    private Context context;

    @Before
    public void signIn() {
        context = RuntimeEnvironment.getApplication();
        // User id 7 is the value the charm-rank link is expected to carry as its uid.
        signInAs(7, "alice");
    }

    @After
    public void reset() {
        // refusedAndMalformedLinksOpenNothing sets this flag to true; without the reset, live
        // links would keep being refused in later tests.
        FloatViewService.isFloatPlaying = false;
        // Signs out the user from signIn; the login test also clears the user partway through.
        UserManager.getInstance().clear();
    }

    @Test
    public void screenLinksOpenTheirScreensWithTheLinksValues() {
        // assertScreen already fails on a wrong class, so these hosts need no further check.
        assertScreen("meetradar", DatingRadarActivity.class);
        assertScreen("mini_video", PangolinFullVideoActivity.class);
        assertScreen("video_list", PangolinGridVideoActivity.class);
        assertScreen("collect_video", UserCollectVideoActivity.class);
        assertScreen("read_novels", NovelReadRecordActivity.class);
        // The link carries no query, so the history value of 1 can only come from the handler
        // itself.
        assertEquals(1, assertScreen("played_games", CloudGameActivity.class).getIntExtra("history", 0));
        assertEquals("3", assertScreen("meetprofile?uid=3", DatingHomeActivity.class).getStringExtra("user_id"));
        // The link has no uid, so "7" must be the signed-in user's id from signIn().
        assertEquals("7", assertScreen("meetcharmrank", DatingCharmListActivity.class).getStringExtra("uid"));
        assertEquals("1", assertScreen("meet_visitor?type=1", DatingFootprintActivity.class).getStringExtra("type"));

        Intent live = assertScreen("live?live_id=5&id=9", LookLiveActivity.class);
        // Launching the live screen shows whether live_id and id reached it: 5 becomes liveId and
        // 9 becomes roomId in the screen's text.
        View screen = launch(live).getWindow().getDecorView();
        assertTrue(texts(screen), texts(screen).contains("Live room\nliveId=5\nroomId=9"));
    }

    @Test
    public void linksWhoseHandlersStartTheScreenGiveThatScreen() {
        assertEquals("9", assertScreen("contentWorks?uid=9", PersonArticleActivity.class).getStringExtra("uid"));
        Intent privacy = assertScreen("privacyuser?username=bob&avatar=b.png&gender=1", AnonymousPersonHomeActivity.class);
        // The link's gender=1 reaches the screen as the string "01", not as "1".
        assertEquals(Arrays.asList("bob", "b.png", "01"), Arrays.asList(privacy.getStringExtra("username"),
                privacy.getStringExtra("avatar"), privacy.getStringExtra("gender")));
        // The string user_coupon_id from the link arrives as the int extra coupon_id, so 12 is
        // read back with getIntExtra.
        assertEquals(12, assertScreen("coupondetail?user_coupon_id=12", CouponDesActivity.class).getIntExtra("coupon_id", 0));
        assertScreen("mycoupon", CouponActivity.class);
        assertEquals("4", assertScreen("videoDetail?videoId=4", PayContentVideoDetailActivity.class).getStringExtra("videoId"));
        assertScreen("videoList", PayVideoListActivity.class);
        Intent thread = assertScreen("thread?tid=5&replyid=8&toComment=true", SystemPostActivity.class);
        assertEquals("5", thread.getStringExtra("tid"));
        assertTrue(thread.getBooleanExtra("toComment", false));
        // replyid is not checked as an extra. It is checked as the reply_id parameter of the
        // thread-detail request that the launched screen sends, which arrives asynchronously, so
        // settle waits for it.
        launch(thread);
        assertTrue(settle(() -> backend.last("forum/thread-detail") != null));
        assertEquals("8", backend.last("forum/thread-detail").params.getString("reply_id"));
        // The url points at the fake backend, so the web screen loads from it; the title from the
        // link must be the first text on the screen.
        Activity page = launch(assertScreen("webview?title=News&url=" + backend.url() + "a", SystemWebviewActivity.class));
        assertEquals(backend.url() + "a", ((SystemWebviewActivity) page).getUrl());
        assertTrue(texts(page.getWindow().getDecorView()).startsWith("News\n"));
        // images is a JSON array encoded for a URI; the handler parses it into the files list of
        // the NETFILEDATA entity.
        PaiNetFileEntity files = (PaiNetFileEntity) assertScreen("paipublishvideo?type=0&content=hi&images=" + android.net.Uri.encode("[\"a.png\"]"),
                PaiPublishActivity.class).getSerializableExtra("NETFILEDATA");
        assertEquals(Arrays.asList("a.png"), files.files);
        // Guarding handlers hand the link on to the host table.
        assertScreen("encounter", NewFriendMeetActivity.class);
        assertScreen("powerfulsearch", PowerfulSearchActivity.class);
    }

    @Test
    public void signedOutUsersAreSentToLoginAndTheMatchmakerChatOpensForASignedInOne() {
        // The matchmaker uid and nickname come from the base setting rather than from the link.
        // loadBaseSetting() must finish after the row is added, or the chat intent would not carry
        // them.
        JSONObject setting = new JSONObject();
        setting.put("matchmaker_type", 2);
        setting.put("matchmaker_uid", 15);
        setting.put("matchmaker_nickname", "红娘小王");
        backend.table("base_setting").add(setting);
        try {
            loadBaseSetting();
            Intent chat = assertScreen("meetmatchmaker", ChatActivity.class);
            assertEquals("15", chat.getStringExtra("uid"));
            assertEquals("红娘小王", chat.getStringExtra("nickname"));

            // Signing out turns the same matchmaker link, and each host below, into a login
            // redirect.
            UserManager.getInstance().clear();
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            for (String host : new String[]{"meetmatchmaker", "meetcharmrank", "meet_visitor", "paipublishvideo", "clearallrecords", "mycoupon"}) {
                // The host is the assertion message, so a failure names the link. Each route must
                // return JUMP_LOGIN and then start LoginActivity.
                assertEquals(host, IntentRouter.JUMP_LOGIN, IntentRouter.route(activity, link(host), false, null, false));
                assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
            }
        } finally {
            // Removing the row and reloading keeps the matchmaker values away from later tests,
            // even if an assertion above failed.
            backend.table("base_setting").remove(setting);
            loadBaseSetting();
        }
    }

    @Test
    public void fragmentLinksGiveTheirPagesShownInTheScreenThatAsks() {
        // The fragment links are resolved against a FragmentActivity host.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The third argument works the opposite way to showTitleBar: true hides the title bar and
        // false shows it.
        assertFalse(((MyPublishPaiFragment) DeepLinkRouter.createFragmentFromUri(host, link("mypai"), true)).showTitleBar);
        assertTrue(((MyPublishPaiFragment) DeepLinkRouter.createFragmentFromUri(host, link("mypai"), false)).showTitleBar);
        BaseFragment forum = DeepLinkRouter.createFragmentFromUri(host, link("myforum"), false);
        // A leading space before the link still resolves to the history page.
        BaseFragment history = DeepLinkRouter.createFragmentFromUri(host, " " + link("viewhistory"), false);
        // commitNow creates the views synchronously, so the title visibility and text can be read
        // right after.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, forum).add(android.R.id.content, history).commitNow();
        assertEquals(View.GONE, ((MyPublishForumListFragment) forum).titleTv.getVisibility());
        assertTrue(texts(history.getView()), texts(history.getView()).contains("View history"));

        // An unknown host, an http link and a blank string all give null instead of a fragment.
        assertNull(DeepLinkRouter.createFragmentFromUri(host, link("nosuchpage"), false));
        assertNull(DeepLinkRouter.createFragmentFromUri(host, "http://127.0.0.1/mypai", false));
        assertNull(DeepLinkRouter.createFragmentFromUri(host, " ", false));
    }

    @Test
    public void clearAllRecordsAsksFirstAndThenClearsTheChats() {
        // Saves one message in conversation "33" of type 1, so its emptiness after clearing shows
        // that the clearing ran.
        ConversationManager.INSTANCE.saveMessage(new QfMessage("r1", 1, "33", "7", 1, 2, 0, 1L, "hello", "{}", 0));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // This link yields no intent; a confirmation dialog appears instead, and nothing is
        // cleared until its positive button is clicked.
        assertNull(IntentRouter.getIntent(activity, link("clearallrecords"), null));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // settle's result is not asserted here; the emptiness check below is what decides the
        // test.
        settle(() -> !dialog.isShowing());
        assertTrue(ConversationManager.INSTANCE.getConversation("33", 1).getMessageList().isEmpty());
    }

    @Test
    public void faceAuthenticationLinkOpensTheFormUntilSubmittedAndThenTheResult() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The handler returns null and starts the next screen later, which is why settle polls
        // nextStarted. With no face_result row the form screen opens.
        assertNull(IntentRouter.getIntent(activity, link("user_face_authentication"), null));
        // The lambda can only assign to a local variable through this one-element array.
        Intent[] next = new Intent[1];
        assertTrue(settle(() -> (next[0] = nextStarted()) != null));
        assertEquals(IdentificationInfoActivity.class.getName(), next[0].getComponent().getClassName());

        // A face_result row with status 0 makes the same link open the result screen instead of
        // the form.
        backend.table("face_result").add(new JSONObject().fluentPut("status", 0));
        try {
            IntentRouter.getIntent(activity, link("user_face_authentication"), null);
            assertTrue(settle(() -> (next[0] = nextStarted()) != null));
            assertEquals(VerifiedResultActivity.class.getName(), next[0].getComponent().getClassName());
        } finally {
            backend.table("face_result").clear();
        }
    }

    @Test
    public void refusedAndMalformedLinksOpenNothing() {
        // Refusals show a toast and return no intent.
        assertNull(IntentRouter.getIntent(context, link("create_live"), null));
        assertEquals("暂不支持开启直播功能", ShadowToast.getTextOfLatestToast());

        // While the floating player is marked as playing, every live link is refused with its own
        // toast.
        FloatViewService.isFloatPlaying = true;
        assertNull(IntentRouter.getIntent(context, link("live?id=9"), null));
        assertEquals("当前正在悬浮窗播放", ShadowToast.getTextOfLatestToast());

        // The works page needs the author's uid.
        assertNull(IntentRouter.getIntent(context, link("contentWorks"), null));
        // An unknown host gives null from getIntent and JUMP_NONE from route.
        assertNull(IntentRouter.getIntent(context, link("nosuchscreen?id=1"), null));
        assertEquals(IntentRouter.JUMP_NONE, IntentRouter.route(context, link("nosuchscreen"), false, null, false));

        JSONObject setting = new JSONObject();
        // With enterprise_mode 1, the encounter link that opened NewFriendMeetActivity earlier is
        // refused with the enterprise message.
        setting.put("enterprise_mode", 1);
        backend.table("base_setting").add(setting);
        try {
            loadBaseSetting();
            assertNull(IntentRouter.getIntent(context, link("encounter"), null));
            assertEquals(context.getString(R.string.is_enterprise_message), ShadowToast.getTextOfLatestToast());
        } finally {
            backend.table("base_setting").remove(setting);
            loadBaseSetting();
        }
    }

    @Test
    public void linksWithAValueThatIsNoNumberOrWithoutASchemeDoNotCrash() {
        // A coupon id that is no number opens the coupon screen as a missing id does.
        assertScreen("coupondetail?user_coupon_id=abc", CouponDesActivity.class);
        // Only type 0 opens the publish screen for sent images or a video; a missing or other type opens nothing.
        String images = "paipublishvideo?images=" + android.net.Uri.encode("[\"a.png\"]");
        assertNull(IntentRouter.getIntent(context, link(images), null));
        assertNull(IntentRouter.getIntent(context, link(images + "&type=x"), null));
        assertNull(IntentRouter.getIntent(context, link("paipublishvideo?video=4&type=x"), null));
        assertNull(IntentRouter.getIntent(context, link("paipublishvideo?type=x"), null));
        // null here shows that none of the refused publish links started a screen.
        assertNull(nextStarted());
        // A bare host with no scheme returns null instead of throwing.
        assertNull(DeepLinkRouter.createFragmentFromUri(context, "mypai", false));
    }

    private Intent assertScreen(String rest, Class<? extends Activity> screen) {
        // The link text doubles as the assertion message. A null intent stops the test at
        // getComponent instead of at the assertion.
        Intent intent = IntentRouter.getIntent(context, link(rest), null);
        assertEquals(rest, screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void loadBaseSetting() {
        boolean[] done = new boolean[1];
        // The callback fires whatever success reports; done only records that the request
        // finished, and settle's result asserts that it finished in time.
        BaseSettingUtils.getInstance().requestBaseSetting(success -> done[0] = true);
        assertTrue(settle(() -> done[0]));
    }

    private String link(String rest) {
        return context.getString(R.string.app_name_pinyin) + "://" + rest;
    }
}
