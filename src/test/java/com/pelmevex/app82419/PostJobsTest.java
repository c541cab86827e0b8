/*
 * Drives the forum post screen and the debug-info screen against the backend kept by AppTest. Each
 * post test seeds a row into the backend's "threads" table and opens SystemPostActivity through
 * the IntentRouter route table. It waits until the web view has been given html, then taps views,
 * posts bus events or calls the web view's client callbacks. Finally it checks the requests the
 * backend recorded, the stored rows and what the screen shows. The seeded rows, every reply row
 * and the signed-in user are reset after each test.
 */
package com.pelmevex.app82419;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app82419.activity.DebugDetailInfoActivity;
import com.pelmevex.app82419.activity.Forum.SystemPostActivity;
import com.pelmevex.app82419.activity.LoginActivity;
import com.pelmevex.app82419.util.IntentRouter;
import com.pelmevex.app82419.wedgit.dialog.ShareDialog;
import com.qianfanyun.base.entity.event.webview.FullVideoSizeEvent;
import com.wangjing.dbhelper.model.UserDataEntity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import reply.ReplyForumEvent;
import user.UserManager;
import webevent.FollowUserEvent;
import webevent.SetLoadingFalseEvent;

public class PostJobsTest extends AppTest {

    /**
     * Rows added by seedPost, so that tearDown removes exactly these from the shared "threads"
     * table and leaves any other rows in place.
     */
    private final List<JSONObject> seeded = new ArrayList<>();

    @After
    public void tearDown() {
        // Signing out first keeps a user set by signIn from leaking into the next test, where
        // signed-out behaviour such as the login redirect is expected.
        UserManager.getInstance().clear();
        backend.table("threads").removeAll(seeded);
        // Replies are added both directly and through the screen's reply request, and neither path
        // is tracked, so the whole table is emptied.
        backend.table("thread_reply").clear();
    }

    /**
     * The fixed pingnum of 3 is the like count the tests expect on screen, and a like is expected
     * to raise it to 4. Author 9 named 老王 appears in the reply box header.
     */
    private void seedPost(int tid) {
        JSONObject post = new JSONObject();
        post.put("tid", tid);
        post.put("fid", 2);
        post.put("title", "周末去爬山");
        post.put("content", "集合地点在北门");
        post.put("authorid", 9);
        post.put("author", "老王");
        post.put("pingnum", 3);
        backend.table("threads").add(post);
        seeded.add(post);
    }

    /**
     * Scans the backend table and returns the first row with this tid, or null. Tests read isping
     * and isfavor from it to check what the backend stored, apart from what the screen shows.
     */
    private static JSONObject stored(int tid) {
        for (JSONObject post : backend.table("threads")) {
            if (post.getIntValue("tid") == tid) {
                return post;
            }
        }
        return null;
    }

    /**
     * Uid 12 and this name are expected at the end of the javascript call checked in
     * pageEventsLikeFollowAndOpenTheReplyBox.
     */
    private static void signIn() {
        UserDataEntity user = new UserDataEntity();
        user.setUid(12);
        user.setUsername("小李");
        UserManager.getInstance().setUserData(user);
    }

    /** Opens the post through the route table, as its callers do, and waits until its page is in the web view. */
    private static SystemPostActivity openPost(int tid) {
        Bundle extras = new Bundle();
        // The tid travels as a string extra, the same form the weather ad test reads back with
        // getStringExtra.
        extras.putString("tid", String.valueOf(tid));
        SystemPostActivity post = (SystemPostActivity) launch(IntentRouter.getIntent(RuntimeEnvironment.getApplication(), "SystemPostActivity", extras));
        // Waits for both the html and a loadState of 1, so that taps made by a test hit a page the
        // activity has finished loading.
        settle(() -> page(post) != null && post.loadState == 1);
        return post;
    }

    /** The html the post's web view was given last, or null. */
    private static String page(Activity post) {
        // The web view is looked up as the first child of web_layout. An empty layout, or a web
        // view never given data, yields null, which the unknown-post test uses to show that
        // nothing loaded.
        ViewGroup web = post.findViewById(R.id.web_layout);
        if (web.getChildCount() == 0 || shadowOf((WebView) web.getChildAt(0)).getLastLoadDataWithBaseURL() == null) {
            return null;
        }
        return shadowOf((WebView) web.getChildAt(0)).getLastLoadDataWithBaseURL().data;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void debugInfoOpensItsBasicDetailPage() {
        // The debug screen is opened by route name with no extras.
        Activity debug = launch(IntentRouter.getIntent(RuntimeEnvironment.getApplication(), "DebugInfoActivity", null));
        debug.findViewById(R.id.rl_base_debuginfo).performClick();
        // The click only starts an intent, so the detail page is launched from the intent that was
        // recorded.
        Activity detail = launch(nextStarted());
        settle(() -> texts(detail.getWindow().getDecorView()).contains("当前host地址:"));

        assertEquals(DebugDetailInfoActivity.class, detail.getClass());
        String shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown.contains("基础信息"));
        // In the collected text a label and its value are separated by a newline, so the host line
        // must be followed by the backend's own url.
        assertTrue(shown.contains("当前host地址:\n" + backend.url()));
    }

