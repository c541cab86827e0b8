/*
 * Robolectric tests that drive forum-area screens end to end: the discover tab, tag pages, the
 * custom forum and info-flow screens, column fragments, a full-screen ad, and the post-publishing
 * flow with its sub-screens. Each test seeds rows in the backend tables, then opens a screen by
 * link, intent or fragment transaction. It acts through taps, touch events or direct calls, and
 * checks visible text, started intents and recorded backend requests. Screens the app starts are
 * picked up through next(), which checks their class before launching them, so a test can go from
 * the publish screen to an editor and back. clearStore runs after each test and empties the tables
 * and resets the config that tests change, so one test's data does not reach the next.
 */
package com.pelmevex.app82419;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app82419.activity.Forum.ForumCustomActivity;
import com.pelmevex.app82419.activity.TagDetailActivity;
import com.pelmevex.app82419.activity.VLayoutDisplayActivity;
import com.pelmevex.app82419.activity.infoflowmodule.delegateadapter.InfoFlowDelegateAdapter;
import com.pelmevex.app82419.fragment.forum.FilterTypeFragment;
import com.pelmevex.app82419.fragment.video.PayContentVideoDetailActivity;
import com.pelmevex.app82419.newforum.activity.ChooseMusicActivity;
import com.pelmevex.app82419.newforum.activity.ChooseWatchLimitsActivity;
import com.pelmevex.app82419.newforum.activity.ForumDetailEditActivity;
import com.pelmevex.app82419.newforum.activity.LocalMusicsActivity;
import com.pelmevex.app82419.newforum.activity.NewForumPublishActivity;
import com.pelmevex.app82419.newforum.activity.SetCoverActivity;
import com.pelmevex.app82419.newforum.activity.SummaryActivity;
import com.pelmevex.app82419.newforum.widget.AddPicNoteDialog;
import com.pelmevex.app82419.newforum.widget.BottomChooseSettingDialog;
import com.pelmevex.app82419.newforum.widget.FullAdWeight;
import com.pelmevex.app82419.newforum.widget.RichEditor;
import com.pelmevex.app82419.util.FragmentFactory;
import com.pelmevex.app82419.util.IntentRouter;
import com.qianfanyun.base.entity.common.CommonAttachEntity;
import com.qianfanyun.base.entity.forum.newforum.ForumItemEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.skinlibrary.ConfigProvider;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.file.Files;

public class ForumAreaJobsTest extends AppTest {

    /**
     * The plate id that the publish tests store and clearStore removes. openPublish parses it as
     * an int, so it must stay a numeric string; the request check expects 701.
     */
    private static final String FID = "701";

    @After
    public void clearStore() {
        // Empties each table these tests fill, so rows added in one test never show up in another
        // test's screens.
        backend.table("discover_modules").clear();
        backend.table("tags").clear();
        backend.table("tag_modules").clear();
        backend.table("column_modules").clear();
        // The forums table is only filtered: just the row with this test's plate id is removed,
        // and any other rows stay.
        backend.table("forums").removeIf(row -> FID.equals(row.getString("fid")));
        // Overwrites the tab layout that the discover test writes into ConfigProvider, so later
        // MainTabActivity launches do not pick it up.
        ConfigProvider.getInstance(RuntimeEnvironment.getApplication()).setConfigJson("");
    }

    private static Activity open(String link) {
        // Launches the intent the app's own router builds for the link, so each screen is reached
        // the way a deep link reaches it.
        return launch(IntentRouter.getIntent(RuntimeEnvironment.getApplication(), link, null));
    }

    private static String shown(Activity activity) {
        // The whole window's text, from texts(). It is used both as the content under test and as
        // the assertion message.
        return texts(activity.getWindow().getDecorView());
    }

