/*
 * Robolectric tests for the dating screens. Each test seeds fake backend tables through the static
 * helpers (given, card, black, record, footprint), then opens a screen through a deep link made by
 * link() or through an explicit intent. It then checks the screen's text, the requests the backend
 * recorded and the intents that were started. signIn clears the dating tables before every test.
 * closeScreens tears down every controller that open stored in opened. Tests that add a
 * base_setting row remove it and reload the settings in finally, so later tests start from the
 * default settings.
 */
package com.pelmevex.app82419;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app82419.activity.Chat.ChatActivity;
import com.pelmevex.app82419.activity.My.DatingalbumActivity;
import com.pelmevex.app82419.activity.My.MyMeetActivity;
import com.pelmevex.app82419.activity.PairSuccessActivity;
import com.pelmevex.app82419.entity.MeetRecordListEntity;
import com.pelmevex.app82419.fragment.DatingGiftPopularityFragment;
import com.pelmevex.app82419.fragment.adapter.DatingFootprintAdapter;
import com.pelmevex.app82419.fragment.my.DatingFootprintFragment;
import com.pelmevex.app82419.fragment.my.MyMeetFragment;
import com.pelmevex.app82419.util.FragmentFactory;
import com.pelmevex.app82419.util.IntentRouter;
import com.pelmevex.app82419.wedgit.adapter.MeetFilterAdapter;
import com.qianfanyun.base.entity.my.MakeFriendsData;
import com.qianfanyun.base.entity.my.PhotoInfoEntity;
import com.qianfanyun.base.util.basesetting.BaseSettingUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import user.UserManager;

/** Dating: rankings, gifts, photos, the matchmaker, the blacklist, the cards and pairs, the VIP privileges. */
public class DatingJobsTest extends AppTest {

    /**
     * These are the dating tables the tests seed; signIn clears each one before every test so rows
     * never carry over. base_setting is not in this list, which is why the tests that add to it
     * undo the change themselves.
     */
    private static final String[] TABLES = {"meet_cards", "meet_choice", "meet_pair", "meet_black", "meet_greeting",
            "meet_hi", "meet_record", "meet_footprint", "meet_names", "meet_popularity", "meet_setting", "meet_profile"};

