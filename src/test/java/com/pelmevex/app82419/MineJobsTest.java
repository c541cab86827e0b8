/*
 * Robolectric tests for the account screens, run as a user with uid 7 that signIn sets up before
 * each test. signIn also clears saved logins and the favorite and users tables, and seeds one
 * server-side user with uid 8. Tests open screens through IntentRouter, with a link or a route
 * name and a tab Bundle. They act through clicks, bus events or direct task calls, and check
 * visible text, DraftDbHelper and UserLoginDao rows, recorded backend requests and started
 * intents. The local find, layOut, tapRow and swipeDelete helpers look up views and reproduce
 * layout passes and row gestures.
 */
package com.pelmevex.app82419;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app82419.activity.LoginActivity;
import com.pelmevex.app82419.activity.My.MyCollectionActivity;
import com.pelmevex.app82419.activity.Forum.ForumPlateActivity;
import com.pelmevex.app82419.activity.My.MyDraftActivity;
import com.pelmevex.app82419.util.IntentRouter;
import com.qianfanyun.base.entity.event.my.PayResultEvent;
import com.qianfanyun.base.entity.forum.newforum.PublishForumPageData;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.wangjing.dbhelper.model.UserDataEntity;
import com.wangjing.dbhelper.model.UserLoginEntity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import dao.UserLoginDao;
import draft.DraftDbHelper;
import upload.ForumPublishTask;
import upload.UploadTask;
import upload.UploadTaskManager;
import user.UserManager;

/** My collections and folders, drafts and upload tasks, saved accounts. */
public class MineJobsTest extends AppTest {

    /**
     * The application context, set in signIn before each test and used to build links and intents.
     */
    private Context context;

    @Before
    public void signIn() {
        context = RuntimeEnvironment.getApplication();
        // uid 7 is the signed-in user every test starts from; the account tests check whether it
        // stays 7 or becomes 8.
        UserManager.getInstance().setUserData(user(7, "alice"));
        // Saved logins and both tables are emptied, so only the rows each test adds are present.
        UserLoginDao.getInstance().deleteAll();
        backend.table("favorite").clear();
        backend.table("users").clear();
        // The server-side user with uid 8. Its password matches the one the switch test saves for
        // bob, and differs from the one the refused-switch test saves.
        JSONObject bob = new JSONObject();
        bob.put("uid", 8);
        bob.put("username", "bob");
        bob.put("phone", "13800000008");
        bob.put("password", "secret");
        backend.table("users").add(bob);
    }

