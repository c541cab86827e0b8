/*
 * Robolectric tests of the user home page, opened by its route name while signed in as user 21,
 * against fake backend tables. Each test seeds its users through user(), which records their uids,
 * so signOut can delete those users, their follow rows and the seeded greeting after the test.
 * openHome launches the page and waits for a given text; topButton scrolls the header away to
 * reach the top bar button, whose label switches between follow and chat. Tests check the screen
 * text, the requests the backend saw, the follow table, dialogs and toasts.
 */
package com.pelmevex.app82419;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app82419.activity.Chat.ChatActivity;
import com.pelmevex.app82419.activity.My.PersonHomeActivity;
import com.pelmevex.app82419.util.IntentRouter;
import com.qianfanyun.base.wedgit.myscrolllayout.ScrollableLayout;
import com.qianfanyun.skinlibrary.ConfigProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import user.UserManager;

public class PersonJobsTest extends AppTest {

    /**
     * One greeting id shared by the seeded row, the say-hi request check and the cleanup in
     * signOut.
     */
    private static final int GREETING = 41;
    /**
     * Uids are kept as strings because signOut compares them with getString values from the rows.
     */
    private final List<String> users = new ArrayList<>();

    @Before
    public void signIn() {
        // The visitor is uid 21, separate from the uids 31 to 39 whose pages are opened.
        signInAs(21, "访客");
    }

    @After
    public void signOut() {
        UserManager.getInstance().clear();
        // The users, follows and greetings go, so that other tests' stand alone.
        backend.table("users").removeIf(row -> users.contains(row.getString("uid")));
        backend.table("follow").removeIf(row -> users.contains(row.getString("user_id")));
        backend.table("meet_greeting").removeIf(row -> row.getIntValue("id") == GREETING);
    }

    private void user(int uid, String name) {
        users.add(String.valueOf(uid));
        // Every seeded user gets the same profile: gender, vip, age 24 and a constellation, which
        // the home page test looks for.
        JSONObject user = JSON.parseObject("{gender:2,is_vip:1,age:24,constellation:'双鱼座'}");
        user.put("uid", uid);
        user.put("username", name);
        backend.table("users").add(user);
    }

    /** Opens the user's home page by its route name, and waits until it shows the user. */
    private static Activity openHome(int uid, String until) {
        Bundle extras = new Bundle();
        extras.putString("uid", String.valueOf(uid));
        // The route name plus a uid extra given as a string opens the home page.
        Activity home = launch(IntentRouter.getIntent(RuntimeEnvironment.getApplication(), "PersonHomeActivity", extras));
        // The wait's result is ignored; callers check the text themselves, and
        // unknownUserShowsTheRefusal relies on this wait for the refusal text.
        settle(() -> texts(home.getWindow().getDecorView()).contains(until));
        return home;
    }

    /** Scrolls the page's header away, which brings the top bar's follow / chat button. */
    private static TextView topButton(Activity home) {
        ((ScrollableLayout) home.findViewById(R.id.scrollableLayout)).scrollTo(0, Integer.MAX_VALUE);
        return home.findViewById(R.id.bt_care_top);
    }

    @Test
    public void homePageShowsTheUserAndTheirProfile() {
        user(31, "林小鹿");
        // Waits for the constellation, which comes from the profile data, rather than the name
        // alone.
        Activity home = openHome(31, "双鱼座");

        String shown = texts(home.getWindow().getDecorView());
        assertEquals(PersonHomeActivity.class, home.getClass());
        assertTrue(shown, shown.contains("林小鹿"));
        assertTrue(shown, shown.contains("粉丝 0"));
        assertTrue(shown, shown.contains("资料"));
        assertTrue(shown, shown.contains("24岁"));
        // The profile request carries the page's uid.
        assertEquals("31", backend.last("user/jiaoyou-info").params.getString("uid"));
    }