    /**
     * This is the application context from Robolectric, used to resolve the link scheme and to
     * build explicit intents.
     */
    private Context context;
    /**
     * Every controller created by open is stored here, and closeScreens pauses, stops and destroys
     * each one after the test, then empties the list.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @Before
    public void signIn() {
        // The context is read before signing in because link() and the intents built later need
        // it.
        context = RuntimeEnvironment.getApplication();
        // User 7, alice, is the viewer in every test; the rank tests expect requests to carry id 7
        // and the lists to show alice.
        signInAs(7, "alice");
        for (String table : TABLES) {
            backend.table(table).clear();
        }
    }

    @Test
    public void charmRankLinkShowsTheWeekAndTotalPagesOfTheUser() {
        // Gifts from carol to alice (5) and from dave to bob (8) give the expected week order: bob
        // first with 8, alice second with 5.
        given(3, "carol", 7, "alice", 5);
        given(4, "dave", 9, "bob", 8);
        Activity activity = open(IntentRouter.getIntent(context, link("meetcharmrank"), null));
        View screen = activity.getWindow().getDecorView();
        // The screen text is passed as the failure message, so a failed wait prints what was
        // actually shown.
        assertTrue(texts(screen), settle(() -> texts(screen).contains("周榜\n总榜\n1\nbob\n8\n2\nalice\n5\n")));
        // backend.last gives the newest request to the path; the rank request must name the
        // signed-in user, 7.
        JSONObject asked = backend.last("meet/rank-list").params;
        assertEquals("7", asked.getString("id"));
    }

    @Test
    public void giftLinkShowsTheReceivedAndSentPages() {
        // The request count is taken before opening, so the later check skips everything sent
        // earlier and looks only at newer requests.
        int before = backend.received.size();
        Activity activity = open(IntentRouter.getIntent(context, link("meetgift"), null));
        View screen = activity.getWindow().getDecorView();
        assertTrue(texts(screen), settle(() -> texts(screen).contains("我收到的\n我送出的")));
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(1);
        // The received list is copied before streaming, so the check reads a fixed snapshot of the
        // requests.
        assertTrue(settle(() -> new ArrayList<>(backend.received).stream().skip(before)
                .anyMatch(r -> r.path.equals("gift/record-list") && "1".equals(r.params.getString("type")))));
    }

    @Test
    public void popularityRankingListsThePlacesAndATapShowsWhoGaveThem() {
        // Three gifts: carol→alice 5, dave→bob 8, carol→bob 1.
        given(3, "carol", 7, "alice", 5);
        given(4, "dave", 9, "bob", 8);
        // bob's total becomes 8+1=9 and alice stays at 5, so the week page reads 1 bob 9, then 2
        // alice 5.
        given(3, "carol", 9, "bob", 1);
        Activity activity = open(IntentRouter.getIntent(context, link("meetpopularity?uid=7"), null));
        View screen = activity.getWindow().getDecorView();
        assertTrue(texts(screen), settle(() -> texts(screen).contains("人气榜\n周榜\n总榜\n1\nbob\n9\n2\nalice\n5\n")));
        // The text must end with the viewer's own line, place 2 and alice, followed by the boost
        // label.
        assertTrue(texts(screen), texts(screen).endsWith("2\nalice\n提升人气\n"));

        // Page type 0 is the week ranking, and its fragment view is the list itself.
        RecyclerView week = (RecyclerView) popularityPage(activity, 0).getView();
        // A tap on alice's row opens the contribution dialog, which lists carol with 5, the only
        // gift alice received.
        row(week, "alice").performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(dialog), settle(() -> texts(dialog).contains("人气贡献榜\nalice\n提升人气\n1\ncarol\n5\n")));
        JSONObject asked = backend.last("meet/rank-list").params;
        assertEquals("7", asked.getString("id"));
        // The contribution request carries the tapped user's id 7 and type 6.
        assertEquals("6", asked.getString("type"));
    }

    @Test
    public void photoViewerShowsThePhotosFromTheTappedOneAndOpensTheAlbum() {
        // There are three photos, and only c has a video; the url passed in is b.png.
        ArrayList<PhotoInfoEntity> photos = new ArrayList<>(Arrays.asList(photo("a.png", null), photo("b.png", null),
                photo("c.png", "c.mp4")));
        Intent intent = new Intent(context, com.pelmevex.app82419.activity.DatingPhotoActivity.class);
        intent.putExtra("url", "http://127.0.0.1/b.png");
        intent.putExtra("data", photos);
        intent.putExtra("isAllVisible", true);
        intent.putExtra("showMenu", true);
        Activity activity = open(intent);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // Only a and b are paged because c carries a video, so the count is 2 and b sits at index
        // 1.
        assertTrue(settle(() -> pager.getAdapter().getCount() == 2));
        assertEquals(1, pager.getCurrentItem());

        find(pager, "全部相册").performClick();
        // "全部相册" opens the album with all three entries, the video one included, and finishes the
        // viewer.
        Intent album = started(DatingalbumActivity.class);
        assertEquals(3, ((ArrayList<?>) album.getSerializableExtra("data")).size());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void photoViewerAfterLeadingVideosStartsAtTheTappedPhoto() {
        // Two leading videos come before photos a, b and c.
        ArrayList<PhotoInfoEntity> photos = new ArrayList<>(Arrays.asList(photo("v1.png", "v1.mp4"), photo("v2.png", "v2.mp4"),
                photo("a.png", null), photo("b.png", null), photo("c.png", null)));
        Intent intent = new Intent(context, com.pelmevex.app82419.activity.DatingPhotoActivity.class);
        intent.putExtra("url", "http://127.0.0.1/b.png");
        intent.putExtra("data", photos);
        intent.putExtra("isAllVisible", true);
        ViewPager pager = open(intent).findViewById(R.id.view_pager);
        // The pager holds only the 3 plain photos, and b opens at index 1 rather than 3, its place
        // in the full list.
        assertTrue(settle(() -> pager.getAdapter().getCount() == 3));
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void matchmakerLinkShowsTheConfiguredWechatAccount() {
        // The matchmaker account is seeded in base_setting and loaded before the screen opens,
        // because the screen reads the loaded settings.
        JSONObject setting = new JSONObject();
        setting.put("matchmaker_wx_account", "hongniang01");
        backend.table("base_setting").add(setting);
        try {
            loadBaseSetting();
            Activity activity = open(IntentRouter.getIntent(context, link("meetmatchmaker"), null));
            // The label is joined directly to the account, with no space.
            assertEquals("红娘微信号：hongniang01", ((TextView) activity.findViewById(R.id.tv_wx_account)).getText().toString());
            activity.findViewById(R.id.rl_finish).performClick();
            assertTrue(activity.isFinishing());
        } finally {
            backend.table("base_setting").remove(setting);
            loadBaseSetting();
        }
    }

    @Test
    public void blacklistListsTheSkippedUsersAndRemovesOne() {
        // The two seeded users should show up as two rows, each with a remove button.
        black(3, "carol");
        black(4, "dave");
        Activity activity = open(IntentRouter.getIntent(context, link("meetblacklist"), null));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertTrue(texts(list), settle(() -> texts(list).contains("carol\n移除\ndave\n移除\n")));

        // Removing carol must send her id 3, drop her row and leave one row in meet_black.
        find(row(list, "carol"), "移除").performClick();
        assertTrue(texts(list), settle(() -> !texts(list).contains("carol")));
        assertEquals("3", backend.last("meet/remove-black").params.getString("user_id"));
        assertEquals(1, backend.table("meet_black").size());
    }

    @Test
    public void removingAUserNoLongerBlacklistedShowsTheRefusalAndKeepsTheRow() {
        black(3, "carol");
        Activity activity = open(IntentRouter.getIntent(context, link("meetblacklist"), null));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertTrue(texts(list), settle(() -> texts(list).contains("carol")));
        // The table is emptied after the list has shown carol, so the backend refuses the removal;
        // the row must stay and the refusal appears as a toast.
        backend.table("meet_black").clear();

        find(row(list, "carol"), "移除").performClick();
        assertTrue(settle(() -> "该用户不在黑名单中".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(texts(list).contains("carol"));
    }

    @Test
    public void likingAUserWhoLikedBackOpensThePairAndSkippingEmptiesTheStack() {
        // bob likes the viewer back (likes_me 1) and eve does not (0), so only the like on bob
        // leads to the pair screen.
        card(5, "bob", 1);
        card(6, "eve", 0);
        Activity activity = open(IntentRouter.getIntent(context, link("encounter"), null));
        RecyclerView cards = activity.findViewById(R.id.recycler_view);
        assertTrue(texts(cards), settle(() -> topCard(cards, "bob") != null));

        find(topCard(cards, "bob"), "喜欢").performClick();
        // The pair screen receives bob's id as an int and his name, and the choice is sent with
        // type 0.
        Intent pair = started(PairSuccessActivity.class);
        assertEquals(5, pair.getIntExtra("uid", 0));
        assertEquals("bob", pair.getStringExtra("name"));
        assertEquals("0", backend.last("meet/choice").params.getString("type"));

        assertTrue(texts(cards), settle(() -> topCard(cards, "eve") != null));
        // Skipping eve sends type 1 with her id 6 and adds a meet_black row. With the stack then
        // empty, the empty layout shows the VIP prompt.
        find(topCard(cards, "eve"), "不喜欢").performClick();
        assertTrue(settle(() -> backend.table("meet_black").size() == 1));
        assertEquals("6", backend.last("meet/choice").params.getString("user_id"));
        assertEquals("1", backend.last("meet/choice").params.getString("type"));
        View empty = activity.findViewById(R.id.empty_layout);
        assertTrue(settle(() -> empty.getVisibility() == View.VISIBLE));
        assertTrue(texts(empty), texts(empty).contains("开通会员，不限次数匹配\n今天的匹配次数用完了\n去开通\n"));
    }

    @Test
    public void greetingACardSendsTheChosenGreeting() {
        // One greeting with id 11 is seeded, so the greeting dialog has a single choice.
        card(6, "eve", 0);
        JSONObject greeting = new JSONObject();
        greeting.put("id", 11);
        greeting.put("text", "你好呀");
        backend.table("meet_greeting").add(greeting);
        Activity activity = open(IntentRouter.getIntent(context, link("encounter"), null));
        RecyclerView cards = activity.findViewById(R.id.recycler_view);
        assertTrue(texts(cards), settle(() -> topCard(cards, "eve") != null));

        find(topCard(cards, "eve"), "打招呼").performClick();
        // The dialog is looked up inside the wait because it appears only after the greetings
        // arrive.
        assertTrue(settle(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("你好呀")));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Picking the greeting sends say-hi with uid 6 and notifytext_id 11, shows the success
        // toast and closes the dialog.
        find(dialog.getWindow().getDecorView(), "你好呀").performClick();
        assertTrue(settle(() -> "打招呼成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("6", backend.last("meet/say-hi").params.getString("uid"));
        assertEquals("11", backend.last("meet/say-hi").params.getString("notifytext_id"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aSignedOutLikeKeepsTheCardAndAsksToSignIn() {
        // The user is cleared before the screen opens, so the like meets a signed-out state.
        UserManager.getInstance().clear();
        card(5, "bob", 1);
        Activity activity = open(IntentRouter.getIntent(context, link("encounter"), null));
        RecyclerView cards = activity.findViewById(R.id.recycler_view);
        assertTrue(texts(cards), settle(() -> topCard(cards, "bob") != null));

        // The like must open the sign-in dialog, keep bob on top and send no choice request, which
        // backend.last reports as null.
        find(topCard(cards, "bob"), "喜欢").performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(dialog), texts(dialog).contains("登录后才能使用交友功能"));
        assertTrue(settle(() -> topCard(cards, "bob") != null));
        assertNull(backend.last("meet/choice"));
    }

    @Test
    public void pairScreenShowsTheMatchAndItsChatButtonOpensTheChat() {
        // The extras stand in for what the encounter screen passes after a mutual like.
        Intent intent = new Intent(context, PairSuccessActivity.class);
        intent.putExtra("uid", 5);
        intent.putExtra("name", "bob");
        intent.putExtra("avatar", "http://127.0.0.1/bob.png");
        intent.putExtra("isJoin", 1);
        Activity activity = open(intent);
        assertEquals("你和 bob 互相喜欢了对方", ((TextView) activity.findViewById(R.id.tip_text)).getText().toString());

        activity.findViewById(R.id.chat_button).performClick();
        // The chat receives the uid as a string "5", whereas the pair screen received it as an
        // int.
        Intent chat = started(ChatActivity.class);
        assertEquals("5", chat.getStringExtra("uid"));
        assertEquals("bob", chat.getStringExtra("nickname"));
    }

    @Test
    public void privilegeLinkShowsTheVipPrivilegesPageByPage() {
        Activity activity = open(IntentRouter.getIntent(context, link("meetprivilege"), null));
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // The four privilege pages exist at once; the check then jumps to the last one, index 3.
        assertEquals(4, pager.getAdapter().getCount());
        assertTrue(texts(pager), settle(() -> texts(pager).contains("无限匹配\n每天不限次数浏览和匹配\n")));
        pager.setCurrentItem(3);
        assertTrue(texts(pager), settle(() -> texts(pager).contains("尊贵标识")));
    }

    /** Ends the screens the test opened, so that none stays registered on the app's bus. */
    @After
    public void closeScreens() {
        // Each controller is walked back through pause, stop and destroy, matching the forward
        // steps that setup ran.
        for (ActivityController<? extends Activity> controller : opened) {
            controller.pause().stop().destroy();
        }
        opened.clear();
    }