    @Test
    public void postLoadsIntoTheWebViewAndTheBottomBar() {
        seedPost(5);
        SystemPostActivity post = openPost(5);

        // A first visit asks for page 1 of thread 5.
        assertEquals("5", backend.last("forum/thread-detail").params.getString("tid"));
        assertEquals("1", backend.last("forum/thread-detail").params.getString("page"));
        assertTrue(page(post).contains("周末去爬山"));
        assertTrue(page(post).contains("集合地点在北门"));
        assertEquals("1/1", text(post, R.id.tv_page));
        assertEquals("3", text(post, R.id.post_zan_num));
        // No reply rows exist for this thread, and the reply count stays invisible.
        assertEquals(View.INVISIBLE, post.findViewById(R.id.tv_reply_num).getVisibility());
        assertEquals("说点什么吧...", text(post, R.id.tv_say_post));
    }

    @Test
    public void replyIsStoredCountedAndShownOnTheNextVisit() {
        seedPost(6);
        // Ten seeded replies fill exactly one page, so the reply posted below must move the page
        // count from 1/1 to 1/2.
        for (int i = 1; i <= 10; i++) {
            backend.table("thread_reply").add(new JSONObject().fluentPut("tid", 6).fluentPut("pid", i).fluentPut("content", "第" + i + "楼"));
        }
        signIn();
        SystemPostActivity post = openPost(6);
        post.findViewById(R.id.ll_say_post).performClick();
        // The reply box is a DialogFragment found by its tag. Its view's children are used by
        // position: index 1 is the text field and index 2 the send button.
        settle(() -> post.getSupportFragmentManager().findFragmentByTag("JsReplyView") != null);
        View box = ((DialogFragment) post.getSupportFragmentManager().findFragmentByTag("JsReplyView")).requireView();
        assertTrue(texts(box).contains("回复 楼主(老王)"));
        ((EditText) ((ViewGroup) box).getChildAt(1)).setText("算我一个");
        ((ViewGroup) box).getChildAt(2).performClick();
        // 10 seeded replies plus the new one give 11.
        settle(() -> "11".equals(text(post, R.id.tv_reply_num)));

        assertEquals("算我一个", backend.last("forum/reply-thread").params.getString("content"));
        // A reply_id of "0" goes with the "回复 楼主" header, the reply to the post itself.
        assertEquals("0", backend.last("forum/reply-thread").params.getString("reply_id"));
        assertEquals("11", text(post, R.id.tv_reply_num));
        // Eleven replies at ten a page make two pages.
        assertEquals("1/2", text(post, R.id.tv_page));
        // A new activity is opened, so the text must come back from the backend rather than from
        // the first screen.
        assertTrue(page(openPost(6)).contains("算我一个"));
    }

    @Test
    public void likeTogglesTheStoredLikeAndTheCount() {
        seedPost(7);
        signIn();
        SystemPostActivity post = openPost(7);
        // The first tap sends type 1 and moves the count from 3 to 4. The second tap sends type 0
        // and returns it to 3.
        post.findViewById(R.id.rl_forum_detail_like).performClick();
        settle(() -> "4".equals(text(post, R.id.post_zan_num)));

        assertEquals("1", backend.last("forum/ping-thread").params.getString("type"));
        assertEquals(1, stored(7).getIntValue("isping"));
        assertEquals(4, stored(7).getIntValue("pingnum"));

        post.findViewById(R.id.rl_forum_detail_like).performClick();
        settle(() -> "3".equals(text(post, R.id.post_zan_num)));
        assertEquals("0", backend.last("forum/ping-thread").params.getString("type"));
        assertEquals(0, stored(7).getIntValue("isping"));
    }