    @Test
    public void followingFromTheTopBarIsStoredAndTurnsItIntoChat() {
        user(32, "周一");
        Activity home = openHome(32, "周一");
        TextView button = topButton(home);
        assertEquals("关注", button.getText().toString());

        button.performClick();
        // The label turns to chat only after the follow completes; type 1 in the request means
        // follow.
        assertTrue(settle(() -> "聊天".equals(button.getText().toString())));
        assertEquals("1", backend.last("user/follow").params.getString("type"));
        assertTrue(backend.table("follow").stream().anyMatch(f -> "32".equals(f.getString("user_id"))));
    }

    @Test
    public void chatWithAFollowedUserOpensTheChat() {
        user(33, "阿木");
        // A follow row marks 33 as followed, so the page opens in the followed state with the chat
        // button.
        backend.table("follow").add(JSON.parseObject("{user_id:'33'}"));
        Activity home = openHome(33, "已关注");
        TextView button = topButton(home);
        assertEquals("聊天", button.getText().toString());

        button.performClick();
        // Lets the tap end: the bound click listener takes taps again only then.
        settle(() -> true);
        Intent chat = nextStarted();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat intent carries both the uid and the nickname of the page's user.
        assertEquals("33", chat.getStringExtra("uid"));
        assertEquals("阿木", chat.getStringExtra("nickname"));
    }

    @Test
    public void aFollowedUserIsUnfollowedFromTheShareDialog() {
        user(35, "老周");
        backend.table("follow").add(JSON.parseObject("{user_id:'35'}"));
        Activity home = openHome(35, "已关注");
        // The share button opens the dialog that holds the unfollow entry.
        home.findViewById(R.id.rl_share).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();

        find(dialog.getWindow().getDecorView(), "取消关注").performClick();
        assertTrue(settle(() -> backend.table("follow").stream().noneMatch(f -> "35".equals(f.getString("user_id")))));
        // Type 0 in the follow request means unfollow.
        assertEquals("0", backend.last("user/follow").params.getString("type"));
        assertTrue(settle(() -> !texts(home.getWindow().getDecorView()).contains("已关注")));
    }

    @Test
    public void greetingSendsTheGreetingChosenInTheDialog() {
        user(34, "小满");
        backend.table("meet_greeting").add(JSON.parseObject("{id:" + GREETING + ",text:'你好，交个朋友吧'}"));
        Activity home = openHome(34, "小满");
        // The greet entry shows when the app config turns on greetings (chat say_hi).
        JSONObject config = JSON.parseObject(ConfigProvider.getJson(home.getAssets(), ConfigProvider.CONFIG_FILE));
        config.put("other_setting", JSON.parseObject("{global_icon:{chat:{say_hi:1}}}"));
        ConfigProvider.getInstance(home).setConfigJson(config.toJSONString());
        try {
            home.findViewById(R.id.iv_active_company).performClick();
            settle(() -> true);
        } finally {
            // The override is set back even if the tap fails, so it does not reach later tests.
            ConfigProvider.getInstance(home).setConfigJson(null);
        }
        View greet = home.findViewById(R.id.iv_sayhi_company);
        assertEquals(View.VISIBLE, greet.getVisibility());
        greet.performClick();
        // The dialog is awaited until it lists the seeded greeting.
        assertTrue(settle(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("你好，交个朋友吧")));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("小满"));

        find(dialog.getWindow().getDecorView(), "你好，交个朋友吧").performClick();
        assertTrue(settle(() -> "打招呼成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("34", backend.last("meet/say-hi").params.getString("uid"));
        // The request names the greeting by its id rather than its text.
        assertEquals(String.valueOf(GREETING), backend.last("meet/say-hi").params.getString("notifytext_id"));
    }

    @Test
    public void unknownUserShowsTheRefusal() {
        // uid 39 is never seeded, so the backend has no such user.
        Activity home = openHome(39, "用户不存在");
        assertTrue(texts(home.getWindow().getDecorView()).contains("用户不存在"));
    }
}