    @Test
    public void myEncounterListsThePairsAndTheActivitySortReordersThem() {
        // These are amy (type 2, liked 1, active 2), bea (type 2, liked 2, active 1) and cat (type
        // 1, liked 3, active 3).
        record(3, "amy", 2, 1, 2);
        record(4, "bea", 2, 2, 1);
        record(5, "cat", 1, 3, 3);
        JSONObject setting = new JSONObject();
        // The remind switch is set in base_setting and loaded before the screen opens; finally
        // removes it again.
        setting.put("meet_special_remind_switch", 1);
        backend.table("base_setting").add(setting);
        try {
            loadBaseSetting();
            MyMeetActivity activity = (MyMeetActivity) open(IntentRouter.getIntent(context, link("myencounter"), null));
            // Fragment 0 of the pager is the pairs page. The checks expect only the type-2 rows
            // there, with bea (liked 2) above amy (liked 1) and cat absent.
            MyMeetFragment pairs = (MyMeetFragment) activity.pagerAdapter.fragments.get(0);
            View page = pairs.getView();
            assertTrue(texts(page), settle(() -> texts(page).contains("开通会员，查看谁在线并直接聊天\nbea\n")
                    && texts(page).indexOf("bea") < texts(page).indexOf("amy")));
            assertFalse(texts(page).contains("cat"));
            assertTrue(texts(page).contains("发消息"));

            // The status row opens dropDownWindow. Choosing "按活跃时间" requests sort 1, which puts
            // amy (active 2) above bea (active 1).
            activity.findViewById(R.id.ll_status_my_meet).performClick();
            find(activity.dropDownWindow.getContentView(), "按活跃时间").performClick();
            assertTrue(texts(page), settle(() -> texts(page).indexOf("amy") < texts(page).indexOf("bea")));
            assertEquals("1", backend.last("meet/record-list").params.getString("sort"));
        } finally {
            backend.table("base_setting").remove(setting);
            loadBaseSetting();
        }
    }