    /** Taps the text as a user does: the row or button holding it takes the tap. */
    private static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        // Failing here, with the full screen text as the message, shows what was on screen when
        // the text could not be found.
        assertNotNull(text + " in\n" + shown(activity), view);
        // Climbs from the matched view to the nearest ancestor that has a click listener. If no
        // view on the way has one, the climb stops at the top view and that view gets the click.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Runs the main looper's pending work, so whatever the click posts, such as list updates
        // or started screens, has happened before the test looks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The screen the app started next, launched; it must be of this class. */
    private static Activity next(Class<? extends Activity> expected) {
        // Takes the intent the app started; a null means no screen was started, and the test fails
        // here instead of inside launch.
        Intent intent = nextStarted();
        assertNotNull(intent);
        // Comparing class names before launching keeps a wrong screen from being launched and
        // tested as if it were the expected one.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return launch(intent);
    }

    /**
     * Builds a backend module row in the {type, data} shape. The data goes through fastjson, which
     * accepts the unquoted keys and single-quoted strings used throughout these tests.
     */
    private static JSONObject module(int type, String data) {
        JSONObject module = new JSONObject();
        module.put("type", type);
        module.put("data", JSON.parseObject(data));
        return module;
    }

    // ---- home and discover ----

    @Test
    public void discoverTabShowsItsModulesAndOpensAPaidVideo() {
        // Two discover modules: a type 1 module with a title, and a type 128 grid whose single
        // video item has id 57, the id later expected in the started intent.
        backend.table("discover_modules").add(module(1, "{title:'周末城市活动'}"));
        backend.table("discover_modules").add(module(128, "{item_per_row:2,items:[{id:57,title:'春天的花',view_num:'12',time_out:'03:12',attach:{origin_url:''}}]}"));
        // Only a discover tab and a my tab are configured, which gives MainTabActivity a discover
        // tab to show.
        ConfigProvider.getInstance(RuntimeEnvironment.getApplication())
                .setConfigJson("{layout_setting:{modules:[{type:'discover',tab_name:'发现'},{type:'my',tab_name:'我的'}]}}");
        Activity main = launch(new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class));
        // The video title appears only once the discover data has come back.
        assertTrue(shown(main), settle(() -> shown(main).contains("春天的花")));

