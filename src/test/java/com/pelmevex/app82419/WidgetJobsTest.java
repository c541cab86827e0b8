package com.pelmevex.app82419;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app82419.activity.Chat.RadarActivity;
import com.pelmevex.app82419.activity.TestActivity;
import com.pelmevex.app82419.activity.Forum.SystemPostActivity;
import com.pelmevex.app82419.entity.my.MyRewardBalanceEntity;
import com.pelmevex.app82419.entity.my.ResultUserInformationEntity;
import com.pelmevex.app82419.fragment.adapter.MyRewardBalanceAdapter;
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

    private Activity host;

    @Before
    public void openHost() {
        host = launch(new Intent(RuntimeEnvironment.getApplication(), TestActivity.class));
    }

    @Test
    public void testActivityOpensWithItsFieldAndPicker() {
        TestActivity screen = (TestActivity) host;
        assertNotNull(screen.editText);
        screen.expressionView.chooseExpression("[smile]");
        assertEquals("[smile]", screen.editText.getText().toString());
    }

    @Test
    public void logoutDialogShowsTextAndHidesCancelWithOneButton() {
        LogoutDialog dialog = new LogoutDialog(host);
        dialog.showWithTitleAndButtons("Sign out", "Really sign out?", "Yes", "No");
        assertTrue(dialog.isShowing());
        assertEquals("Sign out\nReally sign out?\nYes\nNo\n", texts(dialog.getWindow().getDecorView()));
        dialog.showWithOneButton("Signed out", "OK");
        assertEquals(View.GONE, dialog.getCancelButton().getVisibility());
    }

    @Test
    public void listDialogPostsChosenItemOnTheBus() {
        Catcher catcher = new Catcher();
        MyApplication.getBus().register(catcher);
        try {
            ListDialog dialog = new ListDialog(host, new String[]{"Copy", "Report"});
            dialog.showList(42);
            ListView list = dialog.listView;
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
        dialog.findViewById(R.id.checkbox).performClick();
        assertFalse(ConfigManager.getInstance().getBoolean("nearby_hint_location", true));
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
        assertEquals("Withdraw\n", texts(dialog.getWindow().getDecorView()));
        dialog.showAllTexts("A", "B", "C");
        assertEquals(View.VISIBLE, dialog.getThirdView().getVisibility());
    }

    @Test
    public void inputDialogGivesEmptyTextWhenNothingTyped() {
        InputDialog dialog = new InputDialog(host);
        dialog.showWithButtons("OK", "Cancel");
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
        assertEquals("女\n保密\n5 Lv\n", texts(list.getAdapter().getView(0, null, list)));
    }

    @Test
    public void guidePushLineCloseHidesBarAndRemembersIt() {
        GuidePushLine line = new GuidePushLine(host);
        line.setNotiLocation("notification_chathistory_close_ts");
        line.findViewById(R.id.iv_guide_push_close).performClick();
        assertEquals(View.GONE, line.getVisibility());
        assertTrue(ConfigManager.getInstance().getLong("notification_chathistory_close_ts", 0) > System.currentTimeMillis());
        nextStarted();
        line.findViewById(R.id.tv_open_push).performClick();
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, nextStarted().getAction());
    }

    @Test
    public void bottomPhotoAndOneButtonDialogsShowTheirRows() {
        BottomPhotoDialog photo = new BottomPhotoDialog(host);
        photo.showWithMode(false);
        assertEquals(View.VISIBLE, photo.findViewById(R.id.tv_first_photo).getVisibility());
        assertEquals(View.GONE, photo.findViewById(R.id.tv_first).getVisibility());
        photo.getCancelButton().performClick();
        assertFalse(photo.isShowing());

        NimingOneButtonDialog one = NimingOneButtonDialog.create(host).setContentText("Posted anonymously").setOkText("OK");
        one.setOkClickListener(v -> one.dismiss());
        one.show();
        assertEquals("Posted anonymously\nOK\n", texts(one.getWindow().getDecorView()));
        one.okButton.performClick();
        assertFalse(one.isShowing());
    }

    @Test
    public void rewardBalanceRowOpensItsSourceAndRefusesUnknownType() {
        MyRewardBalanceEntity.UserBean user = new MyRewardBalanceEntity.UserBean();
        user.setUsername("Ann");
        MyRewardBalanceEntity.MyRewardBalanceData row = new MyRewardBalanceEntity.MyRewardBalanceData();
        row.setUser(user);
        row.setDate("2026-12-01");
        row.setDesc("Reward for a post");
        row.setAmount("+5.00");
        row.setSourcetype(1);
        row.setSourceid(77);
        MyRewardBalanceAdapter adapter = new MyRewardBalanceAdapter(host, new android.os.Handler(), 0);
        adapter.setData(new ArrayList<>(java.util.Collections.singletonList(row)));
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(host));
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        assertEquals("Ann\n2026-12-01\nReward for a post\n+5.00\n", texts(holder.itemView));
        nextStarted();
        holder.itemView.performClick();
        Intent opened = nextStarted();
        assertEquals(SystemPostActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("77", opened.getStringExtra("tid"));

        row.setSourcetype(9);
        holder.itemView.performClick();
        assertEquals("跳转类型错误9", ShadowToast.getTextOfLatestToast());
    }

    public static class Catcher {
        final List<EventMessage> events = new ArrayList<>();

        public void onEvent(EventMessage event) {
            events.add(event);
        }
    }
}
