/*
 * Drives the app's coupon, live streaming, gift, video detail and dialog screens under
 * Robolectric. Each test seeds rows into the backend tables, opens a screen, and checks three
 * things: the rendered text, the requests the backend recorded and the next activity started.
 * Before each test the user is signed in as user 7, and afterwards the user is cleared. Tests that
 * seed tables clear them in a finally block, because the backend is static and would otherwise
 * carry rows into later tests. Screens are reached through IntentRouter with deep links from
 * link(), or by adding dialogs and fragments to bare host activities. Results that arrive later
 * are awaited with settle before asserting.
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
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app82419.activity.LoginActivity;
import com.pelmevex.app82419.activity.My.PersonHomeActivity;
import com.pelmevex.app82419.activity.coupon.ConfirmCouponActivity;
import com.pelmevex.app82419.activity.coupon.CouponActivity;
import com.pelmevex.app82419.activity.live.LiveFinishActivity;
import com.pelmevex.app82419.activity.live.LiveLookFinishActivity;
import com.pelmevex.app82419.activity.live.StartLiveActivity;
import com.pelmevex.app82419.fragment.my.PopularityListFragment;
import com.pelmevex.app82419.fragment.pai.NewDetailVideoFragment;
import com.pelmevex.app82419.util.IntentRouter;
import com.pelmevex.app82419.wedgit.BottomListDialog;
import com.pelmevex.app82419.wedgit.dialog.LevelUpDialog;
import com.pelmevex.app82419.wedgit.dialog.NewGiftDialog;
import com.pelmevex.app82419.wedgit.dialog.NewGiftGetDialog;
import com.pelmevex.app82419.wedgit.dialog.RankLowDialog;
import com.pelmevex.app82419.wedgit.dialog.RedPacketDialog.CheckCodeDialog;
import com.qianfanyun.base.entity.common.CommonAttachEntity;
import com.qianfanyun.base.entity.common.CommonUserEntity;
import com.qianfanyun.base.entity.gift.GiftHotListEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiNewDetailEntity;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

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

import live.LiveStreamManager;
import user.UserManager;

/** Coupons, live, gifts and the gift, level and red packet dialogs, reached as the program reaches them. */
public class MediaJobsTest extends AppTest {

    /**
     * Application context from Robolectric, used to build intents and to resolve the deep-link
     * scheme in link().
     */
    private Context context;

    @Before
    public void signIn() {
        context = RuntimeEnvironment.getApplication();
        // User 7 is the id that the gift rows target (to_uid 7), that the live_user row is keyed
        // by and that the gift list is opened for, so changing it means changing those fixtures
        // too.
        signInAs(7, "alice");
    }

    @After
    public void signOut() {
        // Clears the signed-in user so the next test's setup signs in afresh; one dialog test also
        // clears it mid-test to reach the signed-out branch.
        UserManager.getInstance().clear();
    }

    // ---- coupons ----

    @Test
    public void couponLinkListsTheCouponTypesWithTheirCountsAndTheCouponsOfTheFirst() {
        // The two coupon groups become the two tabs, and each label carries the count of coupons
        // of that type. With two type 0 coupons and one type 1 coupon seeded below, they read
        // 可使用(2) and 已使用(1).
        backend.table("coupon_group").add(new JSONObject().fluentPut("type", 0).fluentPut("type_name", "可使用"));
        backend.table("coupon_group").add(new JSONObject().fluentPut("type", 1).fluentPut("type_name", "已使用"));
        // The test expects the scan button to be visible when a setting row with confirm_status 1
        // is present.
        backend.table("coupon_setting").add(new JSONObject().fluentPut("confirm_status", 1));
        coupon(1, "满100减10", 0, "k1");
        coupon(2, "满50减5", 0, "k2");
        coupon(3, "兑换券", 1, "k3");
        try {
            // The screen is reached by the mycoupon deep link through IntentRouter, the way the
            // program reaches it, not by naming an activity class.
            Activity activity = launch(IntentRouter.getIntent(context, link("mycoupon"), null));
            View screen = activity.getWindow().getDecorView();
            // The joined screen text must hold both tab labels, the title and then only the first
            // tab's two coupons, in that order. The text itself is the failure message, so a
            // mismatch shows what was rendered.
            assertTrue(texts(screen), settle(() -> texts(screen).contains("可使用(2)\n已使用(1)\nCoupons\n满100减10\n满50减5")));
            assertEquals(View.VISIBLE, activity.findViewById(R.id.bt_scan).getVisibility());
        } finally {
            // Each seeded table is cleared even when an assertion fails, since the static backend
            // would otherwise hand these rows to later tests.
            backend.table("coupon_group").clear();
            backend.table("coupon_setting").clear();
            backend.table("coupon").clear();
        }
    }

