/*
 * Exercises the app's dialogs, list adapters and custom views one at a time, each shown on a
 * TestActivity launched before every test. Tests tap views and read back the texts shown, the
 * intents started, the events posted on the app bus and the preferences written. They also check
 * the backend requests and rows and the notifications posted. Time-based behaviour, the double-tap
 * guard and the delayed push notification, is driven by advancing the main looper with idleFor.
 * Tests that sign in or add backend rows undo this in finally blocks. The helpers at the end build
 * the entities the adapters and push callback take.
 */
package com.pelmevex.app82419;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app82419.activity.LoginActivity;
import com.pelmevex.app82419.activity.StartActivity;
import com.pelmevex.app82419.fragment.adapter.UserDynamicAdapter;
import com.pelmevex.app82419.fragment.adapter.WeatherAdPagerAdapter;
import com.pelmevex.app82419.util.PushHelper;
import com.pelmevex.app82419.util.PushRegisterCallback;
import com.pelmevex.app82419.wedgit.LikeJet.LikeNumber;
import com.pelmevex.app82419.wedgit.PasswordGroupView;
import com.pelmevex.app82419.wedgit.cropscreenshare.CropScreenShareDialog;
import com.pelmevex.app82419.wedgit.dialog.NearbyDialog;
import com.pelmevex.app82419.wedgit.dialog.PayPwdDialog;
import com.pelmevex.app82419.wedgit.dialog.SaveVideoDialog;
import com.pelmevex.app82419.wedgit.dialog.SelectContactsDialog;
import com.qianfan.push.bean.QFPushMsg;
import com.qianfanyun.base.entity.chat.ContactsDetailEntity;
import com.qianfanyun.base.entity.my.ResultUserDynamicEntity;
import com.qianfanyun.base.entity.weather.WeatherDetailDataEntity;
import com.qianfanyun.base.entity.webview.ShareEntity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import kotlin.Unit;
import user.UserManager;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app82419.activity.Chat.RadarActivity;
import com.pelmevex.app82419.activity.TestActivity;
import com.pelmevex.app82419.activity.Forum.SystemPostActivity;
import com.pelmevex.app82419.entity.my.ResultUserInformationEntity;
import com.pelmevex.app82419.fragment.adapter.UserInfoAdapter;
import com.pelmevex.app82419.wedgit.CashItemDialog;
import com.pelmevex.app82419.wedgit.GuidePushLine;
import com.pelmevex.app82419.wedgit.InputDialog;
import com.pelmevex.app82419.wedgit.ListDialog;
import com.pelmevex.app82419.wedgit.LogoutDialog;
import com.pelmevex.app82419.wedgit.dialog.AddRemarkDialog;
import com.pelmevex.app82419.wedgit.dialog.BottomPhotoDialog;
import com.pelmevex.app82419.wedgit.dialog.ClearMsgDialog;
import com.pelmevex.app82419.wedgit.dialog.DisclaimerDialog;
import com.pelmevex.app82419.wedgit.dialog.NearbyHintDialog;
import com.pelmevex.app82419.wedgit.dialog.NimingOneButtonDialog;
import com.pelmevex.app82419.wedgit.dialog.UmengDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import config.ConfigManager;
import event.EventMessage;

public class WidgetJobsTest extends AppTest {

    /**
     * Replaced by openHost before every test, so no dialog state carries over between tests.
     */
    private Activity host;

    @Before
    public void openHost() {
        host = launch(new Intent(RuntimeEnvironment.getApplication(), TestActivity.class));
    }

    @Test
    public void testActivityOpensWithItsFieldAndPicker() {
        TestActivity screen = (TestActivity) host;
        assertNotNull(screen.editText);
        // Picking an expression is expected to put its code into the field unchanged.
        screen.expressionView.chooseExpression("[smile]");
        assertEquals("[smile]", screen.editText.getText().toString());
    }

