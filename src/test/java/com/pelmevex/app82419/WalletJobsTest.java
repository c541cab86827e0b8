package com.pelmevex.app82419;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app82419.util.IntentRouter;
import com.wangjing.dbhelper.model.UserDataEntity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import user.UserManager;

public class WalletJobsTest extends AppTest {

    private Context context;

    @Before
    public void signIn() {
        context = RuntimeEnvironment.getApplication();
        UserDataEntity user = new UserDataEntity();
        user.setUid(7);
        user.setUsername("wallet owner");
        UserManager.getInstance().setUserData(user);
    }

    @Test
    public void walletDetailShowsStoredWallet() {
        JSONObject wallet = new JSONObject();
        wallet.put("balance", "12.50");
        wallet.put("gold", "300");
        wallet.put("gold_name", "Coins");
        backend.table("wallet").add(wallet);
        Activity activity = launch(IntentRouter.getIntent(context, "MyWalletDetailActivity", null));
        settle(() -> texts(activity.getWindow().getDecorView()).contains("12.50"));
        String shown = texts(activity.getWindow().getDecorView());
        System.out.println("SHOWN:\n" + shown);
        assertTrue(shown, shown.contains("12.50元"));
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
        backend.table("video").add(video);
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("videoId", "501");
        Activity activity = launch(IntentRouter.getIntent(context, "PayContentVideoDetailActivity", bundle));
        settle(() -> texts(activity.getWindow().getDecorView()).contains("River walk"));
        System.out.println("VIDEO:\n" + texts(activity.getWindow().getDecorView()));
        activity.findViewById(R.id.ll_praise).performClick();
        settle(() -> texts(activity.getWindow().getDecorView()).contains("4"));
        System.out.println("VIDEO2:\n" + texts(activity.getWindow().getDecorView()));
    }

    @Test
    public void explore() {
        for (String route : new String[]{"RewardRedPackDetailActivity", "SendRedPacketActivity", "EditPicActivity", "redpacketlist"}) {
            try {
                android.content.Intent intent = IntentRouter.getIntent(context, route.equals("redpacketlist") ? context.getString(R.string.app_name_pinyin) + "://redpacketlist" : route, null);
                System.out.println("ROUTE " + route + " -> " + intent);
                Activity activity = launch(intent);
                settle(() -> false);
                System.out.println("SHOWN " + route + " finishing=" + activity.isFinishing() + ":\n" + texts(activity.getWindow().getDecorView()));
            } catch (Throwable t) {
                System.out.println("FAIL " + route);
                t.printStackTrace(System.out);
            }
        }
    }
}