    @Test
    public void confirmingAScannedCouponRedeemsItAndAnUnknownCodeClosesTheScreen() {
        // The coupon starts at status 1, which the screen shows as 未核销. The returned row is kept
        // to check that confirming moves it to 2.
        JSONObject coupon = coupon(4, "满200减30", 0, "qr-4");
        try {
            // The url extra carries the scanned QR key, which must equal the coupon's qr_key for
            // the screen to find it.
            Activity activity = launch(new Intent(context, ConfirmCouponActivity.class).putExtra("url", "qr-4"));
            View screen = activity.getWindow().getDecorView();
            assertTrue(texts(screen), settle(() -> texts(screen).contains("bob\n满200减30\n未核销")));
            activity.findViewById(R.id.bt_confirm_coupon).performClick();
            assertTrue(settle(activity::isFinishing));
            assertEquals("核销成功", ShadowToast.getTextOfLatestToast());
            // The confirm request must carry both the scanned key and the coupon's id, 4.
            assertEquals("qr-4", backend.last("coupon/confirm").params.getString("qr_key"));
            assertEquals(4, backend.last("coupon/confirm").params.getIntValue("user_coupon_id"));
            // The same JSONObject seeded into the table is expected to have been changed in place
            // from 1 to 2.
            assertEquals(2, coupon.getIntValue("user_get_status"));

            // A key that matches no coupon row makes the screen finish instead of showing a
            // coupon.
            Activity unknown = launch(new Intent(context, ConfirmCouponActivity.class).putExtra("url", "no-such-code"));
            assertTrue(settle(unknown::isFinishing));
        } finally {
            backend.table("coupon").clear();
        }
    }

    /**
     * Seeds one coupon owned by bob with status 1 and returns the stored row, so a test can read
     * what the backend later changes in it. type picks the tab the coupon lands on, and key is the
     * QR key that confirming looks it up by.
     */
    private static JSONObject coupon(int id, String name, int type, String key) {
        JSONObject coupon = new JSONObject().fluentPut("user_coupon_id", id).fluentPut("name", name).fluentPut("type", type)
                .fluentPut("qr_key", key).fluentPut("user_get_status", 1).fluentPut("user", new JSONObject().fluentPut("username", "bob"));
        backend.table("coupon").add(coupon);
        return coupon;
    }

    // ---- live ----

    @Test
    public void startingALiveStreamsItAndClosingItFinishesItAndShowsItsSummary() {
        // The live_user row for user 7 supplies the avatar that the finish screen is expected to
        // receive.
        backend.table("live_user").add(new JSONObject().fluentPut("user_id", 7).fluentPut("avatar", "a.png"));
        try {
            StartLiveActivity activity = (StartLiveActivity) launch(IntentRouter.getIntent(context, "StartLiveActivity", null));
            // Tapping start begins the live. The wait below needs both a live record and the
            // button enabled again before the stream state is checked.
            activity.binding.f.s.performClick();
            assertTrue(settle(() -> activity.liveBean != null && activity.binding.f.s.isEnabled()));
            assertEquals(View.VISIBLE, activity.binding.h.i.getVisibility());
            assertTrue(activity.isLiveOn && activity.isStreamReady && LiveStreamManager.isPushing());
            // No time passes in the test, so the duration is still 00:00, and the gift count
            // passed on later is 0.
            assertEquals("00:00", activity.duration);

            activity.binding.h.close.performClick();
            ((Custom2btnDialog) ShadowDialog.getLatestDialog()).getConfirmButton().performClick();
            // A one-slot array lets the lambda given to settle store the intent it found, since a
            // lambda can only capture effectively final locals.
            Intent[] next = new Intent[1];
            assertTrue(settle(() -> (next[0] = nextStarted()) != null));
            assertEquals(LiveFinishActivity.class.getName(), next[0].getComponent().getClassName());
            // The finish request must name the live created at start, read back from liveBean.
            assertEquals(activity.liveBean.getData().getId(), backend.last("live/finish").params.getIntValue("live_id"));
            assertEquals("0", next[0].getStringExtra("gift"));
            assertEquals("00:00", next[0].getStringExtra("duration"));
            assertEquals("a.png", next[0].getStringExtra("avatar"));
            // Confirming the close both finishes the screen and stops the push.
            assertTrue(activity.isFinishing() && activity.isFinishingLive && !LiveStreamManager.isPushing());
        } finally {
            backend.table("live_user").clear();
        }
    }