    @Test
    public void collectTogglesTheStoredCollection() {
        seedPost(8);
        SystemPostActivity post = openPost(8);
        post.findViewById(R.id.rl_collect).performClick();
        // Both the stored flag and the toast are awaited, so the assertions below see the finished
        // round trip.
        settle(() -> stored(8).getIntValue("isfavor") == 1 && "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("1", backend.last("forum/collect-thread").params.getString("is_favorite"));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());

        post.findViewById(R.id.rl_collect).performClick();
        settle(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", backend.last("forum/collect-thread").params.getString("is_favorite"));
        assertEquals(0, stored(8).getIntValue("isfavor"));
    }

    @Test
    public void shareHandsTheTitleAndLinkToTheSystemSheet() {
        seedPost(9);
        SystemPostActivity post = openPost(9);
        post.findViewById(R.id.post_share).performClick();
        // The share button opens a ShareDialog. Its "分享给朋友" row starts a chooser whose
        // EXTRA_INTENT holds the ACTION_SEND intent.
        ShareDialog dialog = (ShareDialog) ShadowDialog.getLatestDialog();
        View row = findText(dialog.getWindow().getDecorView(), "分享给朋友");
        row.performClick();

        Intent chooser = nextStarted();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is the title, a newline, then the backend url followed by
        // wap-view/forum/thread?tid= and the post id.
        assertEquals("周末去爬山\n" + backend.url() + "wap-view/forum/thread?tid=9", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void sharePanelCopyItemCopiesTheLinkAndClosesThePanel() {
        seedPost(11);
        SystemPostActivity post = openPost(11);
        post.findViewById(R.id.post_share).performClick();
        ShareDialog dialog = (ShareDialog) ShadowDialog.getLatestDialog();
        settle(() -> findText(dialog.getWindow().getDecorView(), "复制链接") != null);
        // findText returns the label. Its parent item holds the icon_share_cus view that takes the
        // click.
        View item = (View) findText(dialog.getWindow().getDecorView(), "复制链接").getParent();
        item.findViewById(R.id.icon_share_cus).performClick();
        assertTrue(settle(() -> !dialog.isShowing()));

        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(backend.url() + "wap-view/forum/thread?tid=11", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("拷贝链接成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unknownPostIsRefusedWithARetryThatLoadsItOnceItExists() {
        Bundle extras = new Bundle();
        extras.putString("tid", "404");
        SystemPostActivity post = (SystemPostActivity) launch(IntentRouter.getIntent(RuntimeEnvironment.getApplication(), "SystemPostActivity", extras));
        // No row with tid 404 exists, so the loading view shows the failure with the code and no
        // html reaches the web view.
        settle(() -> texts(post.mLoadingView).contains("加载失败(404)，点击重试"));
        assertTrue(texts(post.mLoadingView).contains("加载失败(404)，点击重试"));
        assertEquals(null, page(post));

        // Seeding the row before tapping retry shows that the retry makes a new request, not a
        // replay of the failed answer.
        seedPost(404);
        post.mLoadingView.performClick();
        settle(() -> page(post) != null);
        assertTrue(page(post).contains("周末去爬山"));
    }

    @Test
    public void signedOutReplyOpensTheLogin() {
        seedPost(10);
        SystemPostActivity post = openPost(10);
        post.findViewById(R.id.ll_say_post).performClick();

        // With no user signed in, the reply tap starts LoginActivity and never adds the reply box.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(null, post.getSupportFragmentManager().findFragmentByTag("JsReplyView"));
    }

    @Test
    public void shareDialogFilterAndReverseReloadTheReplies() {
        seedPost(12);
        SystemPostActivity post = openPost(12);
        tapShareOption(post, "只看楼主");
        // After "只看楼主" the last detail request must carry filter_type "1". After "正序查看" it must
        // carry reply_count "1".
        assertTrue(settle(() -> "1".equals(backend.last("forum/thread-detail").params.getString("filter_type"))));
        tapShareOption(post, "正序查看");
        assertTrue(settle(() -> "1".equals(backend.last("forum/thread-detail").params.getString("reply_count"))));
    }

    /**
     * The share panel is opened again for each option, found by its label prefix, and its item's
     * icon is clicked.
     */
    private static void tapShareOption(SystemPostActivity post, String title) {
        post.findViewById(R.id.post_share).performClick();
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        settle(() -> findText(panel, title) != null);
        ((View) findText(panel, title).getParent()).findViewById(R.id.icon_share_cus).performClick();
    }

    @Test
    public void aPostThatNeverLoadedRefreshesAndClosesCleanly() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("tid", "405");
        // The post is built through its own controller so the test can pause, stop and destroy it
        // itself.
        ActivityController<SystemPostActivity> controller = Robolectric.buildActivity(SystemPostActivity.class,
                IntentRouter.getIntent(RuntimeEnvironment.getApplication(), "SystemPostActivity", extras)).setup();
        SystemPostActivity post = controller.get();
        settle(() -> texts(post.mLoadingView).contains("加载失败(404)"));

        // The refresh listener is read from SwipeRefreshLayout's private mListener field by
        // reflection, so a refresh can be fired without a swipe gesture.
        java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(post.findViewById(R.id.swipeRefreshLayout))).onRefresh();
        controller.pause().stop().destroy();
        // Destroying the activity must unregister it from the app bus, even though its page never
        // loaded.
        assertFalse(MyApplication.getBus().isRegistered(post));
    }

    @Test
    public void aCertificateErrorNeverLetsThePageLoad() {
        seedPost(13);
        SystemPostActivity post = openPost(13);
        WebView web = (WebView) ((ViewGroup) post.findViewById(R.id.web_layout)).getChildAt(0);
        // Index 0 records proceed and index 1 records cancel on the handler handed to the client.
        boolean[] answer = new boolean[2];
        // The SslError argument is null; only the handler and the dialog that follows are
        // exercised.
        shadowOf(web).getWebViewClient().onReceivedSslError(web, new SslErrorHandler() {
            @Override
            public void proceed() {
                answer[0] = true;
            }

            @Override
            public void cancel() {
                answer[1] = true;
            }
        }, null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Pressing the dialog's positive button must end in cancel, and proceed is never called.
        assertTrue(settle(() -> answer[1]));
        assertFalse(answer[0]);
    }

    @Test
    public void fullScreenVideoIsShownAndBackRestoresThePage() {
        seedPost(14);
        SystemPostActivity post = openPost(14);
        WebView web = (WebView) ((ViewGroup) post.findViewById(R.id.web_layout)).getChildAt(0);
        View video = new View(post);
        boolean[] hidden = new boolean[1];
        // The callback flags hidden[0], which shows that leaving full screen notifies the web
        // view's custom view callback.
        shadowOf(web).getWebChromeClient().onShowCustomView(video, () -> hidden[0] = true);
        FullVideoSizeEvent size = new FullVideoSizeEvent();
        // The event is tagged with the post's extraText, which these tests use to address bus
        // events to this activity.
        size.setTag(post.extraText);
        size.setWidth(1280);
        size.setHeight(720);
        MyApplication.getBus().post(size);
        assertEquals(View.VISIBLE, video.getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, post.getRequestedOrientation());

        // Back first closes the video: the activity keeps running, the video container is emptied,
        // portrait returns and the fullscreen window flag is cleared.
        post.onBackPressed();
        assertTrue(hidden[0]);
        assertFalse(post.isFinishing());
        assertEquals(0, ((ViewGroup) post.findViewById(R.id.frame_full_video_content)).getChildCount());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, post.getRequestedOrientation());
        assertEquals(0, post.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Test
    public void pageEventsLikeFollowAndOpenTheReplyBox() {
        seedPost(15);
        signIn();
        SystemPostActivity post = openPost(15);
        WebView web = (WebView) ((ViewGroup) post.findViewById(R.id.web_layout)).getChildAt(0);
        // "liked" is the javascript callback name. The call written back must start with it and
        // end with the signed-in uid and name.
        MyApplication.getBus().post(new SetLoadingFalseEvent(post.extraText, "liked"));
        assertTrue(settle(() -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).startsWith("liked(")));
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().endsWith(",\"12\",\"小李\");"));

        // The last follow request is kept, so a new one can be told apart by identity.
        BackendServer.Request before = backend.last("user/follow");
        MyApplication.getBus().post(new FollowUserEvent(post.extraText, 0, "followed"));
        // The answer must have come back too: a second tap while the first is in flight is ignored.
        assertTrue(settle(() -> backend.last("user/follow") != before && !post.followRequesting));
        assertEquals("1", backend.last("user/follow").params.getString("type"));
        BackendServer.Request follow = backend.last("user/follow");
        // A status of 0 in the event gave type "1", and a status of 1 is expected to give type
        // "0".
        MyApplication.getBus().post(new FollowUserEvent(post.extraText, 1, "followed"));
        assertTrue(settle(() -> backend.last("user/follow") != follow));
        assertEquals("0", backend.last("user/follow").params.getString("type"));

        // The event carries its JSON options and a callback name, and it must open the same tagged
        // reply box that the bottom bar opens.
        MyApplication.getBus().post(new ReplyForumEvent(post.extraText, "{\"textPlaceholder\":\"回复老王\"}", "", "", "replied"));
        assertTrue(settle(() -> post.getSupportFragmentManager().findFragmentByTag("JsReplyView") != null));
    }

    /**
     * Depth-first search in child order for the first TextView whose text starts with the prefix;
     * returns null if none matches.
     */
    private static View findText(View view, String prefix) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(prefix)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), prefix);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
