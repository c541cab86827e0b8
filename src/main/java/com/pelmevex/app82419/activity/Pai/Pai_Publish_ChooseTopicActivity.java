/*
 * navToActivity stores the listener in a static field and starts the screen. onCreate clears that
 * field and shows the plain screen, so the listener is dropped without being called.
 */
package com.pelmevex.app82419.activity.Pai;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmevex.app82419.util.PlainScreen;
import com.qianfanyun.base.business.newforum.GetDataListener;
import com.qianfanyun.base.entity.pai.InfoFlowTopicEntity;

/**
 * Plain form of the topic picker of a post: shows what it is opened with; the listener gets the
 * topic picked (none is picked in this form).
 */
public class Pai_Publish_ChooseTopicActivity extends AppCompatActivity {

    private static GetDataListener<InfoFlowTopicEntity> pendingListener;

    public static void navToActivity(Context context, GetDataListener<InfoFlowTopicEntity> listener) {
        pendingListener = listener;
        context.startActivity(new Intent(context, Pai_Publish_ChooseTopicActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clearing here means the static holds a listener only between navToActivity and the next
        // onCreate.
        pendingListener = null;
        PlainScreen.show(this, "Choose topic");
    }
}