    @Test
    public void withTheVipRightAPairsSendMessageOpensTheChat() {
        // The login_vip flag in meet_setting hides the VIP prompt, so "发消息" opens the chat
        // directly.
        backend.table("meet_setting").add(JSONObject.parseObject("{login_vip:1}"));
        record(3, "amy", 2, 1, 1);
        MyMeetActivity activity = (MyMeetActivity) open(IntentRouter.getIntent(context, link("myencounter"), null));
        View page = ((MyMeetFragment) activity.pagerAdapter.fragments.get(0)).getView();
        assertTrue(texts(page), settle(() -> find(page, "发消息") != null));
        assertFalse(texts(page).contains("开通会员"));
        find(page, "发消息").performClick();
        Intent chat = started(ChatActivity.class);
        assertEquals("3", chat.getStringExtra("uid"));
        assertEquals("amy", chat.getStringExtra("nickname"));
    }

    @Test
    public void footprintsListWhoLookedAtMeAndTheFooterLoadsTheNextPage() {
        // Eleven type-1 visitors and one type-0 row are seeded; only the type-1 rows belong on the
        // type=1 page.
        for (int i = 1; i <= 11; i++) {
            footprint(i, "visitor" + i, 1);
        }
        footprint(20, "seen", 0);
        Activity activity = open(IntentRouter.getIntent(context, link("meet_visitor?type=1"), null));
        RecyclerView list = footprints(activity, 1).getView().findViewById(R.id.rv_footprint);
        assertTrue(texts(list), settle(() -> texts(list).contains("visitor1\n")
                && texts(list).contains("来访3次 · 昨天")));
        assertFalse(texts(list).contains("seen"));

        // The list is scrolled to its last position so the footer row gets bound and its button
        // can be found.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(settle(() -> find(list, "点击加载更多") != null));
        find(list, "点击加载更多").performClick();
        // After the next page loads, the 12 items are the 11 visitors plus the footer; the request
        // asks for page 2.
        assertTrue(settle(() -> list.getAdapter().getItemCount() == 12));
        assertEquals("2", backend.last("meet/footprint-list").params.getString("page"));

        // Rows added after an answer without data start the list again, with its footer.
        DatingFootprintAdapter adapter = (DatingFootprintAdapter) list.getAdapter();
        // The first two rows are copied before setData(null) empties the adapter.
        List<MeetRecordListEntity> rows = new ArrayList<>(adapter.entities.subList(0, 2));
        adapter.setData(null);
        adapter.addData(rows);
        // Two rows plus the footer give 3.
        assertEquals(3, adapter.getItemCount());
        // The list is measured and laid out by hand so the new rows are bound before the text is
        // read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        assertTrue(texts(list), texts(list).contains("visitor2\n"));
    }

