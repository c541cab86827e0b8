/*
 * Drives the app's start path under Robolectric: from the launcher StartActivity through the
 * privacy consent dialogs to MainTabActivity, then through the home, forum and message tabs, a
 * deep link and the named-route table. Every test reads requests back from the inherited test
 * backend with backend.last, and waits for asynchronous work with settle. The consent is held in
 * two places, the ConfigManager key checkIsAgreePrivacyPolicy and the in-memory
 * BaseSettingUtils.isPrivacyAgreed. The declined and no-tick tests assert both are false, so a
 * test that agrees must reset both. The tab tests open MainTabActivity directly, so they never
 * depend on that consent state.
 */
package com.pelmevex.app82419;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app82419.activity.Chat.ChatActivity;
import com.pelmevex.app82419.activity.Forum.ForumPlateActivity;
import com.pelmevex.app82419.activity.Forum.RankListActivity;
import com.pelmevex.app82419.activity.Forum.SystemPostActivity;
import com.pelmevex.app82419.activity.StartActivity;
import com.pelmevex.app82419.fragment.home.HomeForumFragment;
import com.pelmevex.app82419.util.IntentRouter;
import com.pelmevex.app82419.wedgit.dialog.PrivacyDialog;
import com.pelmevex.app82419.wedgit.dialog.PrivacyPolicyDialog;
import com.qianfan.qfim.core.ConversationManager;
import com.qianfanyun.base.util.basesetting.BaseSettingUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import config.ConfigManager;

public class StartJobsTest extends AppTest {

    /**
     * setup() carries StartActivity through create, start and resume. The wait then ends once the
     * newest dialog is the PrivacyPolicyDialog, so callers can cast and click it at once. The
     * settle result is ignored here, so if the dialog never shows, it is the caller's cast or
     * click that stops the test.
     */
    private static Activity startApp() {
        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        settle(() -> ShadowDialog.getLatestDialog() instanceof PrivacyPolicyDialog);
        return start;
    }

    @Test
    public void launcherAgreedLandsOnMainTabsFromTheConfig() {
        Activity start = startApp();
        acceptPrivacy();
        // follow gives the screen the start activity went on to; after consent it must be the main
        // tabs, not an ad or a guide page.
        Activity main = follow(start);

        assertEquals(MainTabActivity.class, main.getClass());
        // texts ends every shown string with a newline, the last one included, so this pins
        // exactly four tab labels in this order.
        assertEquals("首页\n论坛\n消息\n我的\n", texts(main.findViewById(R.id.main_tab_bar)));
        // Both start requests must reach the backend only after consent; the declined test asserts
        // init-start is never sent.
        assertNotNull(backend.last("home/init-start"));
        assertNotNull(backend.last("home/start-ad"));
        assertTrue(ConfigManager.getInstance().getBoolean("checkIsAgreePrivacyPolicy", false));

        // A link tapped in another app or a browser starts the app, which opens the link's screen.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(main.getString(R.string.app_name_pinyin) + "://thread?tid=5"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving first proves that the manifest maps the app_name_pinyin scheme to
        // StartActivity. Only then does the launch test what StartActivity does with the link.
        ResolveInfo found = main.getPackageManager().resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY);
        assertEquals(StartActivity.class.getName(), found.activityInfo.name);
        Robolectric.buildActivity(StartActivity.class, link).setup();
        // A one-element array lets the lambda store the intent it sees, because a lambda can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        assertTrue(settle(() -> (next[0] = nextStarted()) != null));
        // For the link thread?tid=5 the next screen is SystemPostActivity, with the query value
        // handed on as the string extra "5".
        assertEquals(SystemPostActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("5", next[0].getStringExtra("tid"));
    }

    @Test
    public void aSmartAdWithoutAPositionStillLandsOnMainTabs() {
        // An ad row of type 510 whose data has position_type 0 is added, and the start must still
        // go past it to the main tabs instead of stopping.
        JSONObject smart = new JSONObject().fluentPut("type", 510).fluentPut("data", new JSONObject().fluentPut("position_type", 0));
        backend.table("start_ad").add(smart);
        // The row is removed in finally so that later tests see the start_ad table as it was.
        try {
            Activity start = startApp();
            acceptPrivacy();

            assertEquals(MainTabActivity.class, follow(start).getClass());
        } finally {
            backend.table("start_ad").remove(smart);
            // The consent is kept in the settings store, which outlives this test.
            ConfigManager.getInstance().putBoolean("checkIsAgreePrivacyPolicy", false);
            // Both stores are cleared, because agreeWithoutTheTickKeepsThePolicyOpen reads the
            // flag and the declined test reads the key.
            BaseSettingUtils.isPrivacyAgreed = false;
        }
    }

