/*
 * Robolectric tests that open the app's "My" area screens, mostly through deep links built by
 * link() and IntentRouter, and check the rendered text, the next started activity, the requests
 * the fake backend saw and what was posted on the app bus. Before each test, signIn signs in user
 * 7, empties the shared backend tables, registers the BusSpy and turns ButterKnife clicks back on;
 * stopSpying unregisters the spy after each test. The spy and the tests share the posted list, so
 * a test reads its last element as the most recent event. Tests that seed tables signIn does not
 * clear remove their rows in a finally block, so later tests start from the same data.
 */
package com.pelmevex.app82419;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app82419.activity.LoginActivity;
import com.pelmevex.app82419.activity.My.AnonymousPersonHomeActivity;
import com.pelmevex.app82419.activity.My.DatingalbumActivity;
import com.pelmevex.app82419.activity.My.EditDatingNameActivity;
import com.pelmevex.app82419.activity.My.MyCollectionActivity;
import com.pelmevex.app82419.activity.My.MyMeetActivity;
import com.pelmevex.app82419.activity.My.PersonArticleActivity;
import com.pelmevex.app82419.activity.My.RecordAudioActivity;
import com.pelmevex.app82419.activity.My.identification.IdentificationFinishActivity;
import com.pelmevex.app82419.activity.My.myforums.MyForumActivity;
import com.pelmevex.app82419.activity.My.myFriends.MyFollowsFragment;
import com.pelmevex.app82419.util.IntentRouter;
import com.qianfanyun.base.entity.my.PhotoInfoEntity;
import com.qianfanyun.base.util.basesetting.BaseSettingUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import event.EventMessage;
import event.FinishEvent;
import user.UserManager;

/** My pages, the person pages, dating profile screens, follows and identification. */
public class MyJobsTest extends AppTest {

    /**
     * Application context, set in signIn; link() reads the scheme string through it, so link()
     * works only after setup has run.
     */
    private Context context;
    /**
     * Every EventMessage and FinishEvent the spy receives, in arrival order; JUnit 4 makes a new
     * test instance per test method, so each test starts with an empty list.
     */
    private final List<Object> posted = new ArrayList<>();

    /** Takes what the pages post on the app bus. */
    public class BusSpy {
        /**
         * Both overloads append to the same list, so tests can read events of either kind in the
         * order they arrived.
         */
        public void onEvent(EventMessage message) {
            posted.add(message);
        }

        public void onEvent(FinishEvent event) {
            posted.add(event);
        }
    }

    /**
     * One spy object, so the instance registered in signIn is the same one unregistered in
     * stopSpying.
     */
    private final BusSpy spy = new BusSpy();

    @Before
    public void signIn() {
        context = RuntimeEnvironment.getApplication();
        // Signs in as uid 7 named alice; the my page expects this name on screen and the forum
        // test expects uid 7 in its request.
        signInAs(7, "alice");
        // These tables are emptied because tests add rows to them without removing them;
        // base_setting and threads are not listed, so the tests that seed those remove their own
        // rows.
        for (String table : new String[]{"users", "user_center", "pay_works", "follow", "fans", "remark", "meet_profile"}) {
            backend.table(table).clear();
        }
        // Registered before any screen opens, so events posted while a page launches are captured
        // too.
        MyApplication.getBus().register(spy);
        enableButterKnifeClicks();
    }

    /**
     * ButterKnife's click debouncer is one static flag that a posted task sets back; a task left
     * pending when an earlier test ended never runs, so the flag is set back here.
     */
    private static void enableButterKnifeClicks() {
        try {
            // Reflection is needed because the field is not public; passing null to setBoolean
            // addresses it as a static field.
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field becomes a setup failure for every test.
            throw new IllegalStateException(e);
        }
    }

    @After
    public void stopSpying() {
        // Keeps this test's spy from collecting events posted during later tests.
        MyApplication.getBus().unregister(spy);
    }

