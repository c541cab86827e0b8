/*
 * Drives the forum plate page and the new-post flow end to end. Each test seeds the backend's
 * forums and threads tables, opens the plate through IntentRouter, waits with settle until the
 * expected text shows, then checks the rendered views and the last request sent for a path.
 * Publishing runs plate, publish button, then NewForumPublish2Activity. It needs a signed-in user
 * and a base_setting row with publish_type 1 loaded before the plate opens. Every plate id a test
 * creates is recorded in plates, so the @After method removes only those forums and threads and
 * then resets the settings and the user.
 */
package com.pelmevex.app82419;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app82419.activity.Forum.ForumPlateActivity;
import com.pelmevex.app82419.activity.Forum.SystemPostActivity;
import com.pelmevex.app82419.newforum.activity.NewForumPublish2Activity;
import com.pelmevex.app82419.newforum.widget.RichEditor;
import com.pelmevex.app82419.util.IntentRouter;
import com.pelmevex.app82419.wedgit.DeclarationBarView;
import com.qianfanyun.base.util.basesetting.BaseSettingUtils;
import com.wangjing.dbhelper.model.UserDataEntity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

import user.UserManager;

public class ForumJobsTest extends AppTest {

    /**
     * Fids of the plates the current test created; only signOut reads it, to delete their forum
     * and thread rows. JUnit 4 builds a new instance for each test, so it starts empty every time.
     */
    private final List<String> plates = new ArrayList<>();

    /** Stores a plate with one tab. */
    private void plate(String fid, String name) {
        plates.add(fid);
        // Every plate gets the single tab parsed here, which platePageShowsItsInfoAndThreads looks
        // for by name; the description is the name plus a fixed suffix, so plate("301", "摄影版")
        // stores "摄影版的介绍".
        JSONObject forum = JSON.parseObject("{tabs:[{tab_id:1,tab_name:'最新'}]}");
        forum.put("fid", fid);
        forum.put("name", name);
        forum.put("desc", name + "的介绍");
        backend.table("forums").add(forum);
    }

    /**
     * Adds a thread row to a plate without recording anything in plates; signOut still removes it
     * because it matches rows by fid.
     */
    private static void thread(String fid, String title) {
        JSONObject thread = new JSONObject();
        // The tid is 3000 plus the current row count, so with an empty table the first thread gets
        // 3000 and the next 3001.
        thread.put("tid", 3000 + backend.table("threads").size());
        thread.put("fid", fid);
        thread.put("title", title);
        backend.table("threads").add(thread);
    }

    /**
     * Opens the plate by its route name with the fid as a String extra, the same way the app's
     * router builds the intent, and returns the launched activity.
     */
    private static Activity openPlate(String fid) {
        Bundle extras = new Bundle();
        extras.putString("fid", fid);
        return launch(IntentRouter.getIntent(RuntimeEnvironment.getApplication(), "ForumPlateActivity", extras));
    }

    @Test
    public void platePageShowsItsInfoAndThreads() {
        plate("301", "摄影版");
        thread("301", "第一次拍星空");
        Activity page = openPlate("301");
        // Threads arrive after the page opens, so the test waits for the thread title before it
        // collects the texts once for all the checks below.
        settle(() -> texts(page.getWindow().getDecorView()).contains("第一次拍星空"));

        String shown = texts(page.getWindow().getDecorView());
        assertEquals(ForumPlateActivity.class, page.getClass());
        assertTrue(shown, shown.contains("摄影版的介绍"));
        assertTrue(shown, shown.contains("最新"));
        assertTrue(shown, shown.contains("第一次拍星空"));
        // Confirms the page asked for the plate it was given: the plate-index request carries fid
        // "301".
        assertEquals("301", backend.last("forum/plate-index").params.getString("fid"));
    }

