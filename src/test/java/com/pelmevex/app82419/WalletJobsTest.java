/*
 * Tests the wallet, asset and reward records, red packets, paid video and photo editing screens as
 * a signed-in user with uid 7. Each screen is opened by route name through IntentRouter after the
 * matching test backend table has been filled. Taps are followed with nextStarted and launch.
 * Every test signs in before and signs out after, but signOut clears only the asset_balance and
 * reward_balance tables. A test that adds wallet rows it must not leave behind removes them in its
 * own finally. Rows in the wallet, red_packet and video tables are the same JSONObjects the
 * backend serves and updates, so tests can read the results straight from them.
 */
package com.pelmevex.app82419;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app82419.activity.Forum.SystemPostActivity;
import com.pelmevex.app82419.activity.My.RedPacketListActivity;
import com.pelmevex.app82419.activity.My.wallet.MyAssetBalanceDetailActivity;
import com.pelmevex.app82419.activity.My.wallet.PayActivity;
import com.pelmevex.app82419.activity.Pai.PaiDetailActivity;
import com.pelmevex.app82419.activity.photo.editpic.EditPicActivity;
import com.pelmevex.app82419.activity.photo.editpic.core.DoodleMask;
import com.pelmevex.app82419.activity.redpacket.RewardRedPackDetailActivity;
import com.pelmevex.app82419.util.IntentRouter;
import com.qianfanyun.base.entity.packet.SendPacketEntity;
import com.wangjing.dbhelper.model.UserDataEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import backend.BackendServer;
import config.AppPaths;
import user.UserManager;

/** The wallet, red packet, paid video and photo editing screens, reached as the program reaches them. */
public class WalletJobsTest extends AppTest {

    /**
     * Set to the Robolectric application before each test; it is used for routing, resources and
     * the cache directory.
     */
    private Context context;

    @Before
    public void signIn() {
        context = RuntimeEnvironment.getApplication();
        UserDataEntity user = new UserDataEntity();
        // The fixed uid 7 user the wallet screens load for; signOut clears it again.
        user.setUid(7);
        user.setUsername("wallet owner");
        UserManager.getInstance().setUserData(user);
    }

    @After
    public void signOut() {
        UserManager.getInstance().clear();
        backend.table("asset_balance").clear();
        backend.table("reward_balance").clear();
    }

    @Test
    public void walletDetailShowsStoredWallet() {
        JSONObject wallet = new JSONObject();
        wallet.put("balance", "12.50");
        wallet.put("gold", "300");
        wallet.put("gold_name", "Coins");
        backend.table("wallet").add(wallet);

        Activity activity = launch(IntentRouter.getIntent(context, "MyWalletDetailActivity", null));

        // The balance string is shown with the yuan suffix and the gold count with the count
        // suffix, both added by the screen.
        assertTrue(settle(() -> shown(activity).contains("12.50元")));
        assertTrue(shown(activity).contains("300个"));
        assertTrue(shown(activity).contains("Coins"));
    }

    @Test
    public void walletTipWithoutItsActionWordsIsShownAsIs() {
        JSONObject wallet = new JSONObject();
        wallet.put("balance", "6.00");
        wallet.put("tips", "请先完善资料");
        wallet.put("tips_type", 1);
        backend.table("wallet").add(wallet);
        try {
            Activity activity = launch(IntentRouter.getIntent(context, "MyWalletDetailActivity", null));

            assertTrue(settle(() -> shown(activity).contains("6.00元")));
            // With tips_type 1 and a tip that lacks the action words, the tip text appears exactly
            // as stored.
            assertTrue(shown(activity), shown(activity).contains("请先完善资料"));
        } finally {
            backend.table("wallet").remove(wallet);
        }
    }