    @Test
    public void myPageShowsTheUserAndTheUserCenterEntriesThatOpenTheirScreens() {
        JSONObject entry = new JSONObject();
        entry.put("type", 1);
        entry.put("line", 1);
        // The entry's direct link is the collection deep link, so tapping its row must start
        // MyCollectionActivity.
        entry.put("data", JSONObject.parseObject("{\"title\":\"我的收藏\",\"direct\":\"" + link("mycollection") + "\"}"));
        backend.table("user_center").add(entry);

        // The pagettitle query value is expected as the page title, which the check below finds
        // first, before the user name and the entry.
        Activity activity = launch(IntentRouter.getIntent(context, link("my?pagettitle=个人中心"), null));
        View screen = activity.getWindow().getDecorView();
        // settle reports whether the condition came true, and the rendered text is the failure
        // message, so a mismatch shows what the screen held.
        assertTrue(texts(screen), settle(() -> texts(screen).contains("个人中心\nalice\n我的收藏\n")));

        row(activity.findViewById(R.id.rv_my_entries), "我的收藏").performClick();
        Intent next = nextStarted();
        assertEquals(MyCollectionActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void privacyUserLinkOpensTheAnonymousPageWithItsNameAndThePrivacyNotice() {
        // The link carries both the name and the avatar, and the test checks that each ends up in
        // its own field on the page.
        Activity activity = launch(IntentRouter.getIntent(context, link("privacyuser?username=小明&avatar=a.png"), null));
        View screen = activity.getWindow().getDecorView();
        assertTrue(texts(screen), settle(() -> texts(screen).contains("对方设置了隐私保护，\n您无法查看他的信息")));
        assertEquals("小明", ((AnonymousPersonHomeActivity) activity).username);
        assertEquals("a.png", ((AnonymousPersonHomeActivity) activity).intentAvatar);
    }

    @Test
    public void myEncounterOpensTheMeetPagesAndTheSortBarWhenSpecialRemindIsOn() {
        JSONObject setting = new JSONObject();
        // With the switch at 1 the page is expected to have a fourth tab, which the count of 4 and
        // the fourth tab title check.
        setting.put("meet_special_remind_switch", 1);
        backend.table("base_setting").add(setting);
        // base_setting is not cleared in signIn, so the row is removed and the settings reloaded
        // in finally, leaving later tests with the settings without this row.
        try {
            // The switch is read from the loaded settings, so they are fetched before the page
            // opens.
            loadBaseSetting();
            assertEquals(1, BaseSettingUtils.getInstance().getMeetSpecialRemindSwitch());
            // type=3 selects the page at index 3, the fourth one, which getCurrentItem confirms.
            Activity activity = launch(IntentRouter.getIntent(context, link("myencounter?type=3"), null));
            View screen = activity.getWindow().getDecorView();
            ViewPager pager = activity.findViewById(R.id.vp_content);
            assertEquals(4, pager.getAdapter().getCount());
            assertTrue(texts(screen), settle(() -> texts(screen).contains("相互喜欢\n我喜欢的\n喜欢我的\n特别提醒\n按喜欢时间\n")));
            assertEquals(3, pager.getCurrentItem());
        } finally {
            backend.table("base_setting").remove(setting);
            loadBaseSetting();
        }
    }

    @Test
    public void myEncounterSendsASignedOutUserToLogin() {
        // Clearing the user signs out; the page then starts login and finishes itself.
        UserManager.getInstance().clear();
        Activity activity = launch(IntentRouter.getIntent(context, link("myencounter"), null));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void contentWorksLinkListsTheUsersWorksUnderTheirName() {
        backend.table("users").add(JSONObject.parseObject("{\"uid\":9,\"username\":\"bob\",\"avatar\":\"b.png\"}"));
        backend.table("pay_works").add(JSONObject.parseObject("{\"uid\":9,\"title\":\"春天的故事\"}"));
        // A work of uid 8 is seeded too, so the check below proves the list is filtered by the uid
        // from the link.
        backend.table("pay_works").add(JSONObject.parseObject("{\"uid\":8,\"title\":\"别人的作品\"}"));

        PersonArticleActivity activity = (PersonArticleActivity) launch(IntentRouter.getIntent(context, link("contentWorks?uid=9"), null));
        View screen = activity.getWindow().getDecorView();
        assertTrue(texts(screen), settle(() -> texts(screen).contains("春天的故事")));
        assertFalse(texts(screen).contains("别人的作品"));
        assertEquals("bob的内容作品", ((TextView) activity.findViewById(R.id.username_article)).getText().toString());
        // The list request carries the uid from the link as a string and starts at page 1.
        assertEquals("9", backend.last("user/pay-list").params.getString("uid"));
        assertEquals("1", backend.last("user/pay-list").params.getString("page"));
    }

    @Test
    public void contentWorksOfAnUnknownUserShowTheServersRefusal() {
        // No user 404 is seeded, so the page must show the failure text instead of a list.
        Activity activity = launch(IntentRouter.getIntent(context, link("contentWorks?uid=404"), null));
        View screen = activity.getWindow().getDecorView();
        assertTrue(texts(screen), settle(() -> texts(screen).contains("加载失败(1)")));
    }

    @Test
    public void meetVisitorLinkOpensTheFootprintPageAskedFor() {
        // type=1 selects the tab at index 1, the second one.
        Activity activity = launch(IntentRouter.getIntent(context, link("meet_visitor?type=1"), null));
        View screen = activity.getWindow().getDecorView();
        ViewPager pager = activity.findViewById(R.id.vp_footprint);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(texts(screen), settle(() -> texts(screen).contains("我看过谁\n谁看过我\n")));
        // Once signed out, routing the same link returns JUMP_LOGIN instead of opening the page.
        UserManager.getInstance().clear();
        assertEquals(IntentRouter.JUMP_LOGIN, IntentRouter.route(activity, link("meet_visitor"), false, null, false));
    }

    @Test
    public void albumPickIsPostedOnBack() {
        PhotoInfoEntity first = photo("k1", "http://127.0.0.1/1.png");
        PhotoInfoEntity second = photo("k2", "http://127.0.0.1/2.png");
        Intent intent = new Intent(context, DatingalbumActivity.class);
        intent.putExtra("data", new ArrayList<>(Arrays.asList(first, second)));
        intent.putExtra("canSelect", true);
        intent.putExtra("isMySelf", true);
        // The key extra preselects the first photo; the tap below picks the second.
        intent.putExtra("key", "k1");
        Activity activity = launch(intent);
        RecyclerView grid = activity.findViewById(R.id.rv_datingalbum);
        // The grid is measured and laid out by hand so its rows exist before a view holder is
        // looked up.
        layout(grid);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Leaving with back is what posts the pick.
        activity.onBackPressed();

        // The last posted message must carry the photo tapped, k2, not the one preselected by the
        // key extra.
        EventMessage message = (EventMessage) posted.get(posted.size() - 1);
        assertEquals(24, message.what);
        assertEquals("k2", message.socialSelectPhotoKey);
        assertEquals("http://127.0.0.1/2.png", message.socialSelectPhotoUrl);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void datingNamePickedFromTheSuggestionsIsSaved() {
        Intent intent = new Intent(context, EditDatingNameActivity.class);
        intent.putExtra("name", "旧名字");
        // The list extra supplies the suggested names shown as rows.
        intent.putStringArrayListExtra("list", new ArrayList<>(Arrays.asList("晴天小王", "月光小李")));
        Activity activity = launch(intent);
        RecyclerView names = activity.findViewById(R.id.rv_dating_name);
        layout(names);
        // Tapping a suggestion makes it the name that save sends.
        find(names, "月光小李").performClick();
        activity.findViewById(R.id.tv_save_dating_name).performClick();

        // Saving waits on the nickname request, so the finish is awaited rather than checked at
        // once.
        assertTrue(settle(activity::isFinishing));
        assertEquals("月光小李", backend.last("meet/update-nickname").params.getString("nickname"));
        // The fake backend stores the saved name in meet_profile, which signIn emptied, so the
        // saved row is the first.
        assertEquals("月光小李", backend.table("meet_profile").get(0).getString("nickname"));
        EventMessage message = (EventMessage) posted.get(posted.size() - 1);
        assertEquals(23, message.type);
        assertEquals("月光小李", message.basicInfo.getNickname());
    }

    @Test
    public void aDatingNameOfOneCharacterIsRefusedBeforeSaving() {
        Intent intent = new Intent(context, EditDatingNameActivity.class);
        Activity activity = launch(intent);
        ((TextView) activity.findViewById(R.id.et_dating_name)).setText("王");

        // Typing a single character must raise this toast and disable save at once, without a save
        // attempt.
        assertEquals("昵称不能少于2个字", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.findViewById(R.id.tv_save_dating_name).isEnabled());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // No nickname request was made, so the backend has no last one for this path.
        assertNull(backend.last("meet/update-nickname"));
    }

    @Test
    public void personInfoGuideShowsItsTextAndCloses() {
        Activity activity = launch(IntentRouter.getIntent(context, link("personinfoguide"), null));
        // The guide text is checked right after launch, with no wait.
        assertTrue(texts(activity.getWindow().getDecorView()).contains("完善个人资料，让更多人认识你"));
        activity.findViewById(R.id.iv_close_person_guide).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void identificationFinishCountsDownAndClosesTheFlow() {
        Activity activity = launch(IntentRouter.getIntent(context, link("identificationfinish"), null));
        // Runs 1.5 seconds of main looper time so the countdown advances.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        String tip = ((TextView) activity.findViewById(R.id.tv_tips)).getText().toString();
        // The pattern accepts either of two counts, so the check does not depend on exactly when a
        // tick lands inside the 1.5 seconds.
        assertTrue(tip, tip.matches("[45]s后自动返回"));
        activity.findViewById(R.id.btn_commit).performClick();
        // Runs the tasks the click posted, so the finish and the event are in place before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        // Closing the flow must post a FinishEvent of type 0 as the latest event.
        assertEquals(0, ((FinishEvent) posted.get(posted.size() - 1)).getType());
    }

    @Test
    public void followsListUnfollowsADeletedAccountAndARemarkedOne() {
        // uid 21 is a deleted account, 22 is deleted but has a remark, and 23 is active, so each
        // row layout is covered.
        backend.table("users").add(JSONObject.parseObject("{\"uid\":21,\"username\":\"gone\",\"is_delete\":1}"));
        backend.table("users").add(JSONObject.parseObject("{\"uid\":22,\"username\":\"carol\",\"sign\":\"hi\",\"is_delete\":1}"));
        backend.table("users").add(JSONObject.parseObject("{\"uid\":23,\"username\":\"dave\",\"sign\":\"yo\"}"));
        // A remark for uid 22, expected in place of that user's sign.
        backend.table("remark").add(JSONObject.parseObject("{\"user_id\":22,\"name\":\"老同学\"}"));
        for (int uid = 21; uid <= 23; uid++) {
            JSONObject row = new JSONObject();
            row.put("user_id", uid);
            backend.table("follow").add(row);
        }
        // A bare FragmentActivity hosts the fragment so it is tested on its own; commitNow
        // attaches it before the checks run.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyFollowsFragment fragment = new MyFollowsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View screen = host.getWindow().getDecorView();
        // carol's row shows the remark instead of her sign, while dave's row shows his sign.
        assertTrue(texts(screen), settle(() -> texts(screen).contains("carol\n备注：老同学\n")));
        assertTrue(texts(screen), texts(screen).contains("dave\nyo\n"));

        // The deleted account's row has its own cancel button, tv_cancle_follow.
        row(fragment.recyclerView, "gone").findViewById(R.id.tv_cancle_follow).performClick();
        assertTrue(texts(screen), settle(() -> !texts(screen).contains("gone")));
        assertEquals("21", backend.last("user/follow").params.getString("user_id"));
        // Type 0 in the follow request means unfollow, sent for uid 21.
        assertEquals("0", backend.last("user/follow").params.getString("type"));

        // The remarked row's unfollow goes through tv_no_follow.
        row(fragment.recyclerView, "carol").findViewById(R.id.tv_no_follow).performClick();
        assertTrue(texts(screen), settle(() -> !texts(screen).contains("carol")));
        // After both unfollows only dave's follow row remains.
        assertEquals(1, backend.table("follow").size());
        assertEquals("23", backend.table("follow").get(0).getString("user_id"));
    }

    @Test
    public void socialRelationOpensTheFollowsPageOrTheFansPage() {
        backend.table("users").add(JSONObject.parseObject("{\"uid\":23,\"username\":\"dave\",\"sign\":\"yo\"}"));
        // A follow row for dave, so the follows tab has a row to show.
        backend.table("follow").add(JSONObject.parseObject("{\"user_id\":23}"));
        Activity relation = launch(IntentRouter.getIntent(context, link("socialrelation"), null));
        relation.findViewById(R.id.rl_follow_list).performClick();
        // The activity started from the relation screen, checked on its first tab.
        Activity friends = follow(relation);
        View screen = friends.getWindow().getDecorView();
        assertEquals(0, ((ViewPager) friends.findViewById(R.id.vp_content)).getCurrentItem());
        assertTrue(texts(screen), settle(() -> texts(screen).contains("dave\nyo\n")));

        // The fans row opens the same page on the tab at index 1.
        relation.findViewById(R.id.rl_fans_list).performClick();
        assertEquals(1, ((ViewPager) follow(relation).findViewById(R.id.vp_content)).getCurrentItem());
    }

    @Test
    public void recordAudioAndJoinBoardScreensAreBound() {
        RecordAudioActivity record = (RecordAudioActivity) launch(IntentRouter.getIntent(context, link("recordaudio"), null));
        // The first tap starts recording, two seconds pass on the main looper, and the second tap
        // stops it, which shows the recorded voice bar.
        record.findViewById(R.id.btn_record).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        record.findViewById(R.id.btn_record).performClick();
        assertEquals(View.VISIBLE, record.findViewById(R.id.ll_yuyintiao).getVisibility());
        // Deleting the recording hides the bar again.
        record.findViewById(R.id.ll_delete).performClick();
        assertEquals(View.GONE, record.findViewById(R.id.ll_yuyintiao).getVisibility());
        // Runs the tasks left pending by the recording before the page is closed.
        shadowOf(Looper.getMainLooper()).idle();
        record.findViewById(R.id.rl_finish).performClick();
        assertTrue(record.isFinishing());

        Activity board = launch(IntentRouter.getIntent(context, link("joinboard"), null));
        // The join board list must have its layout manager set at launch.
        assertNotNull(((RecyclerView) board.findViewById(R.id.rv_joinboard)).getLayoutManager());
        board.findViewById(R.id.iv_back_joinboard).performClick();
        assertTrue(board.isFinishing());
    }

    private static void loadBaseSetting() {
        // A one-element array lets the callback lambda set a flag, since lambdas can only capture
        // effectively final locals.
        boolean[] done = new boolean[1];
        BaseSettingUtils.getInstance().requestBaseSetting(success -> done[0] = true);
        // Waits for the callback whatever its success argument, so only completion is checked.
        assertTrue(settle(() -> done[0]));
    }

    private String link(String rest) {
        // For example, link("my") gives the app_name_pinyin scheme followed by "://my".
        return context.getString(R.string.app_name_pinyin) + "://" + rest;
    }

    private static PhotoInfoEntity photo(String key, String url) {
        PhotoInfoEntity photo = new PhotoInfoEntity();
        photo.setKey(key);
        photo.setUrl(url);
        // The big url is the same as the url, so either one matches the posted pick.
        photo.setBig_url(url);
        return photo;
    }

    private static void layout(View view) {
        // A RecyclerView creates no rows until it is measured and laid out; exact 1080 by 1920
        // specs fix its size.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The list row that shows this text. */
    private static View row(RecyclerView list, String text) {
        // Only rows currently attached are searched, so a row scrolled out of view is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // The failure lists the list's whole text so a missing row is easy to see.
        throw new AssertionError("no row with " + text + " in\n" + texts(list));
    }

    @Test
    public void publishedPostsTabShowsTheUsersOwnThreads() {
        // One thread by uid 7, the signed-in user, and one by uid 8 that must not appear.
        JSONObject mine = new JSONObject().fluentPut("tid", 9101).fluentPut("fid", "1").fluentPut("authorid", 7).fluentPut("title", "我的第一帖");
        JSONObject other = new JSONObject().fluentPut("tid", 9102).fluentPut("fid", "1").fluentPut("authorid", 8).fluentPut("title", "别人的帖子");
        backend.table("threads").add(mine);
        backend.table("threads").add(other);
        // threads is not cleared in signIn, so both rows are removed in finally.
        try {
            ActivityController<MyForumActivity> controller = Robolectric.buildActivity(MyForumActivity.class).setup();
            View screen = controller.get().getWindow().getDecorView();
            assertTrue(texts(screen), settle(() -> texts(screen).contains("我的第一帖")));
            assertFalse(texts(screen).contains("别人的帖子"));
            // The list request asks for the signed-in uid.
            assertEquals(7, backend.last("user/list").params.getIntValue("uid"));
            // After a rotation the restored pages still show no title bar of their own.
            controller.recreate();
            // An always-true condition is used only to let posted work run after the recreation.
            settle(() -> true);
            assertEquals(View.GONE, controller.get().findViewById(R.id.tv_my_content_title).getVisibility());
        } finally {
            backend.table("threads").remove(mine);
            backend.table("threads").remove(other);
        }
    }
}