        assertTrue(shown(main).contains("周末城市活动"));
        // backend.last returns the latest recorded request for a path; a non-null result shows the
        // screen asked site/discover for its modules.
        assertNotNull(backend.last("site/discover"));
        tap(main, "春天的花");
        Intent video = nextStarted();
        assertEquals(PayContentVideoDetailActivity.class.getName(), video.getComponent().getClassName());
        // The paid video screen must get the tapped item's id as its videoId extra, here 57 from
        // the seeded module.
        assertEquals("57", video.getStringExtra("videoId"));
    }

    @Test
    public void tagPageShowsTheTagAndItsModules() {
        JSONObject tag = JSON.parseObject("{tag_id:'5',tag_name:'夜景摄影'}");
        backend.table("tags").add(tag);
        JSONObject item = module(1, "{title:'城市夜景技巧'}");
        // tag_id 5 ties this module to the tag row added above.
        item.put("tag_id", "5");
        backend.table("tag_modules").add(item);
        // type=1 in the link must reach the tag-detail request unchanged, as the last assert
        // checks.
        Activity page = open("app82419://tagdetail?tag_id=5&type=1");
        // The result of settle is not asserted here; the content check below fails instead if the
        // module never shows.
        settle(() -> shown(page).contains("城市夜景技巧"));

        assertEquals(TagDetailActivity.class, page.getClass());
        assertEquals("夜景摄影", ((TextView) page.findViewById(R.id.title_tag_detail)).getText().toString());
        assertTrue(shown(page).contains("城市夜景技巧"));
        assertEquals("1", backend.last("home/tag-detail").params.getString("type"));
    }

    @Test
    public void unknownTagShowsTheFailureState() {
        // No tag row has id 404, so the page must show its failure text, and the request must
        // still have carried that id.
        Activity page = open("app82419://tagdetail?tag_id=404");
        assertTrue(settle(() -> shown(page).contains("加载失败")));
        assertEquals("404", backend.last("home/tag-detail").params.getString("tag_id"));
    }

    @Test
    public void customForumPageShowsTheLinksForumName() {
        // The page text must hold the forum name from the link and also the pagettitle pair
        // exactly as the link writes it.
        Activity page = open("app82419://forumcustom?forumname=本地圈&pagettitle=社区首页");
        assertEquals(ForumCustomActivity.class, page.getClass());
        assertTrue(shown(page), shown(page).contains("本地圈"));
        assertTrue(shown(page).contains("pagettitle=社区首页"));
    }

    @Test
    public void infoFlowDisplayShowsAnInfoFlowList() {
        Activity page = open("app82419://vlayoutdisplay");
        assertEquals(VLayoutDisplayActivity.class, page.getClass());
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // Only the adapter's type is checked. No modules are seeded for this screen.
        assertTrue(list.getAdapter() instanceof InfoFlowDelegateAdapter);
    }

    @Test
    public void filterTypeShowsItsPosition() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its text view exists and must show position
        // 3 as text.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, FilterTypeFragment.newInstance(3)).commitNow();
        assertEquals("3", ((TextView) host.findViewById(R.id.tv_text)).getText().toString());
    }

    @Test
    public void fullScreenAdShowsItsButtonAndOpensItsLink() {
        // The info-flow screen only serves as a host for the ad view, which is never added to its
        // layout.
        Activity host = open("app82419://vlayoutdisplay");
        FullAdWeight ad = new FullAdWeight(host);
        // left[0] records next() and left[1] records gotoWebView(), so the final check needs both
        // callbacks to have fired.
        boolean[] left = showFullAd(ad);

        // button_tip from the ad data becomes the watch button's text, and with show_pass_type 0
        // the pass button must be visible.
        assertEquals("看看新版块", ((TextView) ad.findViewById(R.id.tv_watch_ad)).getText().toString());
        assertEquals(View.VISIBLE, ad.findViewById(R.id.btn_pass).getVisibility());
        waitOutClickGuard();
        // Clicking the ad body routes its direct link, a forumcustom link, so ForumCustomActivity
        // must be the screen started.
        ad.findViewById(R.id.fl_layout).performClick();
        assertEquals(ForumCustomActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(left[0] && left[1]);
    }

    /** Shows the ad; the answer records whether it went on to the next screen [0] and to its link [1]. */
    private static boolean[] showFullAd(FullAdWeight ad) {
        // The flags sit in an array so the anonymous callback can set them from inside.
        boolean[] left = new boolean[2];
        ad.setCallBack(new FullAdWeight.CallBack() {
            @Override
            public void next() {
                left[0] = true;
            }

            @Override
            public void gotoWebView() {
                left[1] = true;
            }
        });
        ModuleItemEntity item = new ModuleItemEntity();
        // Type 500 data with full_screen 1, a button tip, a direct link and one attach image. Only
        // its text, buttons and link are checked, not the image.
        item.setType(500);
        item.setData(JSON.parseObject("{ad_id:9,name:'开屏',button_tip:'看看新版块',show_pass_type:0,full_screen:1,"
                + "direct:'app82419://forumcustom?forumname=活动圈',attach:[{url:'http://127.0.0.1:9/ad.png'}]}"));
        ad.showAd(item);
        return left;
    }

    @Test
    public void fullScreenAdLeftForAnotherAppIsClosedOnReturn() {
        // A controller is kept so the host can be paused, stopped, started and resumed, as when
        // the user leaves for another app and comes back.
        ActivityController<VLayoutDisplayActivity> host = Robolectric.buildActivity(VLayoutDisplayActivity.class,
                IntentRouter.getIntent(RuntimeEnvironment.getApplication(), "app82419://vlayoutdisplay", null)).setup();
        boolean[] left = showFullAd(new FullAdWeight(host.get()));
        host.pause().stop();
        // Five seconds pass while the host is stopped and next() must still not have been called.
        // Only starting and resuming the host closes the ad and calls it.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        assertFalse(left[0]);
        host.start().resume();
        assertTrue(left[0]);
    }

    /** Shows the column the column factory makes for this type and tab in a screen of its own. */
    private static AppCompatActivity column(int type, int tabId) {
        // Each column gets its own bare host. The fragment is committed at once and the main
        // looper idled, so work posted during the commit has run before the caller checks.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, FragmentFactory.createColumnFragment(type, tabId, "", "", 0, true, null, "")).commitNow();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return host;
    }

    private static void columnModule(int tabId, int type, String data) {
        JSONObject module = module(type, data);
        // A column module is an ordinary module row plus the tab_id that ties it to one column.
        module.put("tab_id", tabId);
        backend.table("column_modules").add(module);
    }

    @Test
    public void topicColumnShowsItsTopicsInAGrid() {
        // One type 1 topic in tab 41 with an author and one picture attach; column type 4 must
        // show both its text and the author name.
        columnModule(41, 1, "{id:8,content:'周末去爬山',like_num:'3',author:{username:'山友'},attaches:[{type:1,url:'',width:300,height:400}]}");
        AppCompatActivity host = column(4, 41);
        assertTrue(shown(host), settle(() -> shown(host).contains("周末去爬山")));
        assertTrue(shown(host).contains("山友"));
        // The column request must carry the tab id the fragment was created with.
        assertEquals(41, backend.last("home/column-data").params.getIntValue("tab_id"));
    }

    @Test
    public void channelColumnShowsShortPostsAndSearch() {
        // Tab 42 gets a type 131 search entry and a type 121 short post, and column type 15 must
        // render both.
        columnModule(42, 131, "{title:'搜索本地好店'}");
        columnModule(42, 121, "{id:3,side_id:3,user_name:'小林',content:'今天的晚霞'}");
        AppCompatActivity host = column(15, 42);
        assertTrue(shown(host), settle(() -> shown(host).contains("今天的晚霞")));
        assertTrue(shown(host).contains("搜索本地好店"));
    }

    // ---- publishing ----

    /** Stores the plate with its publish settings and opens the publish screen for it. */
    private static Activity openPublish() {
        // Default reward steps: one with cash 0 and one with cash 2.
        return openPublish("[{cash:'0',title:'不需要打赏'},{cash:'2',title:'2元'}]");
    }

    /** As openPublish(), with these reward steps for the plate. */
    private static Activity openPublish(String rewardSteps) {
        // The plate row has two view ranges and rewards turned on. The reward steps are spliced in
        // as raw text, so callers must pass a valid JSON array.
        backend.table("forums").add(JSON.parseObject("{fid:'" + FID + "',name:'手作版',qiniu_prefix:'http://files.test/',"
                + "show_range:[{type:'0',title:'所有人可见'},{type:'1',title:'仅粉丝可见'}],"
                + "reward_open:1,reward_step:" + rewardSteps + "}"));
        Activity opener = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // navToActivityWithFid only starts the intent from a throwaway host; next() then checks
        // the class and launches the publish screen itself.
        NewForumPublishActivity.navToActivityWithFid(opener, Integer.parseInt(FID));
        Activity publish = next(NewForumPublishActivity.class);
        // The plate name shows only after the publish-init request is answered, so every caller
        // starts from a loaded screen.
        assertTrue(settle(() -> shown(publish).contains("手作版")));
        return publish;
    }

    @Test
    public void publishScreenLoadsThePlateAndATextPartIsEdited() throws Exception {
        Activity publish = openPublish();
        // The fid is sent as the number 701, parsed from FID.
        assertEquals(701, backend.last("forum/publish-init").params.getIntValue("fid"));
        assertTrue(shown(publish).contains("所有人可见"));

        tap(publish, "点击输入正文");
        Activity edit = next(ForumDetailEditActivity.class);
        // The editor shows the title of the cash 0 reward step from the default steps.
        assertTrue(shown(edit).contains("不需要打赏"));
        RichEditor editor = edit.findViewById(R.id.editor);
        // Typing in the web editor is reproduced by calling its JavaScript bridge directly. The
        // object registered as RichEditorJs is looked up on the shadow WebView, and its
        // onTextChange gets the HTML and the plain text.
        Object bridge = shadowOf(editor).getJavascriptInterface("RichEditorJs");
        Method typed = bridge.getClass().getMethod("onTextChange", String.class, String.class);
        // setAccessible lets the reflective call go through even when the bridge's class is not
        // public.
        typed.setAccessible(true);
        typed.invoke(bridge, "<p>木勺的做法</p>", "木勺的做法");
        // Idling first lets the text change posted to the main thread reach the editor before
        // finish sends the part back.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        edit.findViewById(R.id.tv_finish).performClick();

        assertTrue(settle(() -> shown(publish).contains("木勺的做法")));
    }

    @Test
    public void textPartOpensWhenNoRewardStepMatchesItsCash() {
        // Neither step has cash 0. The permission label must then stay empty, and the editor must
        // still be built.
        Activity publish = openPublish("[{cash:'2',title:'2元'},{cash:'5',title:'5元'}]");
        tap(publish, "点击输入正文");
        Activity edit = next(ForumDetailEditActivity.class);
        assertEquals("", ((TextView) edit.findViewById(R.id.tv_dashang_permission)).getText().toString());
        assertNotNull(edit.findViewById(R.id.editor));
    }

    @Test
    public void backWithOnlyATitleOffersToKeepADraft() {
        Activity publish = openPublish();
        ((EditText) publish.findViewById(R.id.et_title)).setText("只有标题");
        // A title alone counts as content: back must show the two-button dialog and leave the
        // screen open instead of finishing it.
        publish.onBackPressed();

        assertTrue(ShadowDialog.getLatestDialog() instanceof Custom2btnDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(publish.isFinishing());
    }

    @Test
    public void backWithOnlyPicturesInTheTextPartOffersToKeepADraft() {
        Activity publish = openPublish();
        tap(publish, "点击输入正文");
        ForumDetailEditActivity edit = (ForumDetailEditActivity) next(ForumDetailEditActivity.class);
        // The picture goes straight into the part's entity with no text, and finish returns the
        // part. Pictures alone must also count as content for the draft dialog.
        ForumDetailEditActivity.getForumItemEntity(edit).attaches.add(picture("http://127.0.0.1:9/p.png"));
        edit.findViewById(R.id.tv_finish).performClick();
        publish.onBackPressed();

        assertTrue(ShadowDialog.getLatestDialog() instanceof Custom2btnDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(publish.isFinishing());
    }

    @Test
    public void pictureDraggedARowUpTakesThatPlaceAndTheOthersMoveOn() {
        openPublish();
        ForumItemEntity part = new ForumItemEntity();
        // A type 7 part with five pictures whose urls are the letters a to e, so the final order
        // reads as one string.
        part.setType(7);
        part.attaches = new java.util.ArrayList<>();
        for (String name : new String[]{"a", "b", "c", "d", "e"}) {
            part.attaches.add(picture(name));
        }
        ForumItemEntity[] back = new ForumItemEntity[1];
        // back[0] receives the edited part through the editor's callback; an array is used because
        // the lambda cannot assign a local variable.
        ForumDetailEditActivity.navToActivity(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), part, edited -> back[0] = edited);
        Activity edit = next(ForumDetailEditActivity.class);
        RecyclerView pictures = edit.findViewById(R.id.choose_pic).findViewById(R.id.recyclerView);
        // The list is measured and laid out at 1000 by 1000 by hand, so its children have
        // positions before any touch events are sent.
        pictures.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        pictures.layout(0, 0, 1000, 1000);
        // The drag starts on the fifth picture, as a long press does; the finger goes up one row onto the first.
        View first = pictures.getChildAt(0);
        // The drag below casts the list's item decoration at index 1 to ItemTouchHelper, so it
        // depends on that decoration order; startDrag gets the fifth picture's holder.
        View fifth = pictures.getChildAt(4);
        ((ItemTouchHelper) pictures.getItemDecorationAt(1)).startDrag(pictures.getChildViewHolder(fifth));
        float x = fifth.getLeft() + 5;
        float y = fifth.getTop() + 5;
        // up moves y by the row distance plus 2 px more. With the fifth picture at top 250, the
        // first at top 0 and y = 255, up is 255 − 250 − 2 = 3, a point 3 px inside the first
        // picture's top edge.
        float up = y - (fifth.getTop() - first.getTop()) - 2;
        // Down, move and up come at 0, 10 and 20 ms; the move and the up use the same point, so
        // the drop lands on the first picture.
        pictures.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        pictures.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x, up, 0));
        pictures.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x, up, 0));
        edit.findViewById(R.id.tv_finish).performClick();

        StringBuilder order = new StringBuilder();
        for (CommonAttachEntity attach : back[0].attaches) {
            order.append(attach.getUrl());
        }
        // The fifth picture takes the first place and a to d each shift one place on, giving
        // eabcd.
        assertEquals("eabcd", order.toString());
    }

    private static CommonAttachEntity picture(String url) {
        CommonAttachEntity picture = new CommonAttachEntity();
        picture.setUrl(url);
        return picture;
    }

    @Test
    public void pictureNoteIsKeptWithThePartsPicture() {
        openPublish();
        ForumItemEntity part = new ForumItemEntity();
        part.setType(7);
        part.attaches = new java.util.ArrayList<>();
        CommonAttachEntity picture = new CommonAttachEntity();
        picture.setUrl("http://127.0.0.1:9/p.png");
        part.attaches.add(picture);
        ForumItemEntity[] back = new ForumItemEntity[1];
        Activity opener = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ForumDetailEditActivity.navToActivity(opener, part, edited -> back[0] = edited);
        Activity edit = next(ForumDetailEditActivity.class);
        RecyclerView pictures = edit.findViewById(R.id.choose_pic).findViewById(R.id.recyclerView);
        // Specs of 0 are UNSPECIFIED with no size. The layout that follows still gives the list a
        // 1000 by 1000 frame, so its first child can be clicked.
        pictures.measure(0, 0);
        pictures.layout(0, 0, 1000, 1000);
        pictures.getChildAt(0).performClick();
        // Clicking the picture opens the note dialog, taken as the latest dialog; the note is
        // typed and confirmed there.
        AddPicNoteDialog note = (AddPicNoteDialog) ShadowDialog.getLatestDialog();
        note.getEdit().setText("榫卯细节");
        note.getOkButton().performClick();
        edit.findViewById(R.id.tv_finish).performClick();

        // The note must come back as the picture's description in the part handed to the callback.
        assertEquals("榫卯细节", back[0].attaches.get(0).getDescription());
    }

    @Test
    public void praiseSettingDialogReportsTheChoice() {
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BottomChooseSettingDialog dialog = new BottomChooseSettingDialog(host);
        // A boxed Boolean that starts out null, so FALSE shows the callback both ran and reported
        // the not-all choice.
        Boolean[] chosen = new Boolean[1];
        // The dialog starts with all chosen (true); clicking the not-all row and then confirming
        // must report false.
        dialog.setData(true, all -> chosen[0] = all);
        dialog.show();
        dialog.findViewById(R.id.rl_not_all).performClick();
        dialog.findViewById(R.id.tv_confirm).performClick();

        assertEquals(Boolean.FALSE, chosen[0]);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.iv_not_choose_all).getVisibility());
    }

    @Test
    public void chosenWatchLimitShowsOnThePublishScreen() {
        Activity publish = openPublish();
        publish.findViewById(R.id.tv_choose_watch_limit).performClick();
        Activity limits = next(ChooseWatchLimitsActivity.class);
        tap(limits, "仅粉丝可见");
        limits.findViewById(R.id.tv_complete).performClick();

        assertEquals("仅粉丝可见", ((TextView) publish.findViewById(R.id.tv_choose_watch_limit)).getText().toString());
    }

    @Test
    public void summaryIsCheckedAndComesBackToThePublishScreen() {
        Activity publish = openPublish();
        publish.findViewById(R.id.iv_zaiyao).performClick();
        Activity summary = next(SummaryActivity.class);
        EditText field = summary.findViewById(R.id.et_summary);
        // Three characters are under the 16-character minimum named in the toast, so saving is
        // refused and the screen stays open.
        field.setText("太短了");
        summary.findViewById(R.id.tv_save).performClick();
        assertEquals("摘要不得少于16个字", ShadowToast.getTextOfLatestToast());
        assertTrue(!summary.isFinishing());

        // This text has 21 characters, so saving succeeds, the screen finishes, and the publish
        // screen's summary icon switches to its selected image.
        field.setText("这是一段足够长的帖子摘要，讲木工入门的工具");
        summary.findViewById(R.id.tv_save).performClick();
        assertTrue(summary.isFinishing());
        ImageView icon = publish.findViewById(R.id.iv_zaiyao);
        assertEquals(R.mipmap.zai_yao_select, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void localMusicChosenComesBackToThePublishScreen() throws IOException {
        File music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        music.mkdirs();
        // A three-byte file with an mp3 name in the public music directory is the song the local
        // list is expected to find.
        Files.write(new File(music, "海边的风.mp3").toPath(), new byte[]{1, 2, 3});
        Activity publish = openPublish();
        publish.findViewById(R.id.iv_yingyue).performClick();
        Activity choose = next(ChooseMusicActivity.class);
        // The music chooser must offer its no-music entry before the upload entry is used.
        assertTrue(shown(choose).contains("无音乐"));
        choose.findViewById(R.id.tv_upload_music).performClick();
        Activity local = next(LocalMusicsActivity.class);
        // The audio permission is asked for; nothing is refused before the user answers, and the
        // grant brings the songs.
        ShadowActivity.PermissionsRequest asked = shadowOf(local).getLastRequestedPermission();
        // No toast has been shown yet, since nothing is refused before the user answers.
        assertNull(ShadowToast.getTextOfLatestToast());
        // Granting the permission in the shadow app and then delivering the result by hand plays
        // out the user's answer to the request the screen made.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        local.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(shown(local), settle(() -> shown(local).contains("海边的风")));
        tap(local, "海边的风");
        // The result of settle is not asserted; the finishing check below does that.
        settle(() -> local.isFinishing());

        assertTrue(local.isFinishing());
        ImageView icon = publish.findViewById(R.id.iv_yingyue);
        assertEquals(R.mipmap.music_select, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void addedPartsAndCoverStyleFollowThePosts() {
        Activity publish = openPublish();
        tap(publish, "+ 添加内容");
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        // ll_tu_weng adds one more text part. Splitting around the placeholder gives 3 pieces when
        // it occurs twice, and the -1 limit keeps the empty piece after a final occurrence.
        popup.getContentView().findViewById(R.id.ll_tu_weng).performClick();
        assertTrue(settle(() -> shown(publish).split("点击输入正文", -1).length == 3));

        publish.findViewById(R.id.iv_fengmian).performClick();
        // The picker is rotated before the pick; the style still reaches the publish screen.
        ActivityController<SetCoverActivity> rotated = Robolectric.buildActivity(SetCoverActivity.class, nextStarted()).setup().recreate();
        // setup followed by recreate rebuilds the picker from the same started intent, as a
        // configuration change does.
        Activity cover = rotated.get();
        assertTrue(shown(cover).contains("无图模式"));
        tap(cover, "无图模式");
        // Tapping the no-picture style finishes the recreated picker, and the publish screen's
        // cover icon switches to its selected image.
        assertTrue(cover.isFinishing());
        ImageView icon = publish.findViewById(R.id.iv_fengmian);
        assertEquals(R.mipmap.cover_select, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }
}