    @Test
    public void goldRecordsFromWalletPageOnScrollAndOnlyNumberedOnesOpenDetails() {
        JSONObject wallet = new JSONObject();
        wallet.put("gold", "300");
        wallet.put("gold_name", "Coins");
        backend.table("wallet").add(wallet);
        // This gives eleven type 2 rows: Withdraw (id 5), Reward (id 0) and Task 3 to Task 11. The
        // type 0 Top up row is also added and must never show on the gold list.
        assetRecord(5, "Withdraw", "-10.00", null, 2);
        assetRecord(0, "Reward", "+2.00", "From Ann", 2);
        for (int i = 3; i <= 11; i++) {
            assetRecord(i, "Task " + i, "+1.00", null, 2);
        }
        assetRecord(1, "Top up", "+50.00", null, 0);
        Activity walletScreen = launch(IntentRouter.getIntent(context, "MyWalletDetailActivity", null));
        assertTrue(settle(() -> shown(walletScreen).contains("300个")));

        // Tapping the gold count opens the gold records screen, which is then launched from the
        // intent the tap started.
        walletScreen.findViewById(R.id.tv_gold).performClick();
        Activity records = launch(nextStarted());
        RecyclerView list = records.findViewById(R.id.recyclerView);
        assertTrue(settle(() -> find(list, "Withdraw") != null));
        assertTrue(shown(records), shown(records).startsWith("Coins明细\n"));
        View first = list.getChildAt(0);
        // A row reads title, amount, date and balance, and adds the tips line only when tips is
        // set.
        assertEquals("Withdraw\n-10.00\n2026-12-01\n90.00\n", texts(first));
        // The negative amount is drawn in color_222222.
        assertEquals(ContextCompat.getColor(context, R.color.color_222222), ((TextView) first.findViewById(R.id.tv_price)).getCurrentTextColor());
        first.performClick();
        Intent detail = nextStarted();
        assertEquals(MyAssetBalanceDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Only the row with a nonzero id opens the detail screen, passing that id as
        // asset_detail_id.
        assertEquals(5, detail.getIntExtra("asset_detail_id", 0));
        View second = list.getChildAt(1);
        assertEquals("Reward\n+2.00\n2026-12-01\n90.00\nFrom Ann\n", texts(second));
        // The Reward row has id 0, so its arrow is hidden and tapping it starts nothing.
        assertEquals(View.GONE, second.findViewById(R.id.iv_arrow).getVisibility());
        second.performClick();
        assertNull(nextStarted());

        // Scrolling to the last item loads the next page. Once page 2 arrives the adapter has 12
        // items: the 11 type 2 rows plus the end-of-list footer.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(settle(() -> list.getAdapter().getItemCount() == 12));
        assertEquals("2", backend.last("wallet/asset-balance-list").params.getString("page"));
        // scrollToPosition(11) brings the last row and the footer into view together.
        list.scrollToPosition(11);
        assertTrue(texts(list), settle(() -> find(list, "Task 11") != null && find(list, "没有更多了") != null));
        assertFalse(shown(records).contains("Top up"));
    }

    @Test
    public void rewardRecordsFromWalletOpenThePostOrShortPostTheyWereFor() {
        // A sourcetype of 1 opens the post by tid and 2 opens the short post by id. Any other type
        // shows a toast that ends with the type, here 9.
        rewardRecord("Ann", "Reward for a post", 1, 77);
        rewardRecord("Bob", "Reward for a video", 2, 78);
        rewardRecord("Cy", "Reward for something else", 9, 79);
        Activity walletScreen = launch(IntentRouter.getIntent(context, "MyWalletDetailActivity", null));

        walletScreen.findViewById(R.id.tv_reward_detail).performClick();
        Activity records = launch(nextStarted());
        RecyclerView list = records.findViewById(R.id.recyclerView);
        assertTrue(settle(() -> find(list, "没有更多了") != null));
        assertTrue(shown(records), shown(records).startsWith("打赏明细\n"));
        // A reward row reads the giver's username, then the date, description and amount.
        assertEquals("Ann\n2026-12-01\nReward for a post\n+5.00\n", texts(list.getChildAt(0)));
        list.getChildAt(0).performClick();
        Intent post = nextStarted();
        assertEquals(SystemPostActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("77", post.getStringExtra("tid"));
        list.getChildAt(1).performClick();
        Intent shortPost = nextStarted();
        assertEquals(PaiDetailActivity.class.getName(), shortPost.getComponent().getClassName());
        assertEquals("78", shortPost.getStringExtra("id"));
        list.getChildAt(2).performClick();
        assertEquals("跳转类型错误9", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sendingRedPacketStoresItAndGoesToPayment() {
        Activity activity = launch(sendRedPacketIntent(88));
        assertTrue(settle(() -> activity.findViewById(R.id.btn_send) != null));

        // fill sets money, count and wishes; here 10 yuan is split into 5 packets.
        fill(activity, "10", "5", "Happy reading");
        activity.findViewById(R.id.btn_send).performClick();

        Intent[] next = new Intent[1];
        assertTrue(settle(() -> (next[0] = nextStarted()) != null));
        assertEquals(PayActivity.class.getName(), next[0].getComponent().getClassName());
        // The order request carries its item as a JSON string, parsed here. The amount "10" comes
        // back as "10.00".
        JSONObject item = JSON.parseObject(backend.last("payment/create-for-js-v22").params.getString("item"));
        assertEquals(88, item.getIntValue("target_id"));
        assertEquals("10.00", item.getString("money"));
        assertEquals(5, item.getIntValue("num"));
        JSONObject stored = backend.table("red_packet").get(backend.table("red_packet").size() - 1);
        assertEquals("Happy reading", stored.getString("packetName"));
        // The pay_info extra is the order_id of the stored packet row, which ties the payment
        // screen to that row.
        assertEquals(stored.getIntValue("order_id"), next[0].getIntExtra("pay_info", 0));
        // The payment stand-in leaves the order unpaid, so the send screen stays.
        assertEquals(0, stored.getIntValue("status"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void sendingRedPacketRefusesMissingAmountAndTooSmallPackets() {
        Activity activity = launch(sendRedPacketIntent(89));
        assertTrue(settle(() -> activity.findViewById(R.id.btn_send) != null));
        // The last order request before any refused input; assertSame at the end proves that no
        // new order was created.
        BackendServer.Request lastOrder = backend.last("payment/create-for-js-v22");

        fill(activity, "", "5", "");
        activity.findViewById(R.id.btn_send).performClick();
        assertEquals("请输入红包金额", ShadowToast.getTextOfLatestToast());

        // 0.05 split into 10 packets is 0.005 each, below the 0.01 minimum per packet.
        fill(activity, "0.05", "10", "");
        activity.findViewById(R.id.btn_send).performClick();
        assertEquals("单个红包金额不可低于0.01元", ShadowToast.getTextOfLatestToast());

        // The main looper is run first so that any delayed screen start would already have
        // happened before asserting none.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(nextStarted());
        assertSame(lastOrder, backend.last("payment/create-for-js-v22"));
    }

    @Test
    public void redPacketRecordFromWalletListsStoredPacketAndOpensItsDetail() {
        // The list row label joins packetName, two spaces, award_name and award_name_unit, giving
        // "Spring wishes  8.88元".
        JSONObject packet = new JSONObject();
        packet.put("type", 1);
        packet.put("status", 0);
        packet.put("packetName", "Spring wishes");
        packet.put("award_name", "8.88");
        packet.put("award_name_unit", "元");
        packet.put("award_sub_name", "共2个");
        packet.put("brand_desc", "Shop notes");
        backend.table("red_packet").add(packet);
        Activity wallet = launch(IntentRouter.getIntent(context, "MyWalletDetailActivity", null));

        wallet.findViewById(R.id.cl_red_packet_record).performClick();
        Intent listIntent = nextStarted();
        assertEquals(RedPacketListActivity.class.getName(), listIntent.getComponent().getClassName());
        Activity list = launch(listIntent);
        assertTrue(settle(() -> find(list.getWindow().getDecorView(), "Spring wishes  8.88元") != null));

        find(list.getWindow().getDecorView(), "Spring wishes  8.88元").performClick();
        Intent detailIntent = nextStarted();
        assertEquals(RewardRedPackDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        Activity detail = launch(detailIntent);
        String shown = shown(detail);
        assertTrue(shown, shown.contains("8.88元"));
        assertTrue(shown, shown.contains("Spring wishes"));
        assertTrue(shown, shown.contains("共2个"));
        // Status 0 is shown on the detail as the unpaid label.
        assertTrue(shown, shown.contains("待支付"));
        assertEquals("Spring wishes", ((TextView) detail.findViewById(R.id.tv_packet_name)).getText().toString());
        assertEquals("Shop notes", ((TextView) detail.findViewById(R.id.tv_brand_desc)).getText().toString());
    }

    @Test
    public void paidVideoShowsStoredVideoAndKeepsLike() {
        JSONObject video = new JSONObject();
        video.put("id", "501");
        video.put("title", "River walk");
        video.put("description", "A walk along the river");
        video.put("view_num", "42");
        video.put("reply_num", "0");
        video.put("like_num", "3");
        // like_num is stored as a string; the like must raise it to "4" and set is_like on this
        // same object.
        backend.table("video").add(video);
        Bundle bundle = new Bundle();
        bundle.putString("videoId", "501");

        Activity activity = launch(IntentRouter.getIntent(context, "PayContentVideoDetailActivity", bundle));
        assertTrue(settle(() -> shown(activity).contains("A walk along the river")));
        TextView praiseCount = activity.findViewById(R.id.tv_praise_number);
        assertEquals("3", praiseCount.getText().toString());

        // Tapping the praise area sends the like; the count on screen changes only after the
        // backend answers.
        activity.findViewById(R.id.ll_praise).performClick();

        assertTrue(settle(() -> "4".equals(praiseCount.getText().toString())));
        assertTrue(video.getBooleanValue("is_like"));
        assertEquals("4", video.getString("like_num"));
    }

    @Test
    public void paidVideoThatCannotBeLoadedShowsTheFailure() {
        Bundle bundle = new Bundle();
        bundle.putString("videoId", "599");

        // No video row has id 599, so the load fails and the screen shows the failure with the
        // code 404.
        Activity activity = launch(IntentRouter.getIntent(context, "PayContentVideoDetailActivity", bundle));

        assertTrue(settle(() -> shown(activity).contains("加载失败(404)")));
    }

    @Test
    public void editPicShowsGivenImageAndSavesTheEdit() throws IOException {
        File image = new File(context.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A 64 by 48 image is written as a JPEG to the cache directory, and its path is passed
            // under "path".
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Bundle bundle = new Bundle();
        bundle.putString("path", image.getAbsolutePath());

        Activity activity = launch(IntentRouter.getIntent(context, "EditPicActivity", bundle));
        assertTrue(activity instanceof EditPicActivity);
        DoodleMask imgView = activity.findViewById(R.id.img_view);
        // saveBitmap gives the shown image at its own size before any edit.
        assertEquals(64, imgView.saveBitmap().getWidth());
        assertEquals(48, imgView.saveBitmap().getHeight());

        // Clip mode, a quarter turn, done; then finish saves the edit.
        activity.findViewById(R.id.tv_club).performClick();
        activity.findViewById(R.id.iv_rotate).performClick();
        activity.findViewById(R.id.iv_club_finish).performClick();
        // After the quarter turn the saved file is 48 wide and 64 high, the source dimensions
        // swapped.
        activity.findViewById(R.id.tv_last_finish).performClick();

        assertTrue(settle(activity::isFinishing));
        // The edit directory must hold exactly one file, the saved edit.
        File[] saved = new File(AppPaths.EDIT_IMAGE_DIR).listFiles();
        assertNotNull(saved);
        assertEquals(1, saved.length);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved[0].getPath(), bounds);
        assertEquals(48, bounds.outWidth);
        assertEquals(64, bounds.outHeight);
    }

    /**
     * Wraps a SendPacketEntity aimed at the given post id under red_packet_entity, the form the
     * send screen reads.
     */
    private Intent sendRedPacketIntent(int postId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("red_packet_entity",
                new SendPacketEntity(SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_POST, postId));
        return IntentRouter.getIntent(context, "SendRedPacketActivity", bundle);
    }

    /**
     * Every row gets the same date and balance, so rows differ only in id, title, amount, tips and
     * type; null tips stay out of the row text.
     */
    private static void assetRecord(int id, String title, String amount, String tips, int type) {
        JSONObject row = new JSONObject();
        row.put("id", id);
        row.put("title", title);
        row.put("amount", amount);
        row.put("date", "2026-12-01");
        row.put("balance", "90.00");
        row.put("tips", tips);
        row.put("type", type);
        backend.table("asset_balance").add(row);
    }

    /**
     * The giver goes in a nested user object with a username; sourcetype and sourceid choose what
     * a tap on the row opens.
     */
    private static void rewardRecord(String name, String desc, int sourceType, int sourceId) {
        JSONObject row = new JSONObject();
        row.put("user", new JSONObject().fluentPut("username", name));
        row.put("date", "2026-12-01");
        row.put("desc", desc);
        row.put("amount", "+5.00");
        row.put("sourcetype", sourceType);
        row.put("sourceid", sourceId);
        backend.table("reward_balance").add(row);
    }

    private static void fill(Activity activity, String money, String number, String wishes) {
        ((EditText) activity.findViewById(R.id.et_money)).setText(money);
        ((EditText) activity.findViewById(R.id.et_number)).setText(number);
        ((EditText) activity.findViewById(R.id.et_wishes)).setText(wishes);
    }

    /**
     * All text in the activity's window, in texts' newline-ended form.
     */
    private static String shown(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }
}
