package com.pelmevex.app82419;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app82419.activity.Forum.ForumPlateActivity;
import com.pelmevex.app82419.util.IntentRouter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ForumJobsTest extends AppTest {

    /** Stores a plate with one tab and returns it. */
    private static JSONObject plate(String fid, String name) {
        JSONObject forum = JSON.parseObject("{tabs:[{tab_id:1,tab_name:'最新'}]}");
        forum.put("fid", fid);
        forum.put("name", name);
        forum.put("desc", name + "的介绍");
        backend.table("forums").add(forum);
        return forum;
    }

    private static JSONObject thread(String fid, String title) {
        JSONObject thread = new JSONObject();
        thread.put("tid", 100 + backend.table("threads").size());
        thread.put("fid", fid);
        thread.put("title", title);
        backend.table("threads").add(thread);
        return thread;
    }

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
        settle(() -> texts(page.getWindow().getDecorView()).contains("第一次拍星空"));

        String shown = texts(page.getWindow().getDecorView());
        System.out.println("SHOWN:\n" + shown);
        assertEquals(ForumPlateActivity.class, page.getClass());
        assertTrue(shown, shown.contains("摄影版的介绍"));
        assertTrue(shown, shown.contains("最新"));
        assertTrue(shown, shown.contains("第一次拍星空"));
        assertEquals("301", backend.last("forum/plate-index").params.getString("fid"));
    }
}