    @Test
    public void logoutDialogShowsTextAndHidesCancelWithOneButton() {
        LogoutDialog dialog = new LogoutDialog(host);
        dialog.showWithTitleAndButtons("Sign out", "Really sign out?", "Yes", "No");
        assertTrue(dialog.isShowing());
        // The collected text lists each visible text in layout order, each followed by a newline.
        assertEquals("Sign out\nReally sign out?\nYes\nNo\n", texts(dialog.getWindow().getDecorView()));
        dialog.showWithOneButton("Signed out", "OK");
        // Switching the same dialog to one button hides the cancel button.
        assertEquals(View.GONE, dialog.getCancelButton().getVisibility());
    }

    @Test
    public void listDialogPostsChosenItemOnTheBus() {
        // Catcher is registered on the app bus to record EventMessage posts, and it is
        // unregistered in finally so later tests do not feed it.
        Catcher catcher = new Catcher();
        MyApplication.getBus().register(catcher);
        try {
            ListDialog dialog = new ListDialog(host, new String[]{"Copy", "Report"});
            dialog.showList(42);
            ListView list = dialog.listView;
            // The second row (index 1) gives messageType 2, carries its label and returns the 42
            // passed to showList as nitionID.
            list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
            assertEquals(1, catcher.events.size());
            EventMessage event = catcher.events.get(0);
            assertEquals("Report", event.messageContent);
            assertEquals(2, event.messageType);
            assertEquals(42, event.nitionID);
            assertFalse(dialog.isShowing());
        } finally {
            MyApplication.getBus().unregister(catcher);
        }
    }