    @Test
    public void collectionFoldersListedAndANewFolderJoinsThem() {
        JSONObject folder = new JSONObject();
        folder.put("id", 1);
        folder.put("name", "默认收藏夹");
        folder.put("total", 3);
        folder.put("isDefault", 1);
        backend.table("favorite").add(folder);
        // The mycollection link opens the collection screen, and tv_folder switches it to the
        // folder list.
        Activity activity = launch(IntentRouter.getIntent(context, link("mycollection"), null));
        View screen = activity.getWindow().getDecorView();
        activity.findViewById(R.id.tv_folder).performClick();
        // Each folder shows its name and then its total on the next text line, so the 3 after the
        // name checks the count.
        assertTrue(texts(screen), settle(() -> texts(screen).contains("默认收藏夹\n3\n")));

        activity.findViewById(R.id.tv_new_collect).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The dialog's first visible EditText takes the folder name, and its confirm text sends
        // it.
        find(dialog, EditText.class, null).setText("旅行");
        find(dialog, TextView.class, "确定").performClick();

        // The new folder follows the default one with a total of 0, the create request carries its
        // name, and the dialog closes.
        assertTrue(texts(screen), settle(() -> texts(screen).contains("默认收藏夹\n3\n旅行\n0\n")));
        assertEquals("旅行", backend.last("favorite/create").params.getString("name"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aFolderNameTakenAlreadyIsRefusedAndShown() {
        JSONObject folder = new JSONObject();
        folder.put("id", 1);
        folder.put("name", "旅行");
        backend.table("favorite").add(folder);
        Activity activity = launch(IntentRouter.getIntent(context, link("mycollection"), null));
        activity.findViewById(R.id.tv_new_collect).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        find(dialog, EditText.class, null).setText("旅行");
        find(dialog, TextView.class, "确定").performClick();

        // A name already in the table is refused with a toast. The dialog stays open and nothing
        // is added, so the table still has 1 folder.
        assertTrue(settle(() -> "收藏夹已存在".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, backend.table("favorite").size());
    }

    @Test
    public void runningUploadShowsAndCancelThroughTheDialogRemovesIt() {
        Bundle tab = new Bundle();
        // Tab index 1 opens the drafts screen on its upload tab, which starts out showing its
        // empty text.
        tab.putInt(MyDraftActivity.TABINDEX, 1);
        Activity activity = launch(IntentRouter.getIntent(context, "MyDraftActivity", tab));
        View screen = activity.getWindow().getDecorView();
        String empty = "取消发送或发送失败的内容可以被存为草稿";
        assertTrue(texts(screen), settle(() -> texts(screen).contains(empty)));

        // The publish page starts its background task; the photo is still uploading (the main
        // looper has not run its result yet), so the row is laid out by hand.
        PublishForumPageData page = new PublishForumPageData();
        page.target_fid = 2;
        page.title = "周末骑行";
        FileEntity photo = new FileEntity();
        photo.setPath("/sdcard/DCIM/ride.jpg");
        page.uploadFiles.add(photo);
        ForumPublishTask task = new ForumPublishTask("task-ride");
        // One file task is added before startPublish, so the row must read 0 of 1 uploaded.
        task.addEveryUploadFileTask(photo);
        task.startPublish(true, 5L, page);
        layOut(screen);
        assertTrue(texts(screen), texts(screen).contains("取消\n正在上传中（0/1)"));

        find(screen, TextView.class, "取消").performClick();
        // Cancel on the row asks for confirmation in a Custom2btnDialog, and only its confirm
        // button cancels.
        Custom2btnDialog confirm = (Custom2btnDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定取消", confirm.tvContent.getText().toString());
        confirm.tvConfirm.performClick();

        assertTrue(texts(screen), settle(() -> texts(screen).contains(empty)));
        // The task ends canceled and leaves the manager's list, and the tab goes back to its empty
        // text.
        assertEquals(UploadTask.STATE_CANCELED, task.getTaskState());
        assertFalse(UploadTaskManager.getInstance().taskList.contains(task));
    }

    @Test
    public void failedDraftsArePublishedAgainOrDeletedFromTheFailedTab() {
        // The plate row for fid 31, the target that page() sets for each draft.
        backend.table("forums").add(JSONObject.parseObject("{fid:'31',name:'徒步版'}"));
        // Both drafts are saved as new ones, and their ids are taken from the returned entity.
        long hike = DraftDbHelper.saveDraft(-1L, 1, JSON.toJSONString(page("雨天徒步")), 1).getDraftId();
        long ride = DraftDbHelper.saveDraft(-1L, 1, JSON.toJSONString(page("夜骑")), 1).getDraftId();
        Bundle tab = new Bundle();
        tab.putInt(MyDraftActivity.TABINDEX, 2);
        MyDraftActivity activity = (MyDraftActivity) launch(IntentRouter.getIntent(context, "MyDraftActivity", tab));
        // Fragment index 2 is the failed tab, opened through TABINDEX 2; its view is searched on
        // its own.
        View failed = activity.fragments.get(2).getView();
        assertTrue(texts(failed), settle(() -> texts(failed).contains("雨天徒步\n发布\n删除\n夜骑\n发布\n删除\n")));

        // The delete beside the ride title is looked up inside that title's parent row, so the
        // other draft's delete is not the one clicked.
        View rideRow = (View) find(failed, TextView.class, "夜骑").getParent();
        find(rideRow, TextView.class, "删除").performClick();
        assertTrue(texts(failed), settle(() -> !texts(failed).contains("夜骑")));
        assertEquals(null, DraftDbHelper.getDraftById(ride));

        // With the ride draft gone, the first visible publish button is the hike's. Publishing it
        // deletes the draft, sends its title and opens the plate screen.
        find(failed, TextView.class, "发布").performClick();
        assertTrue(settle(() -> DraftDbHelper.getDraftById(hike) == null));
        assertEquals("雨天徒步", backend.last("forum/publish").params.getString("title"));
        assertEquals(ForumPlateActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void onlyAPaidPaymentOfAPendingUploadPublishesTheDraft() {
        long hike = DraftDbHelper.saveDraft(-1L, 1, JSON.toJSONString(page("雨天徒步")), 1).getDraftId();
        Bundle tab = new Bundle();
        tab.putInt(MyDraftActivity.TABINDEX, 2);
        MyDraftActivity activity = (MyDraftActivity) launch(IntentRouter.getIntent(context, "MyDraftActivity", tab));
        PayResultEvent cancelled = new PayResultEvent();
        cancelled.setResultCode(6001);
        // Posted while the screen holds no pending draft, result 6001 has nothing to publish.
        MyApplication.getBus().post(cancelled);

        // publishData and draftId are set as a pending upload; result 6001 must still keep the
        // draft and start no screen.
        activity.publishData = page("雨天徒步");
        activity.draftId = hike;
        MyApplication.getBus().post(cancelled);
        assertTrue(DraftDbHelper.getDraftById(hike) != null);
        assertEquals(null, nextStarted());

        PayResultEvent paid = new PayResultEvent();
        paid.setResultCode(9000);
        // Only result 9000 deletes the draft and opens the plate screen.
        MyApplication.getBus().post(paid);
        assertEquals(null, DraftDbHelper.getDraftById(hike));
        assertEquals(ForumPlateActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    private static PublishForumPageData page(String title) {
        PublishForumPageData page = new PublishForumPageData();
        // target_fid 31 matches the plate row that the failed-drafts test stores.
        page.target_fid = 31;
        page.title = title;
        return page;
    }

    @Test
    public void savedAccountsListedAndSwitchSignsInAsTheOther() {
        // alice has the signed-in uid 7, so her row is marked as the current one.
        UserLoginDao.getInstance().insertAll(Arrays.asList(account(7, "alice", "alice-pw"), account(8, "bob", "secret")));
        Activity activity = launch(IntentRouter.getIntent(context, "ManagerAccountActivity", null));
        View screen = activity.getWindow().getDecorView();
        assertTrue(texts(screen), settle(() -> texts(screen).contains("alice\n当前使用\n删除\nbob\n删除\n")));

        // Adapter position 2 is bob's row in this list; tapping it logs in as bob with his saved
        // password.
        tapRow(activity, 2);

        assertTrue(texts(screen), settle(() -> texts(screen).contains("alice\n删除\nbob\n当前使用\n")));
        assertEquals(8, UserManager.getInstance().getUid());
        assertEquals("bob", backend.last("user/login").params.getString("username"));
        // Leaving after a switch restarts the main screen, with restart set to true.
        activity.onBackPressed();
        Intent main = nextStarted();
        assertEquals(MainTabActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("restart", false));
    }

    @Test
    public void switchWithAPasswordTheServerRefusesShowsItAndOpensTheLogin() {
        // bob's saved password differs from the server's, so his login is refused.
        UserLoginDao.getInstance().insertAll(Arrays.asList(account(7, "alice", "alice-pw"), account(8, "bob", "old-secret")));
        Activity activity = launch(IntentRouter.getIntent(context, "ManagerAccountActivity", null));
        View screen = activity.getWindow().getDecorView();
        settle(() -> texts(screen).contains("bob"));

        tapRow(activity, 2);

        // The refusal toast shows, the login screen opens with bob's name filled in, and uid 7
        // stays signed in.
        assertTrue(settle(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast())));
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("bob", login.getStringExtra("username"));
        assertEquals(7, UserManager.getInstance().getUid());
    }

    @Test
    public void deletingAnotherAccountRemovesItAndDeletingTheCurrentSignsOut() {
        UserLoginDao.getInstance().insertAll(Arrays.asList(account(7, "alice", "alice-pw"), account(8, "bob", "secret")));
        Activity activity = launch(IntentRouter.getIntent(context, "ManagerAccountActivity", null));
        View screen = activity.getWindow().getDecorView();
        settle(() -> texts(screen).contains("bob"));

        // Deleting bob at position 2 leaves one saved account, with alice still signed in.
        swipeDelete(activity, 2);
        assertTrue(texts(screen), settle(() -> !texts(screen).contains("bob")));
        assertEquals(1, UserLoginDao.getInstance().loadAll().size());
        assertEquals(7, UserManager.getInstance().getUid());

        // Deleting the current account at position 1 signs out, empties the saved list and starts
        // the main screen.
        swipeDelete(activity, 1);
        assertFalse(UserManager.getInstance().isLogin());
        assertTrue(UserLoginDao.getInstance().loadAll().isEmpty());
        Intent main = nextStarted();
        assertEquals(MainTabActivity.class.getName(), main.getComponent().getClassName());
    }

    @Test
    public void withoutSignInMyPagesOpenTheLoginScreen() {
        UserManager.getInstance().clear();
        // With no one signed in, the mydraft link routes to login, and the collection screen
        // opened directly finishes itself and starts login.
        IntentRouter.route(context, link("mydraft"), false, null, false);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        Activity collection = launch(new Intent(context, MyCollectionActivity.class));
        assertTrue(collection.isFinishing());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    // ---- helpers ----

    private String link(String host) {
        // Links use the app_name_pinyin string as their scheme, so they match the app's own links.
        return context.getString(R.string.app_name_pinyin) + "://" + host;
    }

    private static UserDataEntity user(int uid, String name) {
        UserDataEntity user = new UserDataEntity();
        user.setUid(uid);
        user.setUsername(name);
        return user;
    }

    /** A saved account as the password login stores it. */
    private static UserLoginEntity account(int uid, String name, String password) {
        UserLoginEntity account = new UserLoginEntity();
        account.setUid(uid);
        account.setUsername(name);
        // The password is stored Base64-encoded; NO_WRAP leaves out the line break Base64 would
        // otherwise add.
        account.setUserPassword(Base64.encodeToString(password.getBytes(), Base64.NO_WRAP));
        return account;
    }

    private static void tapRow(Activity activity, int adapterPosition) {
        SwipeMenuRecyclerView list = activity.findViewById(R.id.recyclerView);
        // Clicks the whole row view held for that adapter position, so the row must already be
        // laid out and have a holder.
        list.findViewHolderForAdapterPosition(adapterPosition).itemView.performClick();
    }

    /** Swipes the row open and taps its delete entry, as a user does. */
    private static void swipeDelete(Activity activity, int adapterPosition) {
        SwipeMenuRecyclerView list = activity.findViewById(R.id.recyclerView);
        View row = list.findViewHolderForAdapterPosition(adapterPosition).itemView;
        // The right menu opens with an animation, so a second of looper time lets it finish.
        // Drawing the list once into a 1080 by 1920 bitmap renders the opened menu before its
        // delete text is looked up, and the text's parent takes the click.
        list.smoothOpenRightMenu(adapterPosition);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)));
        ((View) find(row, TextView.class, "删除").getParent()).performClick();
        settle(() -> true);
    }

    /** Measures and lays out the screen now, without running the main looper. */
    private static void layOut(View screen) {
        // Exact 1080 by 1920 specs fix the size, so rows added since the last pass are laid out
        // without idling the looper, which would let the upload's result in.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
    }

    /** The first visible view of the class (with that text, if given) in the tree. */
    private static <T extends View> T find(View view, Class<T> type, String text) {
        // A hidden view and its whole subtree are skipped, so nothing inside a gone or invisible
        // parent is ever returned.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // A text filter reads the view as a TextView, so it fits only TextView types; a null text
        // matches on class alone.
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return type.cast(view);
        }
        // Children are searched depth first in child order, so the first match in that order wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