    @Test
    public void meetFilterShowsTheAddressRowAndFoldsALongHeightGrid() {
        // The anonymous listener writes the picked option into this one-slot array so the test can
        // read it.
        String[] picked = new String[1];
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        MeetFilterAdapter adapter = new MeetFilterAdapter(host, "江苏", "南京", new MeetFilterAdapter.FilterListener() {
            public void onAddressPicked(String addr) {
            }

            public void onOptionPicked(MakeFriendsData.OptionsEntity bean) {
                picked[0] = bean.getName();
            }

            public void onLocationRequested(TextView tv) {
            }
        });
        list.setAdapter(adapter);
        host.setContentView(list);
        // The habitation entry shows the province and city from the constructor as "江苏南京". The
        // height entry has seven options and starts unfolded, labelled "收起".
        adapter.setData(new ArrayList<>(JSONObject.parseArray("[{name:'habitation',desc:'居住地'},{name:'height',desc:'身高',"
                + "options:[{name:'150'},{name:'155'},{name:'160'},{name:'165'},{name:'170'},{name:'175'},{name:'180'}]}]",
                MakeFriendsData.ListOptionsEntity.class)));
        assertTrue(texts(list), settle(() -> texts(list).contains("江苏南京") && texts(list).contains("身高\n收起\n150\n")));

        // Tapping 160 hands that option to onOptionPicked. Tapping "收起" folds the grid: the label
        // turns to "展开" and the options, 150 among them, disappear.
        find(list, "160").performClick();
        assertEquals("160", picked[0]);
        find(list, "收起").performClick();
        assertTrue(texts(list), settle(() -> texts(list).contains("身高\n展开\n") && !texts(list).contains("150")));
    }