    /** The main screen, as the start lands on it. */
    private static MainTabActivity mainTabs() {
        // Launches the main tabs directly, without StartActivity or the consent dialogs.
        return (MainTabActivity) launch(new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class));
    }

    @Test
    public void homeTabShowsTheChannelsColumnsWithTheForumColumnPage() {
        MainTabActivity main = mainTabs();
        View page = main.findViewById(R.id.main_tab_content);
        // The page text is the failure message so a miss shows what was on screen; the columns
        // arrive asynchronously, hence settle.
        assertTrue(texts(page), settle(() -> texts(page).contains("社区首页\n热帖\n话题\n交友\n")));
        Fragment channel = main.getSupportFragmentManager().findFragmentById(R.id.main_tab_content);

        assertTrue(channel.getChildFragmentManager().getFragments().get(0) instanceof HomeForumFragment);
        // The channel module is asked for with cid "0" at once. The column data request with
        // tab_id 11 comes later, so it is awaited.
        assertEquals("0", backend.last("channel/channel-module").params.getString("cid"));
        assertTrue(settle(() -> backend.last("home/column-data").params.getIntValue("tab_id") == 11));
    }

    @Test
    public void forumTabListsThePlatesAndATapOpensOne() {
        MainTabActivity main = mainTabs();
        View page = main.findViewById(R.id.main_tab_content);
        find(main.findViewById(R.id.main_tab_bar), "论坛").performClick();
        assertTrue(texts(page), settle(() -> texts(page).contains("生活\n灌水闲聊\n二手市场\n兴趣\n摄影交流\n")));
        // The forum page shows two group headers, each followed by its plates, and the app-wide
        // parent forum list holds the same two groups.
        assertEquals(2, MyApplication.getParentForumsList().size());

        ((View) find(page, "摄影交流").getParent()).performClick();
        // The click above goes to the row around the label, where the tap is handled, and
        // nextStarted returns the intent that tap started.
        Intent next = nextStarted();
        assertEquals(ForumPlateActivity.class.getName(), next.getComponent().getClassName());
        Activity plate = launch(next);
        // The plate screen shows its plate's description only after its own load finishes.
        assertTrue(settle(() -> texts(plate.getWindow().getDecorView()).contains("分享你的作品")));
    }

    @Test
    public void messagesTabListsASentChatAndATapOpensIt() {
        MainTabActivity main = mainTabs();
        Bundle extras = new Bundle();
        extras.putString("uid", "33");
        extras.putString("nickname", "阿木");
        // The router builds the chat intent from the uid and nickname extras. Sending a message
        // from it creates the conversation that the messages tab lists.
        Activity chat = launch(IntentRouter.getIntent(main, "ChatActivity", extras));
        ((TextView) chat.findViewById(R.id.et_chat_content)).setText("周六去爬山");
        // The text must be in the input before send is clicked; an empty input would give no
        // conversation row to check.
        chat.findViewById(R.id.tv_chat_send).performClick();
        try {
            View page = main.findViewById(R.id.main_tab_content);
            find(main.findViewById(R.id.main_tab_bar), "消息").performClick();
            // The sent chat must be the first conversation, showing the nickname and then the last
            // message.
            assertTrue(texts(page), texts(page).startsWith("阿木\n周六去爬山\n"));

            ((View) find(page, "阿木").getParent()).performClick();
            // Tapping the conversation row reopens the chat for the same uid 33.
            Intent opened = nextStarted();
            assertEquals(ChatActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals("33", opened.getStringExtra("uid"));
        } finally {
            // ConversationManager.INSTANCE is one shared object for the whole run, so the chat is
            // cleared even when an assertion above fails.
            ConversationManager.INSTANCE.clear();
        }
    }

    @Test
    public void agreeWithoutTheTickKeepsThePolicyOpen() {
        startApp();
        PrivacyPolicyDialog policy = (PrivacyPolicyDialog) ShadowDialog.getLatestDialog();
        // Confirm is pressed without ticking the agreement box, so the dialog must stay up and no
        // consent may be recorded.
        policy.getConfirmView().performClick();

        assertTrue(policy.isShowing());
        assertFalse(BaseSettingUtils.isPrivacyAgreed);
    }

    @Test
    public void declinedOffersBasicModeOrAReviewAndStoresNoConsent() {
        startApp();
        ((PrivacyPolicyDialog) ShadowDialog.getLatestDialog()).getCancelView().performClick();
        // Cancelling the policy brings up PrivacyDialog, the basic-mode offer, which the wait
        // below catches.
        settle(() -> ShadowDialog.getLatestDialog() instanceof PrivacyDialog);

        PrivacyDialog basic = (PrivacyDialog) ShadowDialog.getLatestDialog();
        assertTrue(basic.isShowing());
        assertFalse(ConfigManager.getInstance().getBoolean("checkIsAgreePrivacyPolicy", false));
        assertNull(backend.last("home/init-start"));

        // The review button goes back to the full policy dialog, which must be showing again.
        basic.getReviewButton().performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PrivacyPolicyDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void routeTableOpensAScreenByName() {
        Bundle extras = new Bundle();
        extras.putString("fid", "7");
        // IntentRouter turns a screen's class name plus a bundle into an intent; RankListActivity
        // shows its fid extra as "fid=7".
        Intent intent = IntentRouter.getIntent(RuntimeEnvironment.getApplication(), "RankListActivity", extras);
        Activity screen = launch(intent);

        assertEquals(RankListActivity.class, screen.getClass());
        assertTrue(texts(screen.getWindow().getDecorView()).contains("fid=7"));
    }
}
