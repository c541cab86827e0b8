/*
 * Robolectric tests that drive the chat screens through AppTest's helpers. They open screens with
 * launch, from routed intents or deep links, then wait on conditions with settle. They check
 * visible texts, started intents, stored messages and the requests that the backend fake recorded.
 * Groups are seeded into the backend's chat_groups table and messages go straight into
 * ConversationManager, and tests that sign in sign out in finally. Conversations are read back by
 * the app's group id and chat type 2, while the sync input names groups by their huanxin_group_id.
 */
package com.pelmevex.app82419;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app82419.activity.Chat.GroupQrCodeActivity;
import com.pelmevex.app82419.activity.Chat.ShareGroupActivity;
import com.pelmevex.app82419.qfim.entity.EmSyncMessage;
import com.pelmevex.app82419.qfim.sync.EmMessageSync;
import com.pelmevex.app82419.util.IntentRouter;
import com.qianfan.qfim.core.ConversationManager;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.qianfanyun.base.util.ShareChatUtil;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import user.UserManager;

public class ChatJobsTest extends AppTest {

    /**
     * Runs after each test so that groups, the app's cached group list and conversations left by
     * one test do not appear in the next; the empty-group-list test relies on this.
     */
    @After
    public void clearGroups() {
        backend.table("chat_groups").clear();
        MyApplication.setGroupEntityList(null);
        ConversationManager.INSTANCE.clear();
    }

    /**
     * Builds a deep link on the app's own scheme, the app_name_pinyin string. For example, host
     * groupqrcode and query group_name=X give <scheme>://groupqrcode?group_name=X. Query values
     * are not encoded.
     */
    private static String link(String host, String query) {
        return RuntimeEnvironment.getApplication().getString(R.string.app_name_pinyin) + "://" + host + "?" + query;
    }

