package com.pelmevex.app82419;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.pelmevex.app82419.activity.DebugDetailInfoActivity;
import com.pelmevex.app82419.activity.Forum.SystemPostActivity;
import com.pelmevex.app82419.util.IntentRouter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class PostJobsTest extends AppTest {

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void debugInfoOpensTheBasicDetails() {
        Activity debug = launch(IntentRouter.getIntent(app(), "DebugInfoActivity", null));
        debug.findViewById(R.id.rl_base_debuginfo).performClick();
        Activity detail = launch(nextStarted());
        settle(() -> texts(detail.getWindow().getDecorView()).contains("当前host地址:"));

        assertEquals(DebugDetailInfoActivity.class, detail.getClass());
        String shown = texts(detail.getWindow().getDecorView());
        System.out.println("SHOWN " + shown);
        assertTrue(shown.contains("基础信息"));
        assertTrue(shown.contains(backend.url()));
    }

    @Test
    public void postLoads() {
        Bundle extras = new Bundle();
        extras.putString("tid", "5");
        Activity post = launch(IntentRouter.getIntent(app(), "SystemPostActivity", extras));
        settle(() -> backend.last("forum/thread-detail") != null);
        settle(() -> false);
        System.out.println("SHOWN " + texts(post.getWindow().getDecorView()));
        System.out.println("REQ " + backend.last("forum/thread-detail").params);
    }
}