    @Test
    public void theBackKeyAsksBeforeEndingALiveAndAClosedScreenEndsItWithoutASummary() {
        // Built with a controller rather than launch, so the test can drive the lifecycle to
        // destroy by hand.
        ActivityController<StartLiveActivity> controller = Robolectric.buildActivity(StartLiveActivity.class,
                IntentRouter.getIntent(context, "StartLiveActivity", null)).setup();
        StartLiveActivity activity = controller.get();
        activity.binding.f.s.performClick();
        assertTrue(settle(() -> activity.isLiveOn && LiveStreamManager.isPushing()));

        // Back alone must not end the live; it only raises the two-button confirmation.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog() instanceof Custom2btnDialog);

        // The table's last live row is taken to be the one this start created. It is read before
        // destroying the screen so its status can be watched afterwards.
        JSONObject live = backend.table("live").get(backend.table("live").size() - 1);
        // Destroying the screen without answering the dialog must still stop the push and set the
        // live's status to 0. It must also start no summary screen, which the null next intent
        // checks.
        controller.pause().stop().destroy();
        assertFalse(LiveStreamManager.isPushing());
        assertTrue(settle(() -> live.getIntValue("status") == 0));
        assertNull(nextStarted());
    }

    @Test
    public void aLiveWithoutAUserCanBeReported() {
        // Unlike the first live test, no live_user row is seeded here; starting and reporting must
        // work without it.
        StartLiveActivity activity = (StartLiveActivity) launch(IntentRouter.getIntent(context, "StartLiveActivity", null));
        activity.binding.f.s.performClick();
        assertTrue(settle(() -> activity.isLiveOn));

        // The report entry opens a bottom list dialog. Confirming it shows the 已举报 toast at once,
        // so no settle is needed.
        activity.binding.h.h.root.performClick();
        ((BottomListDialog) ShadowDialog.getLatestDialog()).confirmView.performClick();
        assertEquals("已举报", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closingAWatchedLiveShowsItsFinishScreen() {
        // The link carries live_id 5 and id 9. The finish screen is expected to get the id value,
        // 9, as its roomId, not the live_id.
        Activity room = launch(IntentRouter.getIntent(context, link("live?live_id=5&id=9"), null));
        room.findViewById(R.id.tv_look_live_close).performClick();
        Intent finish = nextStarted();
        assertEquals(LiveLookFinishActivity.class.getName(), finish.getComponent().getClassName());
        assertEquals("9", finish.getStringExtra("roomId"));
        assertTrue(room.isFinishing());
        // The captured intent is launched by hand so the finish screen itself can be checked and
        // closed.
        Activity screen = launch(finish);
        assertTrue(texts(screen.getWindow().getDecorView()).contains("直播已结束"));
        screen.findViewById(R.id.btn_back_livelookfinish).performClick();
        assertTrue(screen.isFinishing());
    }

    // ---- gifts ----

    @Test
    public void giftListRanksTheGiversOfTheWeekAndOfAllTime() {
        // All three gifts go to user 7. Carol's 50 and dave's 80 are dated now, and carol's 40
        // thirty days back. So the weekly ranking is dave 80 then carol 50, and the all-time one
        // is carol 90 (50 plus 40) then dave 80.
        long now = System.currentTimeMillis();
        gift(3, "carol", 50, now);
        gift(4, "dave", 80, now);
        // The L suffix keeps the product in long. Thirty days is 2,592,000,000 ms, above the int
        // maximum of 2,147,483,647, so int arithmetic would overflow to a negative offset.
        gift(3, "carol", 40, now - 30L * 24 * 60 * 60 * 1000);
        try {
            Bundle author = new Bundle();
            author.putInt("author_id", 7);
            // author_id picks whose received gifts are ranked; the request is expected to send it
            // on as uid 7.
            FragmentActivity activity = (FragmentActivity) launch(IntentRouter.getIntent(context, "GiftListActivity", author));
            // The weekly page is found by its list_type argument of 0, and its top row must be
            // dave with 80.
            assertTrue(settle(() -> texts(page(activity, "list_type", 0)).contains("dave\n80")));
            assertEquals(Arrays.asList("dave", "carol"), givers(activity, 0));
            assertEquals("7", backend.last("gift/hot-list").params.getString("uid"));

            ((ViewPager) activity.findViewById(R.id.vp_gift_list)).setCurrentItem(1);
            // After the pager moves to item 1, the all-time page must show carol's summed 90, with
            // carol now ahead of dave.
            assertTrue(settle(() -> texts(page(activity, "list_type", 1)).contains("carol\n90")));
            assertEquals(Arrays.asList("carol", "dave"), givers(activity, 1));
        } finally {
            backend.table("gift").clear();
        }
    }

    @Test
    public void receivedGiftsListTheGiversAndTheGiveBackButtonOpensTheirHome() {
        // kind 0 is expected on the received page and kind 1 on the sent page, each matched by the
        // type argument. gift_info holds HTML, and the assertions expect the tags gone from the
        // shown text.
        backend.table("gift_record").add(new JSONObject().fluentPut("kind", 0).fluentPut("user_id", 3).fluentPut("user_name", "carol")
                .fluentPut("gift_info", "送了<b>玫瑰</b>").fluentPut("type_name", "帖子").fluentPut("cost", "10金币"));
        backend.table("gift_record").add(new JSONObject().fluentPut("kind", 1).fluentPut("user_id", 4).fluentPut("user_name", "dave")
                .fluentPut("gift_info", "送出<b>蛋糕</b>").fluentPut("type_name", "主页").fluentPut("cost", "5金币"));
        try {
            FragmentActivity activity = (FragmentActivity) launch(IntentRouter.getIntent(context, link("meetgift"), null));
            // Only received gifts carry the 回赠 button, so it follows the cost on page 0 and never
            // appears on page 1.
            assertTrue(settle(() -> texts(page(activity, "type", 0)).contains("carol\n送了玫瑰\n帖子\n10金币\n回赠")));
            assertFalse(texts(page(activity, "type", 0)).contains("dave"));
            assertTrue(settle(() -> texts(page(activity, "type", 1)).contains("dave\n送出蛋糕\n主页\n5金币")));
            assertFalse(texts(page(activity, "type", 1)).contains("回赠"));
            View screen = page(activity, "type", 0);
            View give = find(screen, "回赠");
            give.performClick();
            // Giving back opens the giver's home screen, with carol's id 3 as a string in uid and
            // from_type set to true.
            Intent home = nextStarted();
            assertEquals(PersonHomeActivity.class.getName(), home.getComponent().getClassName());
            assertEquals("3", home.getStringExtra("uid"));
            assertTrue(home.getBooleanExtra("from_type", false));
        } finally {
            backend.table("gift_record").clear();
        }
    }

    /** The names of the givers that the gift ranking page of the list type holds, in order. */
    private static List<String> givers(FragmentActivity activity, int listType) {
        List<String> names = new ArrayList<>();
        // Walks every fragment the activity holds and keeps those whose list_type argument equals
        // the requested type. When none match, the result is empty, so the order comparisons fail
        // instead of throwing.
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getArguments() != null && fragment.getArguments().getInt("list_type") == listType) {
                // Reads the adapter's data list directly, so the order is the adapter's, not
                // whatever rows happen to be on screen.
                for (GiftHotListEntity giver : ((PopularityListFragment) fragment).adapter.dataList) {
                    names.add(giver.getSender_name());
                }
            }
        }
        return names;
    }