    /** A small picture file standing for the QR code image the server gives. */
    private static String qrImage() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qr.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return "file://" + file.getAbsolutePath();
    }

    @Test
    public void groupQrCodeIsShownAndSaved() throws Exception {
        // As on a device, the public picture folders lie in the external storage.
        ShadowEnvironment.setExternalStoragePublicDirectory(android.os.Environment.getExternalStorageDirectory().toPath());
        Activity qr = launch(IntentRouter.getIntent(RuntimeEnvironment.getApplication(),
                link("groupqrcode", "group_name=跑步群&group_desc=每周六晨跑&qrcode_url=" + qrImage()), null));
        View decor = qr.getWindow().getDecorView();
        assertTrue(texts(decor).contains("跑步群"));
        assertTrue(texts(decor).contains("每周六晨跑"));

        // Saving before the image has loaded is refused, as the next test shows, so the click
        // waits for qrCodeReady.
        assertTrue(settle(() -> ((GroupQrCodeActivity) qr).qrCodeReady));
        qr.findViewById(R.id.tv_save).performClick();
        assertTrue(settle(() -> texts(decor).contains("保存成功")));
        String saved = ((GroupQrCodeActivity) qr).savedImagePath;
        assertTrue(saved, new File(saved).length() > 0);

        // Another app gets the saved picture through the app's file provider, with leave to read it.
        qr.findViewById(R.id.tv_share).performClick();
        Intent send = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content", ((android.net.Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void savingBeforeTheQrCodeLoadedIsRefused() {
        Activity qr = launch(IntentRouter.getIntent(RuntimeEnvironment.getApplication(),
                link("groupqrcode", "group_name=跑步群"), null));
        qr.findViewById(R.id.tv_save).performClick();
        assertTrue(settle(() -> texts(qr.getWindow().getDecorView()).contains("二维码加载中~")));
        // A refused save leaves savedImagePath as an empty string, not null.
        assertEquals("", ((GroupQrCodeActivity) qr).savedImagePath);
    }

    @Test
    public void aShareIsSentIntoTheGroupChosenFromTheRecentChats() {
        // fastjson accepts the unquoted keys and single quotes. The app's group id is 7 and its
        // chat-service id is hx7; the sent message is found later under 7.
        backend.table("chat_groups").add(JSON.parseObject("{gid:7,name:'跑步群',cover:'',huanxin_group_id:'hx7'}"));
        Bundle extras = new Bundle();
        // The title given here is what the sent message's content is checked for at the end.
        extras.putSerializable("shareEntity", new ShareEntity("1", "周末活动", "http://example.invalid/t/1", "", "", 0, 0, ""));
        Activity recent = launch(IntentRouter.getIntent(RuntimeEnvironment.getApplication(), "ChatRecentlyActivity", extras));
        click(recent.getWindow().getDecorView(), "群聊");
        Intent next = nextStarted();
        assertEquals(ShareGroupActivity.class.getName(), next.getComponent().getClassName());

        Activity groups = launch(next);
        RecyclerView list = groups.findViewById(R.id.recyclerView);
        assertTrue(settle(() -> texts(groups.getWindow().getDecorView()).contains("跑步群")));
        // The rows exist only after measure and layout, which Robolectric does not run by itself;
        // the first child is the one seeded group.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();
        // This wait is not asserted: if no dialog shows, the next line fails on a null lastDialog.
        settle(() -> ShareChatUtil.lastDialog != null && ShareChatUtil.lastDialog.isShowing());
        assertTrue(texts(ShareChatUtil.lastDialog.getWindow().getDecorView()).contains("发送给：跑步群"));
        ShareChatUtil.lastDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(groups::isFinishing);

        List<QfMessage> sent = ConversationManager.INSTANCE.getConversation("7", 2).getMessageList();
        assertEquals(1, sent.size());
        assertTrue(sent.get(0).getContent().contains("周末活动"));
        assertTrue(groups.isFinishing());
        // A recorded my-groups request shows that the screen asked the backend for the user's
        // groups.
        assertNotNull(backend.last("chatgroup/my-groups"));
    }

    @Test
    public void noGroupsShowsTheEmptyNotice() {
        Activity groups = launch(new Intent(RuntimeEnvironment.getApplication(), ShareGroupActivity.class));
        assertTrue(settle(() -> texts(groups.getWindow().getDecorView()).contains("您尚未加入任何群")));
    }

    @Test
    public void theLocationListShowsThePlaceAndGivesTheChosenOneBack() {
        Bundle extras = new Bundle();
        // The coordinates go in as strings but come back as a double extra.
        extras.putString("latitude", "31.2");
        extras.putString("longitude", "121.5");
        extras.putString("address", "人民广场");
        Activity map = launch(IntentRouter.getIntent(RuntimeEnvironment.getApplication(), "BaiduMapActivity", extras));
        settle(() -> texts(map.getWindow().getDecorView()).contains("人民广场"));
        RecyclerView list = findList(map.getWindow().getDecorView());
        View row = list.getChildAt(0);
        row.performClick();
        // The first row's check mark must show before sending, so that the send returns that row's
        // place.
        settle(() -> list.getChildAt(0).findViewById(R.id.ic_choose).getVisibility() == View.VISIBLE);
        click(map.getWindow().getDecorView(), "发送");

        Intent result = Shadows.shadowOf(map).getResultIntent();
        assertTrue(map.isFinishing());
        assertEquals("人民广场", result.getStringExtra("address"));
        assertEquals(31.2, result.getDoubleExtra("latitude", 0), 0.0001);
    }

    @Test
    public void syncedGroupMessagesAreStoredUnderTheAppsGroup() {
        backend.table("chat_groups").add(JSON.parseObject("{gid:7,name:'跑步群',cover:'',huanxin_group_id:'hx7'}"));
        backend.table("chat_groups").add(JSON.parseObject("{gid:8,name:'读书会',cover:'',huanxin_group_id:'hx8'}"));
        // A one-slot array lets the lambda store the callback's result; null means the callback
        // has not run yet.
        Boolean[] result = new Boolean[1];
        EmMessageSync.sync(Arrays.asList(groupMessage("m1", "hx7", "周六见 @阿木"), groupMessage("m2", "hx8", "下周读完")), ok -> result[0] = ok);

        assertTrue(settle(() -> result[0] != null));
        assertTrue(result[0]);
        // The sync sends the chat-service group ids to the backend as one JSON array string, and
        // the messages then land under the app ids 7 and 8.
        assertEquals("[\"hx7\",\"hx8\"]", backend.last("chatgroup/im-group-ids").params.getString("huanxin_group_ids[]"));
        List<QfMessage> stored = ConversationManager.INSTANCE.getConversation("7", 2).getMessageList();
        assertEquals(1, stored.size());
        assertEquals("周六见 @阿木", stored.get(0).getContent());
        // from_uid comes from the ext field fromid, 5, not from the sender u5; group_at holds the
        // name that follows the @ in the text.
        assertEquals("5", stored.get(0).getStringExt("from_uid"));
        assertEquals("[\"阿木\"]", stored.get(0).getStringExt("group_at"));
        assertEquals("下周读完", ConversationManager.INSTANCE.getConversation("8", 2).getMessageList().get(0).getContent());
    }

    private static EmSyncMessage groupMessage(String id, String group, String text) {
        // Builds a text message in the synced format, from u5 into the given chat-service group,
        // with the text under body.msg.
        EmSyncMessage old = new EmSyncMessage();
        old.setMsgId(id);
        old.setMsgType(1);
        old.setType("txt");
        old.setFrom("u5");
        old.setTo(group);
        old.setBody(new JSONObject().fluentPut("msg", text));
        old.setExt(JSON.parseObject("{fromid:'5',groupname:'跑步群'}"));
        return old;
    }

    /** Lays the list out (Robolectric does not draw), so that its rows exist. */
    private static String shownRows(RecyclerView list) {
        // Unlike measure(0, 0) above, exact specs of 1000 by 4000 px give the list a fixed size to
        // fill with rows. Each settle check repeats the layout, so rows added later are laid out
        // too.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        return texts(list);
    }

    @Test
    public void theChatShowsTheConversationAndASentTextIsAdded() {
        // Signs in as uid 21, the user the seeded message is addressed to; finally signs out so
        // that later tests start signed out.
        signInAs(21, "访客");
        try {
            ConversationManager.INSTANCE.saveMessage(new QfMessage("r1", 1, "33", "21", 1, 2, 0, System.currentTimeMillis(),
                    "周末一起爬山吗", "{\"from_nickname\":\"阿木\"}", 0));
            Bundle extras = new Bundle();
            extras.putString("uid", "33");
            extras.putString("nickname", "阿木");
            Activity chat = launch(IntentRouter.getIntent(RuntimeEnvironment.getApplication(), "ChatActivity", extras));
            RecyclerView list = chat.findViewById(R.id.rv_chat);
            assertTrue(settle(() -> shownRows(list).contains("周末一起爬山吗")));

            ((TextView) chat.findViewById(R.id.et_chat_content)).setText("好啊，几点？");
            chat.findViewById(R.id.tv_chat_send).performClick();
            assertTrue(settle(() -> shownRows(list).contains("好啊，几点？")));
            List<QfMessage> stored = ConversationManager.INSTANCE.getConversation("33", 1).getMessageList();
            // The list holds the seeded message and then the sent one. The sent one is from the
            // signed-in 21, and the input box is emptied after sending.
            assertEquals(2, stored.size());
            assertEquals("21", stored.get(1).getFrom());
            assertEquals("", ((TextView) chat.findViewById(R.id.et_chat_content)).getText().toString());
        } finally {
            UserManager.getInstance().clear();
        }
    }

    @Test
    public void groupChatShowsVideoRecallNoticeAndSayHiRows() {
        signInAs(21, "访客");
        try {
            long time = System.currentTimeMillis();
            // Four rows of different kinds go into group 7: one with a cover and the sender's
            // nickname, a recall by the signed-in user, a notice in ext.sys_msg and a say-hi in
            // ext.sayHi.
            ConversationManager.INSTANCE.saveMessage(new QfMessage("v1", 2, "5", "7", 4, 2, 0, time,
                    "{\"cover\":\"http://127.0.0.1:9/c.png\"}", "{\"from_nickname\":\"阿木\",\"from_uid\":\"5\"}", 0));
            ConversationManager.INSTANCE.saveMessage(new QfMessage("r1", 2, "21", "7", -1, 2, 1, time, "", "{}", 0));
            ConversationManager.INSTANCE.saveMessage(new QfMessage("n1", 2, "", "7", 0, 2, 0, time, "",
                    "{\"sys_msg\":{\"type\":0,\"text\":\"群主开启了全员禁言\"}}", 0));
            ConversationManager.INSTANCE.saveMessage(new QfMessage("h1", 2, "21", "7", 1, 2, 1, time, "",
                    "{\"sayHi\":{\"msg\":\"你好呀\",\"image\":\"\"}}", 0));
            Bundle extras = new Bundle();
            extras.putString("uid", "7");
            extras.putInt("chat_type", 2);
            extras.putString("nickname", "跑步群");
            Activity chat = launch(IntentRouter.getIntent(RuntimeEnvironment.getApplication(), "ChatActivity", extras));
            RecyclerView list = chat.findViewById(R.id.rv_chat);
            // The say-hi row was saved last; once it shows, the rows are read again for the other
            // checks, with the row text as the failure message.
            assertTrue(settle(() -> shownRows(list).contains("你好呀")));
            String rows = shownRows(list);
            assertTrue(rows, rows.contains("阿木"));
            assertTrue(rows, rows.contains("你撤回了一条消息"));
            assertTrue(rows, rows.contains("群主开启了全员禁言"));
        } finally {
            UserManager.getInstance().clear();
        }
    }

    /**
     * A depth-first search that returns the first RecyclerView in child order, or null when there
     * is none.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the visible text view showing the text. */
    private static void click(View root, String text) {
        // find comes from AppTest; asserting non-null with the text as the message names the
        // missing text instead of failing on a null pointer.
        View view = find(root, text);
        assertNotNull(text, view);
        view.performClick();
    }
}