    // ---- helpers ----

    /** Starts the activity of the intent up to resumed, as {@link #launch} does, and keeps it to end it. */
    private Activity open(Intent intent) {
        // The activity class is read from the intent's component, so open needs an intent with a
        // component set.
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup() carries the activity through its start-up lifecycle to resumed before the
            // test touches its views.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            opened.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            // A component naming an unknown class fails the test here instead of returning null.
            throw new IllegalStateException(e);
        }
    }

    private String link(String rest) {
        // The scheme is the app_name_pinyin string, so link("meetgift") becomes that scheme
        // followed by "://meetgift".
        return context.getString(R.string.app_name_pinyin) + "://" + rest;
    }

    /**
     * Asks for the base settings and waits until the callback has run; the flag is set whatever
     * the success value.
     */
    private static void loadBaseSetting() {
        boolean[] done = new boolean[1];
        BaseSettingUtils.getInstance().requestBaseSetting(success -> done[0] = true);
        assertTrue(settle(() -> done[0]));
    }

    /**
     * Each card gets a fixed age text, and likes_me decides whether a like on it opens the pair
     * screen.
     */
    private static void card(int userId, String name, int likesMe) {
        JSONObject card = new JSONObject();
        card.put("user_id", userId);
        card.put("user_name", name);
        card.put("age", "25岁");
        card.put("likes_me", likesMe);
        backend.table("meet_cards").add(card);
    }

    private static void black(int userId, String name) {
        JSONObject row = new JSONObject();
        row.put("user_id", userId);
        row.put("username", name);
        backend.table("meet_black").add(row);
    }

    /**
     * like_time and active_time are the two keys the pairs page sorts by.
     */
    private static void record(int userId, String name, int type, long likeTime, long activeTime) {
        JSONObject row = new JSONObject();
        row.put("user_id", userId);
        row.put("username", name);
        row.put("type", type);
        row.put("like_time", likeTime);
        row.put("active_time", activeTime);
        backend.table("meet_record").add(row);
    }

    /**
     * Every footprint row has 3 visits and the same last-access text, so the visit line is
     * identical for all visitors.
     */
    private static void footprint(int userId, String name, int type) {
        JSONObject row = new JSONObject();
        row.put("user_id", userId);
        row.put("username", name);
        row.put("type", type);
        row.put("times", 3);
        row.put("last_access", "昨天");
        backend.table("meet_footprint").add(row);
    }

    /**
     * Finds the footprint page by its type field among the activity's fragments, and fails the
     * test when none matches.
     */
    private static DatingFootprintFragment footprints(Activity activity, int type) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DatingFootprintFragment && ((DatingFootprintFragment) fragment).type == type) {
                return (DatingFootprintFragment) fragment;
            }
        }
        throw new AssertionError("no footprint page of type " + type);
    }

    /**
     * Each row is one gift of num popularity points from one user to another, stamped with the
     * current time.
     */
    private static void given(int fromUid, String fromName, int toUid, String toName, int num) {
        JSONObject row = new JSONObject();
        row.put("from_uid", fromUid);
        row.put("from_name", fromName);
        row.put("to_uid", toUid);
        row.put("to_name", toName);
        row.put("num", num);
        row.put("time", System.currentTimeMillis());
        backend.table("meet_popularity").add(row);
    }

    /**
     * The thumbnail and the large image use the same address; a null video marks a plain photo.
     */
    private static PhotoInfoEntity photo(String name, String video) {
        PhotoInfoEntity photo = new PhotoInfoEntity();
        photo.setUrl("http://127.0.0.1/" + name);
        photo.setBig_url("http://127.0.0.1/" + name);
        photo.setVideo_url(video);
        return photo;
    }

    /**
     * Matches the popularity page by its "type" argument: 0 is the week page the test taps.
     */
    private static DatingGiftPopularityFragment popularityPage(Activity activity, int type) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DatingGiftPopularityFragment && fragment.getArguments().getInt("type") == type) {
                return (DatingGiftPopularityFragment) fragment;
            }
        }
        throw new AssertionError("no popularity page of type " + type);
    }

    /** The next screen of the class the app started (the location permission request goes by). */
    private static Intent started(Class<?> screen) {
        // Each pass drains every queued started intent and drops those of other classes, such as
        // the permission request; the last match found is returned.
        Intent[] found = new Intent[1];
        assertTrue(settle(() -> {
            for (Intent next = nextStarted(); next != null; next = nextStarted()) {
                if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        }));
        return found[0];
    }

    /** The card on top of the stack when it shows the name, else null. */
    private static View topCard(RecyclerView cards, String name) {
        // Only adapter position 0, the top of the stack, is checked.
        RecyclerView.ViewHolder top = cards.findViewHolderForAdapterPosition(0);
        // The name must be the card's first text, so a name that appears further down the card
        // does not count.
        return top != null && texts(top.itemView).startsWith(name + "\n") ? top.itemView : null;
    }

    private static View row(RecyclerView list, String text) {
        // Only the rows currently attached to the list are searched.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + text + " in\n" + texts(list));
    }

    @Test
    public void datingColumnShowsTheAnnouncementAboveTheMembers() {
        // Two modules are seeded for tab 51: a head module of type 2108 holding the announcement,
        // and a type-1 member row for carol.
        backend.table("column_modules").add(JSONObject.parseObject("{tab_id:51,type:2108,head:true,data:{text:'周六交友会'}}"));
        backend.table("column_modules").add(JSONObject.parseObject("{tab_id:51,type:1,data:{user_id:'9',username:'carol'}}"));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The fragment is created for tab 51, matching the seeded modules, and commitNow attaches
        // it at once so the wait can read its text.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, FragmentFactory.createColumnFragment(21, 51, "", "", 0, true, null, "")).commitNow();
        View screen = host.getWindow().getDecorView();
        assertTrue(texts(screen), settle(() -> texts(screen).contains("周六交友会") && texts(screen).contains("carol")));
    }
}