    /**
     * Signs a user in, with the site set to the new publish screen, and opens it from the plate's
     * publish button, as the program does; returns it once its editor page has loaded.
     */
    private static Activity openPublishFromPlate(String fid, String name) {
        UserDataEntity user = new UserDataEntity();
        user.setUid(21);
        user.setUsername("发帖人");
        UserManager.getInstance().setUserData(user);
        // This row must be in place and reloaded through settings() before openPlate, so the
        // plate's publish button already sees the new publish type when it is tapped.
        backend.table("base_setting").add(JSON.parseObject("{publish_type:1}"));
        settings();
        Activity plate = openPlate(fid);
        // Waiting for the plate name makes sure the plate's data has loaded before the publish
        // button is tapped.
        settle(() -> texts(plate.getWindow().getDecorView()).contains(name));
        plate.findViewById(R.id.iv_publish).performClick();
        // Started screens are not brought up on their own; the intent is read back and launched by
        // hand below.
        Intent next = nextStarted();
        assertEquals(NewForumPublish2Activity.class.getName(), next.getComponent().getClassName());
        // The count is taken before launch, so the wait below reacts only to a declaration request
        // from this page and not to one sent in an earlier test.
        long declarationCalls = calls("tool/ai-declaration-list");
        Activity publish = launch(next);
        // The page sets up its editor once publish-init answers, then asks for the declarations.
        settle(() -> calls("tool/ai-declaration-list") > declarationCalls);
        RichEditor editor = publish.findViewById(R.id.rich_webView);
        // Robolectric's WebView does not load pages, so the editor's own WebViewClient is called
        // with onPageFinished by hand to let the page treat the editor as loaded.
        shadowOf(editor).getWebViewClient().onPageFinished(editor, editor.getUrl());
        settle(() -> texts(publish.getWindow().getDecorView()).contains(name));
        // The publish button ignores a tap within 500 ms of the last tap anywhere (in any test).
        waitOutClickGuard();
        return publish;
    }

    /**
     * Counts recorded requests for one path while holding the lock of the received list, as
     * requests in LoginJobsTest also does.
     */
    private static long calls(String path) {
        synchronized (backend.received) {
            return backend.received.stream().filter(r -> r.path.equals(path)).count();
        }
    }

    private static void settings() {
        // The one-element array lets the callback set a flag from inside the lambda. The callback
        // sets it whatever result it gets, so settle waits for any answer to the settings request.
        boolean[] loaded = new boolean[1];
        BaseSettingUtils.getInstance().requestBaseSetting(success -> loaded[0] = true);
        settle(() -> loaded[0]);
    }

    @After
    public void signOut() {
        // The plates and their threads go, so that other tests' posts and plates stand alone.
        backend.table("threads").removeIf(row -> plates.contains(row.getString("fid")));
        backend.table("forums").removeIf(row -> plates.contains(row.getString("fid")));
        backend.table("base_setting").removeIf(row -> row.containsKey("publish_type"));
        settings();
        UserManager.getInstance().clear();
    }

    @Test
    public void publishedPostIsStoredAndListedOnItsPlate() {
        plate("302", "旅行版");
        backend.table("ai_declarations").add(JSON.parseObject("{mark_id:1,mark:'内容由AI生成'}"));
        Activity publish = openPublishFromPlate("302", "旅行版");
        DeclarationBarView declarations = publish.findViewById(R.id.declarationBarView);
        // The bar turns clickable once the declaration list, here the one seeded row, has been
        // loaded.
        assertTrue(settle(declarations::isClickable));
        // The publish page sends the plate id as a number: "302" from the plate arrives as 302.
        assertEquals(302, backend.last("forum/publish-init").params.getIntValue("fid"));

        ((EditText) publish.findViewById(R.id.et_title)).setText("洱海骑行路线");
        publish.findViewById(R.id.tv_forum_publish).performClick();
        // The post is stored asynchronously, so the test waits until a thread row with the typed
        // title exists before it checks the request.
        settle(() -> backend.table("threads").stream().anyMatch(t -> "洱海骑行路线".equals(t.getString("title"))));

        // The plate id travels on as target_fid, so the post lands on the plate it was opened
        // from.
        assertEquals(302, backend.last("forum/publish").params.getIntValue("target_fid"));
        Intent next = nextStarted();
        assertEquals(ForumPlateActivity.class.getName(), next.getComponent().getClassName());
        Activity plate = launch(next);
        assertTrue(settle(() -> texts(plate.getWindow().getDecorView()).contains("洱海骑行路线")));

        ((View) find(plate.getWindow().getDecorView(), "洱海骑行路线").getParent().getParent()).performClick();
        Intent post = nextStarted();
        assertEquals(SystemPostActivity.class.getName(), post.getComponent().getClassName());
        // The newest thread row is the one just published, and its tid is passed on as a String
        // extra.
        assertEquals(backend.table("threads").get(backend.table("threads").size() - 1).getString("tid"), post.getStringExtra("tid"));
    }

    @Test
    public void postWithoutTitleOrBodyIsRefused() {
        plate("303", "美食版");
        Activity publish = openPublishFromPlate("303", "美食版");
        // The last publish request is kept before the tap; assertSame below compares by identity,
        // which proves that no new request was sent.
        BackendServer.Request lastSent = backend.last("forum/publish");
        publish.findViewById(R.id.tv_forum_publish).performClick();
        // The refusal shows up only as a toast, so the test waits for one before it reads the
        // text.
        settle(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("请输入帖子内容", ShadowToast.getTextOfLatestToast());
        assertSame(lastSent, backend.last("forum/publish"));
    }
}