    /**
     * Every gift is addressed to user 7, the signed-in author whose list the test opens; time is
     * in epoch milliseconds.
     */
    private static void gift(int from, String name, int gold, long time) {
        backend.table("gift").add(new JSONObject().fluentPut("to_uid", 7).fluentPut("sender_id", from).fluentPut("sender_name", name)
                .fluentPut("gold", gold).fluentPut("time", time));
    }

    // ---- video detail ----

    @Test
    public void videoDetailShowsTheVideosAndAWideOneGoesFullScreenAndBack() {
        // A bare FragmentActivity hosts the fragment, so only the fragment's own behaviour is
        // exercised.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The first video is 1280 by 720, wider than tall, and the second is 720 by 1280. Only the
        // wide one should offer the full-screen button.
        NewDetailVideoFragment page = videoPage(host, video(21, 1280, 720, "海边的日落"), video(22, 720, 1280, "街角"));
        RecyclerView list = page.recyclerView;
        View wide = row(list, 0);
        assertTrue(texts(wide), texts(wide).contains("@bob"));
        assertTrue(texts(wide), texts(wide).contains("海边的日落"));
        assertEquals("3", ((TextView) wide.findViewById(R.id.tv_like_num)).getText().toString());
        // With no reply count set, the reply label shows the word 评论 instead of a number.
        assertEquals("评论", ((TextView) wide.findViewById(R.id.tv_reply_num)).getText().toString());
        assertEquals(View.VISIBLE, wide.findViewById(R.id.iv_full_look).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.iv_full_look).getVisibility());
        // Fetching row 1 scrolled the list, so row 0 is scrolled back and fetched again to use a
        // view bound to position 0 now.
        list.scrollToPosition(0);
        wide = row(list, 0);