    @Test
    public void nearbyHintStoresChoiceAndOpensRadar() {
        NearbyHintDialog dialog = new NearbyHintDialog(host);
        dialog.show();
        assertEquals("查看附近的人将使用您的位置信息\n不再提示\n取消\n确定\n", texts(dialog.getWindow().getDecorView()));
        // Ticking "不再提示" stores false under nearby_hint_location straight away, before any button
        // is pressed.
        dialog.findViewById(R.id.checkbox).performClick();
        assertFalse(ConfigManager.getInstance().getBoolean("nearby_hint_location", true));
        // Any intent started earlier is consumed here, so the next nextStarted reads the one
        // started by btn_sure.
        nextStarted();
        dialog.findViewById(R.id.btn_sure).performClick();
        assertEquals(RadarActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void buttonDialogsDismissAndCallTheirListener() {
        UmengDialog umeng = new UmengDialog(host);
        List<String> clicks = new ArrayList<>();
        umeng.setTitleAndContent("Terms", "Accept the terms");
        umeng.setButtonsAndListener("Agree", "Refuse", new UmengDialog.Listener() {
            public void onCancel(View view) {
                clicks.add("cancel");
            }

            public void onSure(View view) {
                clicks.add("sure");
            }
        });
        umeng.show();
        // The layout puts the refuse text before the agree text, the reverse of the order the
        // setter takes them.
        assertEquals("Terms\nAccept the terms\nRefuse\nAgree\n", texts(umeng.getWindow().getDecorView()));
        umeng.findViewById(R.id.btn_sure).performClick();
        assertEquals("[sure]", clicks.toString());
        assertFalse(umeng.isShowing());

        AddRemarkDialog remark = new AddRemarkDialog(host);
        remark.show();
        remark.findViewById(R.id.btn_cancel).performClick();
        ClearMsgDialog clear = new ClearMsgDialog(host);
        clear.show();
        clear.findViewById(R.id.btn_cancel).performClick();
        assertFalse(remark.isShowing() || clear.isShowing());

        DisclaimerDialog disclaimer = new DisclaimerDialog(host);
        disclaimer.setOkClickListener(v -> clicks.add("ok"));
        disclaimer.showContent("Disclaimer", "Use at your own risk", "I see");
        // Back is ignored by the disclaimer, so only its ok button closes it and calls the
        // listener.
        disclaimer.onBackPressed();
        assertTrue(disclaimer.isShowing());
        disclaimer.findViewById(R.id.btn_ok).performClick();
        assertEquals("[sure, ok]", clicks.toString());
    }

    @Test
    public void cashItemDialogShowsOnlyTheRowsGiven() {
        CashItemDialog dialog = new CashItemDialog(host);
        dialog.showFirstText("Withdraw");
        dialog.show();
        // Before showAllTexts only the first row has text; afterwards exactly the three given rows
        // show.
        assertEquals("Withdraw\n", texts(dialog.getWindow().getDecorView()));
        dialog.showAllTexts("A", "B", "C");
        assertEquals("A\nB\nC\n", texts(dialog.getWindow().getDecorView()));
    }

    @Test
    public void inputDialogGivesEmptyTextWhenNothingTyped() {
        InputDialog dialog = new InputDialog(host);
        dialog.showWithButtons("OK", "Cancel");
        // Untouched, the field gives an empty string, not null.
        assertEquals("", dialog.getInputText());
        dialog.inputView.setText("note");
        assertEquals("note", dialog.getInputText());
    }

    @Test
    public void userInfoAdapterShowsProfileWithPrivateDefaults() {
        ResultUserInformationEntity.UserInformationEntity info = new ResultUserInformationEntity.UserInformationEntity();
        info.setGender(2);
        info.setLevel("5");
        info.setLevel_name("Lv");
        ListView list = new ListView(host);
        list.setAdapter(new UserInfoAdapter(host, info));
        // Gender 2 shows as 女, the field left unset shows 保密, and level and level name are joined
        // by a space.
        assertEquals("女\n保密\n5 Lv\n", texts(list.getAdapter().getView(0, null, list)));
    }

    @Test
    public void guidePushLineCloseHidesBarAndRemembersIt() {
        GuidePushLine line = new GuidePushLine(host);
        // The key given here is the preference under which the close time is stored.
        line.setNotiLocation("notification_chathistory_close_ts");
        assertEquals("打开推送，接收重要信息\n去开启\n", texts(line));
        assertNotNull(((ImageView) line.findViewById(R.id.iv_guide_push_close)).getDrawable());
        line.findViewById(R.id.iv_guide_push_close).performClick();
        assertEquals(View.GONE, line.getVisibility());
        // The stored value lies in the future, so it reads as a time until which the bar stays
        // closed rather than the moment it was closed.
        assertTrue(ConfigManager.getInstance().getLong("notification_chathistory_close_ts", 0) > System.currentTimeMillis());
        nextStarted();
        line.findViewById(R.id.tv_open_push).performClick();
        // "去开启" opens the system's notification settings for the app.
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, nextStarted().getAction());
    }

    @Test
    public void bottomPhotoAndOneButtonDialogsShowTheirRows() {
        BottomPhotoDialog photo = new BottomPhotoDialog(host);
        // With mode false the photo rows show and the plain first row is hidden.
        photo.showWithMode(false);
        assertEquals("拍照\n从相册选择\n取消\n", texts(photo.getWindow().getDecorView()));
        assertEquals(View.VISIBLE, photo.findViewById(R.id.tv_first_photo).getVisibility());
        assertEquals(View.GONE, photo.findViewById(R.id.tv_first).getVisibility());
        photo.getCancelButton().performClick();
        assertFalse(photo.isShowing());

        // The dialog is built with chained setters, and its ok listener must dismiss it itself.
        NimingOneButtonDialog one = NimingOneButtonDialog.create(host).setContentText("Posted anonymously").setOkText("OK");
        one.setOkClickListener(v -> one.dismiss());
        one.show();
        assertEquals("Posted anonymously\nOK\n", texts(one.getWindow().getDecorView()));
        one.okButton.performClick();
        assertFalse(one.isShowing());
    }

    // ---- the remaining dialogs, adapters and views (no screen of the app opens them yet: hosted on TestActivity) ----

    @Test
    public void nearbyDialogConfirmsChosenGenderTimeAndAge() {
        NearbyDialog dialog = new NearbyDialog(host);
        // Holds gender, time and age in the order the confirm listener reports them.
        int[] confirmed = new int[3];
        dialog.setOnConfirmListener((gender, time, age) -> {
            confirmed[0] = gender;
            confirmed[1] = time;
            confirmed[2] = age;
        });
        dialog.show();
        // The 15-minute time option is hidden in this dialog.
        assertEquals(View.GONE, dialog.findViewById(R.id.lin_15_min).getVisibility());
        dialog.findViewById(R.id.lin_female).performClick();
        dialog.findViewById(R.id.lin_1_day).performClick();
        // The chosen option's label turns the highlight colour.
        assertEquals(ContextCompat.getColor(host, R.color.color_15bfff),
                ((TextView) dialog.findViewById(R.id.tx_female)).getCurrentTextColor());
        dialog.findViewById(R.id.rel_age).performClick();
        android.app.AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("23-26岁", picker.getListView().getAdapter().getItem(2));
        shadowOf(picker).clickOnItem(2);
        dialog.findViewById(R.id.lin_confirm).performClick();
        // Female reports 2, the one-day option 3, and the third age row (index 2) reports 3.
        assertEquals("[2, 3, 3]", Arrays.toString(confirmed));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void nearbyDialogCancelKeepsTheConfirmedFilter() {
        NearbyDialog dialog = new NearbyDialog(host);
        List<String> confirmed = new ArrayList<>();
        dialog.setOnConfirmListener((gender, time, age) -> confirmed.add(gender + "," + time + "," + age));
        dialog.show();
        // The first confirm sends male with time and age left at 0.
        dialog.findViewById(R.id.lin_male).performClick();
        dialog.findViewById(R.id.lin_confirm).performClick();
        dialog.show();
        dialog.findViewById(R.id.lin_female).performClick();
        dialog.findViewById(R.id.lin_3_day).performClick();
        dialog.findViewById(R.id.rel_age).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        // Cancel throws away the second round of choices. Reopening shows male highlighted again,
        // and confirm repeats "1,0,0".
        dialog.findViewById(R.id.lin_cancel).performClick();
        assertFalse(dialog.isShowing());
        dialog.show();
        // The dialog shows the confirmed choice again, and confirm sends it.
        assertEquals(ContextCompat.getColor(host, R.color.color_15bfff),
                ((TextView) dialog.findViewById(R.id.tx_male)).getCurrentTextColor());
        dialog.findViewById(R.id.lin_confirm).performClick();
        assertEquals("[1,0,0, 1,0,0]", confirmed.toString());
    }

    @Test
    public void payPwdDialogTypesDigitsDeletesAndClearsOnClose() {
        PayPwdDialog dialog = new PayPwdDialog(host);
        dialog.setMoney(12.5f);
        dialog.show();
        // 12.5f is shown with a yen sign and two decimals.
        assertEquals("￥12.50", dialog.moneyText.getText().toString());
        // Delete on an empty field must do nothing, so the three digits typed after it all stay.
        dialog.findViewById(R.id.iv_text_delete).performClick();
        for (int key : new int[]{R.id.tv_text_1, R.id.tv_text_2, R.id.tv_text_3}) {
            dialog.findViewById(key).performClick();
        }
        dialog.findViewById(R.id.iv_text_delete).performClick();
        // Typing 1, 2, 3 and then one delete leaves "12", shown as two dots.
        assertEquals("12", dialog.getPwdEditText().getEditText().getText().toString());
        assertEquals("●\n●\n", texts(dialog.getPwdEditText()));
        dialog.findViewById(R.id.ll_close).performClick();
        assertFalse(dialog.isShowing());
        // Closing the dialog clears the dots it showed.
        assertEquals("", texts(dialog.getPwdEditText()));
        nextStarted();
        dialog.show();
        dialog.findViewById(R.id.tv_find_password).performClick();
        // "Find password" opens a page whose url ends with the find-pwd path, and it closes the
        // dialog.
        assertTrue(nextStarted().getStringExtra("url").endsWith("wap/user/find-pwd"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void saveVideoDialogSavesTheFileToTheAlbumOrSaysItFailed() throws Exception {
        // A three-byte file is enough to check by length that the whole file was copied.
        File video = File.createTempFile("clip", ".mp4");
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        SaveVideoDialog dialog = new SaveVideoDialog(host);
        dialog.bindPath(video.getPath());
        dialog.show();
        assertEquals("保存视频\n取消\n", texts(dialog.getWindow().getDecorView()));
        dialog.saveButton.performClick();
        assertTrue(settle(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(dialog.isShowing());
        // The copy lands in the public Movies directory under the source file's name.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), video.getName());
        assertEquals(3, saved.length());

        // A path to a file that does not exist ends in the failure toast, and the dialog still
        // closes.
        dialog.bindPath(new File(video.getParentFile(), "missing.mp4").getPath());
        dialog.show();
        dialog.saveButton.performClick();
        assertTrue(settle(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void selectContactsDialogPicksOneOrAllAndHandsThemBack() {
        List<String> picked = new ArrayList<>();
        // The callback collects the nicknames of the contacts handed back, in list order.
        SelectContactsDialog dialog = new SelectContactsDialog(host, list -> {
            for (ContactsDetailEntity info : list) {
                picked.add(info.getNickname());
            }
        });
        dialog.showWithContacts(new ArrayList<>(Arrays.asList(contact(1, "Ann"), contact(2, "Bob"), contact(3, "Cid"))));
        RecyclerView list = dialog.contactsRecyclerView;
        // The RecyclerView must be measured and laid out before it has child rows to read or
        // click.
        layOut(list);
        assertEquals("Ann\nBob\nCid\n", texts(list));
        list.getChildAt(1).performClick();
        // The button shows the selected count over 10; tapping Bob gives 1.
        assertEquals("完成(1/10)", dialog.completeView.getText().toString());
        // Taps inside the double-tap guard are ignored, so the looper is advanced before each
        // further tap.
        passClickGuard();
        dialog.selectAllLayout.performClick();
        assertEquals("完成(3/10)", dialog.completeView.getText().toString());
        passClickGuard();
        dialog.completeView.performClick();
        assertFalse(dialog.isShowing());
        assertEquals("[Ann, Bob, Cid]", picked.toString());
    }

    @Test
    public void selectContactsDialogIgnoresAQuickSecondTapAndClearsAllOnTheNext() {
        // A null callback is passed because only the selection is checked here.
        SelectContactsDialog dialog = new SelectContactsDialog(host, null);
        dialog.showWithContacts(new ArrayList<>(Arrays.asList(contact(1, "Ann"), contact(2, "Bob"))));
        passClickGuard();
        dialog.selectAllLayout.performClick();
        // This second tap falls inside the guard and is ignored, so both contacts stay selected.
        dialog.selectAllLayout.performClick();
        assertEquals(2, dialog.adapter.getSelectedList().size());
        passClickGuard();
        // With the guard passed, select-all on a full selection clears it, and the button drops to
        // 0/10.
        dialog.selectAllLayout.performClick();
        assertEquals(0, dialog.adapter.getSelectedList().size());
        assertEquals("完成(0/10)", dialog.completeView.getText().toString());
    }

    @Test
    public void userDynamicRowShowsThePostAndALikeReachesTheServer() {
        // The rows give the adapter's like requests something to update: a thread for the post row
        // and a side entry for the side row.
        backend.table("threads").add(new JSONObject().fluentPut("tid", 9055).fluentPut("pingnum", 0).fluentPut("isping", 0));
        backend.table("sides").add(new JSONObject().fluentPut("id", 9057).fluentPut("like_num", 4).fluentPut("is_liked", 0));
        ResultUserDynamicEntity.UserDynamicEntity side = dynamic(9057, "");
        // Source 1 makes this row a side item. Its like goes to side/like with the item id rather
        // than to forum/ping-thread.
        side.setSource(1);
        side.setPingcount(4);
        try {
            UserDynamicAdapter adapter = new UserDynamicAdapter(host, new ArrayList<>(Arrays.asList(dynamic(9055, "Hello"), side)));
            ListView list = new ListView(host);
            View row = adapter.getView(0, null, list);
            // The row shows day, month, subject, hits and the like label, taken from the values
            // set in dynamic.
            assertEquals("05\n12月\nHello\n12\n点赞\n", texts(row));
            nextStarted();
            row.findViewById(R.id.ll_zan_operation).performClick();
            // Signed out, a like tap starts LoginActivity and sends nothing.
            assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

            signIn();
            row.findViewById(R.id.ll_zan_operation).performClick();
            assertTrue(settle(() -> backend.last("forum/ping-thread") != null
                    && backend.last("forum/ping-thread").params.getIntValue("tid") == 9055));
            assertEquals(1, backend.last("forum/ping-thread").params.getIntValue("type"));
            // A fresh view of the same row shows the count raised to 1, and the stored thread now
            // has isping 1.
            assertEquals("1", ((TextView) adapter.getView(0, null, list).findViewById(R.id.tv_like_name)).getText().toString());
            assertEquals(1, backend.table("threads").stream().filter(t -> t.getIntValue("tid") == 9055).findFirst().get().getIntValue("isping"));

            adapter.getView(1, null, list).findViewById(R.id.ll_zan_operation).performClick();
            assertTrue(settle(() -> backend.last("side/like") != null));
            assertEquals("9057", backend.last("side/like").params.getString("id"));
            // The side row starts at 4 likes, so one like gives 5 in both the backend row and the
            // entity.
            assertTrue(settle(() -> backend.table("sides").get(0).getIntValue("like_num") == 5));
            assertEquals(1, side.getIs_liked());
            assertEquals(5, side.getPingcount());
        } finally {
            backend.table("sides").clear();
            backend.table("threads").removeIf(t -> t.getIntValue("tid") == 9055);
            UserManager.getInstance().clear();
        }
    }

    @Test
    public void userDynamicLikeRefusedByTheServerIsTakenBack() {
        signIn();
        try {
            // No thread with tid 9056 exists in the backend, so the like is refused and the
            // entity's liked flag and count are expected back at 0.
            ResultUserDynamicEntity.UserDynamicEntity gone = dynamic(9056, "Removed post");
            UserDynamicAdapter adapter = new UserDynamicAdapter(host, new ArrayList<>(Arrays.asList(gone)));
            View row = adapter.getView(0, null, new ListView(host));
            row.findViewById(R.id.ll_zan_operation).performClick();
            assertTrue(settle(() -> backend.last("forum/ping-thread") != null
                    && backend.last("forum/ping-thread").params.getIntValue("tid") == 9056));
            assertTrue(settle(() -> gone.getIs_liked() == 0));
            assertEquals(0, gone.getPingcount());
        } finally {
            UserManager.getInstance().clear();
        }
    }

    @Test
    public void userDynamicFooterShowsThePermissionMessageOrARetry() {
        // With an empty list, position 0 is the footer.
        UserDynamicAdapter adapter = new UserDynamicAdapter(host, new ArrayList<>());
        List<String> retries = new ArrayList<>();
        adapter.setTryAgainListener(() -> retries.add("again"));
        ListView list = new ListView(host);
        adapter.setFooterMessage("仅好友可见");
        // State 2 shows the message set above. State 3 shows a visible retry view that calls the
        // try-again listener.
        adapter.setFooterState(2);
        assertEquals("仅好友可见\n", texts(adapter.getView(0, null, list)));
        adapter.setFooterState(3);
        View footer = adapter.getView(0, null, list);
        footer.findViewById(R.id.tv_footer_again).performClick();
        assertEquals(View.VISIBLE, footer.findViewById(R.id.tv_footer_again).getVisibility());
        assertEquals("[again]", retries.toString());
    }

    @Test
    public void weatherAdPageOpensItsTargetAndClosesWhenMarkedAsAd() {
        List<View> closed = new ArrayList<>();
        // The close listener records each view whose close button is tapped.
        WeatherAdPagerAdapter adapter = new WeatherAdPagerAdapter(host, closed::add);
        // Arguments are id, target type, target id and isAd. The first page is marked as an ad and
        // the second is not.
        adapter.setData(Arrays.asList(weatherAd(31, 1, 88, 1), weatherAd(32, 1, 89, 0)));
        ViewPager pager = new ViewPager(host);
        View ad = (View) adapter.instantiateItem(pager, 0);
        View plain = (View) adapter.instantiateItem(pager, 1);
        assertEquals(View.VISIBLE, ad.findViewById(R.id.imv_ad).getVisibility());
        // A page not marked as an ad hides its close button.
        assertEquals(View.GONE, plain.findViewById(R.id.image_close_ad).getVisibility());
        nextStarted();
        ad.performClick();
        Intent opened = nextStarted();
        assertEquals(SystemPostActivity.class.getName(), opened.getComponent().getClassName());
        // Target type 1 opens the post whose tid is the target id, 88.
        assertEquals("88", opened.getStringExtra("tid"));
        // The tap is counted in the qf_user_cache preferences under a key that ends with the ad id
        // 31.
        assertEquals(1, host.getSharedPreferences("qf_user_cache", 0).getInt("ad_click_11_0_31", 0));
        ad.findViewById(R.id.image_close_ad).performClick();
        assertEquals(1, closed.size());
    }

    @Test
    public void likeNumberIsAsWideAsItsDigitImages() {
        LikeNumber number = new LikeNumber(host);
        number.setNumber(120);
        number.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // The test takes the width of the digit 0 image for every digit, so the three digits of
        // 120 measure three times that width.
        Bitmap digit = BitmapFactory.decodeResource(host.getResources(), R.mipmap.icon_like_num_0);
        assertEquals(3 * digit.getWidth(), number.getMeasuredWidth());
        assertEquals(digit.getHeight(), number.getMeasuredHeight());
    }

    @Test
    public void passwordGroupFillsBoxesInOrderAndDeleteClearsTheLast() {
        PasswordGroupView pin = new PasswordGroupView(host, Robolectric.buildAttributeSet().build());
        List<String> entered = new ArrayList<>();
        pin.setOnInputPasswordSuccess(password -> {
            entered.add(password);
            return Unit.INSTANCE;
        });
        // All typing goes into the first box; each digit is expected to move on to the next empty
        // box.
        EditText first = (EditText) pin.getChildAt(0);
        for (String digit : new String[]{"1", "2", "3", "4"}) {
            first.setText(digit);
        }
        assertEquals("1\n2\n3\n4\n", texts(pin));
        assertEquals("[1234]", entered.toString());
        // DEL clears the last filled box, leaving 1, 2, 3.
        pin.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertEquals("1\n2\n3\n", texts(pin));
        // Emptying the first field does not remove any digit already placed.
        first.setText("");
        assertEquals("1\n2\n3\n", texts(pin));
        ((EditText) pin.getChildAt(3)).setText("9");
        // Filling the fourth box again completes the code and calls the listener a second time
        // with 1239.
        assertEquals("[1234, 1239]", entered.toString());
        pin.clearInput();
        assertEquals("", texts(pin));
    }

    @Test
    public void pushMessageWithUnreadCountPostsANotification() {
        NotificationManager manager = (NotificationManager) host.getSystemService(Context.NOTIFICATION_SERVICE);
        PushRegisterCallback callback = new PushRegisterCallback(RuntimeEnvironment.getApplication(), false);
        // An unread count of "0" posts no notification.
        callback.onMessageReceive(push("m1", "0"));
        assertEquals(0, shadowOf(manager).size());
        callback.onMessageReceive(push("m2", "2"));
        // The notification is looked up by the id PushHelper derives from the message id.
        Notification notification = shadowOf(manager).getNotification(PushHelper.getNotificationId("m2"));
        assertEquals("New reply", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Ann replied", notification.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void pushMessageWhileAPageIsInFrontWaitsThreeSeconds() {
        // StartActivity and then a second page are launched so that a page is in front when the
        // push arrives.
        launch(new Intent(RuntimeEnvironment.getApplication(), StartActivity.class));
        Activity front = launch(new Intent(RuntimeEnvironment.getApplication(), TestActivity.class));
        NotificationManager manager = (NotificationManager) front.getSystemService(Context.NOTIFICATION_SERVICE);
        new PushRegisterCallback(RuntimeEnvironment.getApplication(), false).onMessageReceive(push("m3", "1"));
        // Nothing is posted at 2900 ms. At 3100 ms the one notification is there and the delay
        // flag is cleared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(0, shadowOf(manager).size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(1, shadowOf(manager).size());
        assertFalse(PushHelper.isDelayPosted);
    }

    @Test
    public void screenshotShareDialogKeepsItsPageAfterARotation() {
        // The activity has its own controller so the test can recreate it with the dialog open.
        ActivityController<TestActivity> front = Robolectric.buildActivity(TestActivity.class).setup();
        // The share entity's title and link are the ones expected in the shared text after the
        // rotation.
        new CropScreenShareDialog().show(front.get(), null, new ShareEntity("1", "木工入门", "http://example.test/t/1", "", "", 0, 0, ""));
        // The condition is true at once; the call only gives pending main-thread work a chance to
        // run.
        settle(() -> true);
        front.recreate();
        settle(() -> true);
        // After recreation the dialog is found again by its tag in the new activity's fragment
        // manager.
        DialogFragment dialog = (DialogFragment) front.get().getSupportFragmentManager().findFragmentByTag("crop_screen_share");
        find(dialog.getDialog().getWindow().getDecorView(), "分享给朋友").performClick();
        Intent send = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("木工入门\nhttp://example.test/t/1", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Measures and lays out the view at an exact 480 by 1600 pixels, so a RecyclerView creates and
     * places its rows.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 1600);
    }

    /** Lets the half-second guard against double taps pass. */
    private static void passClickGuard() {
        // 600 ms is 100 ms past the guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private static void signIn() {
        // Signs in as uid 7 with the name "alice" through AppTest's signInAs.
        signInAs(7, "alice");
    }

    private static ContactsDetailEntity contact(int id, String name) {
        ContactsDetailEntity info = new ContactsDetailEntity();
        info.setUser_id(id);
        info.setNickname(name);
        return info;
    }

    /**
     * The day, month and hits set here are the values expected in the row's text.
     */
    private static ResultUserDynamicEntity.UserDynamicEntity dynamic(int tid, String subject) {
        ResultUserDynamicEntity.UserDynamicEntity post = new ResultUserDynamicEntity.UserDynamicEntity();
        post.setTid(tid);
        post.setAuthorid(8);
        post.setSubject(subject);
        post.setHits("12");
        post.setDate_day("05");
        post.setDate_month("12月");
        return post;
    }

    /**
     * The image is left empty; the tests check only visibility, clicks and the started intent.
     */
    private static WeatherDetailDataEntity.WeatherAdEntity weatherAd(int id, int toType, int toId, int isAd) {
        WeatherDetailDataEntity.WeatherAdEntity ad = new WeatherDetailDataEntity.WeatherAdEntity();
        ad.setId(id);
        ad.setName("Ad " + id);
        ad.setImg("");
        ad.setTo_type(toType);
        ad.setTo_id(toId);
        ad.setIs_ad(isAd);
        return ad;
    }

    /**
     * The title and body are the notification title and text the push tests expect.
     */
    private static QFPushMsg push(String id, String unread) {
        QFPushMsg msg = new QFPushMsg();
        msg.setMessage_id(id);
        msg.setTitle("New reply");
        msg.setBody("Ann replied");
        msg.setUnread(unread);
        return msg;
    }

    /**
     * Public, with a public onEvent, for registration on the app bus; events are kept in arrival
     * order.
     */
    public static class Catcher {
        final List<EventMessage> events = new ArrayList<>();

        public void onEvent(EventMessage event) {
            events.add(event);
        }
    }
}