        // The body view is captured before the click because going full screen moves it out of the
        // row into the activity's content view.
        View body = wide.findViewById(R.id.body);
        wide.findViewById(R.id.iv_full_look).performClick();
        assertTrue(page.fullScreen);
        assertEquals(host.findViewById(android.R.id.content), body.getParent());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, host.getRequestedOrientation());
        assertTrue(page.adapter.isFullVideo(0));
        wide.findViewById(R.id.iv_tiny).performClick();
        // Leaving full screen puts the body back in the row's out_parent container and the
        // orientation back to portrait. The adapter then no longer counts row 0 as full video.
        assertEquals(wide.findViewById(R.id.out_parent), body.getParent());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, host.getRequestedOrientation());
        assertFalse(page.adapter.isFullVideo(0));
    }

    @Test
    public void likingAVideoSendsTheLikeAndARefusedLikeIsTakenBack() {
        // Thread 9021 starts with 3 likes. Liking is expected to set isping to 1 and raise pingnum
        // to 4 on this same object.
        JSONObject thread = new JSONObject().fluentPut("tid", 9021).fluentPut("pingnum", 3);
        backend.table("threads").add(thread);
        try {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            // The second video's id 9023 has no thread row in the backend, so its like is the
            // refused one.
            NewDetailVideoFragment page = videoPage(host, video(9021, 1280, 720, "海边的日落"), video(9023, 720, 1280, "已删除"));
            RecyclerView list = page.recyclerView;
            View first = row(list, 0);
            // Taps come a while apart: the like button drops a second tap within half a second.
            SystemClock.sleep(1000);
            first.findViewById(R.id.imv_like).performClick();
            assertTrue(settle(() -> thread.getIntValue("isping") == 1));
            // type 1 marks the request as a like rather than an unlike.
            assertEquals("1", backend.last("forum/ping-thread").params.getString("type"));
            assertEquals(4, thread.getIntValue("pingnum"));
            assertEquals("4", ((TextView) first.findViewById(R.id.tv_like_num)).getText().toString());

            View second = row(list, 1);
            // The same gap comes before the second row's tap, so it is not dropped as a repeat.
            SystemClock.sleep(1000);
            second.findViewById(R.id.imv_like).performClick();
            // Waits until the like request names 9023 and the adapter has set is_liked back to 0.
            // The count shown must then return to its starting 3.
            assertTrue(settle(() -> backend.last("forum/ping-thread") != null
                    && "9023".equals(backend.last("forum/ping-thread").params.getString("tid")) && page.adapter.getItem(1).getIs_liked() == 0));
            assertTrue(settle(() -> "3".equals(((TextView) second.findViewById(R.id.tv_like_num)).getText().toString())));
        } finally {
            // Removes only this test's thread row, leaving any other rows in the table.
            backend.table("threads").remove(thread);
        }
    }

    @Test
    public void aVideoWithoutAttachmentsAndOneOfAnotherTypeStillShowTheirRows() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // With a null attachment list there is no size to judge, and the row must still render,
        // without the full-screen button.
        PaiNewDetailEntity bare = video(31, 1280, 720, "无附件");
        bare.setAttaches(null);
        PaiNewDetailEntity other = video(32, 720, 1280, "其他类型");
        // Type 0 instead of the 127 set by video(); the row is still expected to show its content.
        other.setType(0);
        NewDetailVideoFragment page = videoPage(host, bare, other);
        assertEquals(View.GONE, row(page.recyclerView, 0).findViewById(R.id.iv_full_look).getVisibility());
        assertTrue(texts(row(page.recyclerView, 1)).contains("其他类型"));
    }

    /** The view of the list's row at the position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        // Scrolling first lets the list lay out and bind the row. The holder is then waited for,
        // so the returned view is the one bound to that position at the time of the call.
        list.scrollToPosition(position);
        assertTrue(settle(() -> list.findViewHolderForAdapterPosition(position) != null));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static NewDetailVideoFragment videoPage(FragmentActivity host, PaiNewDetailEntity... videos) {
        // The fragment reads its videos from the list argument, a new ArrayList holding the given
        // entities.
        NewDetailVideoFragment page = new NewDetailVideoFragment();
        Bundle args = new Bundle();
        args.putSerializable("list", new ArrayList<>(Arrays.asList(videos)));
        page.setArguments(args);
        // commitNow adds the fragment synchronously, so its view and recyclerView exist when this
        // returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    /**
     * Builds a post by bob (user id 3) with one attachment of the given size. Type 127, like count
     * 3, likes enabled and status 1 are the defaults that tests then alter. tid is the target id
     * that the like request is expected to send.
     */
    private static PaiNewDetailEntity video(int tid, int width, int height, String content) {
        CommonUserEntity author = new CommonUserEntity();
        author.setUser_id(3);
        author.setUsername("bob");
        CommonAttachEntity attach = new CommonAttachEntity();
        attach.setWidth(width);
        attach.setHeight(height);
        PaiNewDetailEntity video = new PaiNewDetailEntity();
        video.setType(127);
        video.setTarget_id(tid);
        video.setTarget_type(1);
        video.setContent(content);
        video.setAuthor(author);
        video.setAttaches(new ArrayList<>(Arrays.asList(attach)));
        video.setLike_num(3);
        video.setLike_enable(1);
        video.setStatus(1);
        return video;
    }

    // ---- dialogs ----

    @Test
    public void newUserGiftAsksASignedOutUserToSignInAndShowsASignedInOneTheGift() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The mall url is the mycoupon link, so the button on the got-gift dialog should open the
        // coupon screen.
        NewGiftDialog signedIn = NewGiftDialog.NewGiftDialogFactory.create().setGiftBackStr("100").setMallUrl(link("mycoupon"));
        signedIn.showDialog(host.getSupportFragmentManager());
        // The settle result is not asserted here; the next line's use of getView would fail if the
        // view never appeared.
        settle(() -> signedIn.getView() != null);
        assertTrue(texts(signedIn.getView()).contains("立即领取"));
        signedIn.getView().findViewById(R.id.btn_login_get).performClick();
        // Claiming as a signed-in user opens a second dialog tagged newGiftGet, which must show
        // the gift back value 100.
        settle(() -> host.getSupportFragmentManager().findFragmentByTag("newGiftGet") != null);
        NewGiftGetDialog get = (NewGiftGetDialog) host.getSupportFragmentManager().findFragmentByTag("newGiftGet");
        assertTrue(settle(() -> get.getView() != null && texts(get.getView()).contains("100")));
        get.getView().findViewById(R.id.btn_login_get).performClick();
        assertEquals(CouponActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Clearing the user mid-test makes the next dialog take its signed-out branch.
        UserManager.getInstance().clear();
        NewGiftDialog signedOut = NewGiftDialog.NewGiftDialogFactory.create().setGiftBackStr("50").setMallUrl("m");
        signedOut.showDialog(host.getSupportFragmentManager());
        settle(() -> signedOut.getView() != null);
        assertTrue(texts(signedOut.getView()).contains("登录领取"));
        signedOut.getView().findViewById(R.id.btn_login_get).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The signed-out path opens the login screen and keeps the gift back value 50 in the
        // application's judge-new data.
        assertEquals("50", MyApplication.getJudgeNewData().getGift_back_str());
    }

    @Test
    public void levelAndRankDialogsShowTheirValuesAndOpenTheirAction() {
        // LevelUpDialog and RankLowDialog are plain dialogs, so a plain Activity is enough to host
        // them.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LevelUpDialog level = LevelUpDialog.Factory.create(host).setLevelUp(3, "LV3").setRank(12).setRightAction(link("mycoupon"));
        level.show();
        // Level 3 and its name LV3 follow the greeting with no space between them, and rank 12
        // comes on the next line.
        assertTrue(texts(level.getWindow().getDecorView()).contains("恭喜你升级为 3LV3\n12"));
        // The right button both dismisses the dialog and opens its action link, which here is the
        // coupon screen.
        level.findViewById(R.id.btn_right).performClick();
        assertFalse(level.isShowing());
        assertEquals(CouponActivity.class.getName(), nextStarted().getComponent().getClassName());

        RankLowDialog rank = RankLowDialog.Factory.create(host).setDes("等级不足，无法查看");
        rank.show();
        assertTrue(texts(rank.getWindow().getDecorView()).contains("等级不足，无法查看"));
        // The left button only dismisses; no activity start is checked for.
        rank.findViewById(R.id.btn_left).performClick();
        assertFalse(rank.isShowing());
    }

    @Test
    public void checkCodeDialogRefusesAnEmptyCodeAndSendsAGivenOne() {
        // Red packet 9 accepts the code 芝麻开门, and the dialog below is shown for id 9 to match it.
        backend.table("red_packet_code").add(new JSONObject().fluentPut("id", 9).fluentPut("code", "芝麻开门"));
        try {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            CheckCodeDialog dialog = new CheckCodeDialog();
            dialog.showDialog(9, host.getSupportFragmentManager(), "checkCode");
            settle(() -> dialog.getView() != null);
            // Confirming with an empty field only shows a toast. It sends no request, which the
            // null last request confirms.
            dialog.getView().findViewById(R.id.tv_confirm).performClick();
            assertEquals("请先输入领奖暗号", ShadowToast.getTextOfLatestToast());
            assertNull(backend.last("red-packet/check-code"));

            ((EditText) dialog.getView().findViewById(R.id.et_code)).setText("芝麻开门");
            dialog.getView().findViewById(R.id.tv_confirm).performClick();
            assertTrue(settle(() -> "验证成功".equals(ShadowToast.getTextOfLatestToast())));
            assertEquals(9, backend.last("red-packet/check-code").params.getIntValue("id"));
            assertEquals("芝麻开门", backend.last("red-packet/check-code").params.getString("code"));
            Dialog shown = dialog.getDialog();
            // After success the dialog is either gone or no longer showing.
            assertTrue(shown == null || !shown.isShowing());
        } finally {
            backend.table("red_packet_code").clear();
        }
    }

    /** The view of the activity's page whose argument key has the value; an empty view until it exists. */
    private static View page(FragmentActivity activity, String key, int value) {
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // getInt defaults to -1 here so a fragment whose arguments lack the key cannot pass
            // for page 0, as getInt's own default of 0 would. Fragments with no view yet are
            // skipped.
            if (fragment.getArguments() != null && fragment.getArguments().getInt(key, -1) == value && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        // An empty view instead of null lets callers run texts on it inside settle and retry until
        // the page is built.
        return new View(activity);
    }

    private String link(String rest) {
        // The scheme is the app_name_pinyin string resource, so deep links follow whatever that
        // resource holds.
        return context.getString(R.string.app_name_pinyin) + "://" + rest;
    }
}
