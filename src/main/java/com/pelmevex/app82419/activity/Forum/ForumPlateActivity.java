/*
 * Shows the forum plate list in a ForumPlateFragment and switches the app to tab 4 in two cases.
 * The first is when the launching intent, or a later one delivered through onNewIntent, carries
 * is_from_publish set to true. The second is whenever a ForumTaskEvent arrives on the application
 * bus. The activity registers on that bus in init and unregisters in onDestroy, and pressing back
 * resets the shared FakeDataManager data.
 */
package com.pelmevex.app82419.activity.Forum;

import android.content.Intent;
import android.os.Bundle;

import com.pelmevex.app82419.MyApplication;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.fragment.forum.ForumPlateFragment;
import com.pelmevex.app82419.newforum.utils.FakeDataManager;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.util.TaskUtils;
import com.wangjing.utilslibrary.LogUtils;

import event.ForumTaskEvent;

public class ForumPlateActivity extends BaseActivity {
    public ForumPlateFragment plateFragment;
    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_forum_plate);
        // This registration must be matched by the unregister in onDestroy, otherwise the bus
        // keeps delivering ForumTaskEvent to a destroyed activity.
        MyApplication.getBus().register(this);
        setSlideBack();
        plateFragment = ForumPlateFragment.newInstance("", false, getValueFromScheme("pagettitle"));
        loadRootFragment(R.id.fl_container, plateFragment);
        checkFromPublish();

    }

    // Jumps to tab 4 when the activity was opened right after publishing
    public final void checkFromPublish() {
        if (getIntent() != null) {
            Intent intent = getIntent();
            // Any exception while reading the extra is treated the same as a false flag, so no tab
            // switch happens.
            try {
                boolean isFromPublish = intent.getBooleanExtra("is_from_publish", false);
                if (!isFromPublish) {
                    return;
                }
            } catch (Exception e) {
                return;
            }
            TaskUtils.instance.goToTab(mContext, 4);

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the superclass handles back, so the data is cleared as the activity goes
        // away; leaving by any other route does not reset it here.
        FakeDataManager.getInstance().resetData();
    }

    @Override
    public void setAppTheme() {

    }

    @Override
    public void onDestroy() {
        LogUtils.log(this.getClass().getName(), "activity destroy");
        MyApplication.getBus().unregister(this);
        super.onDestroy();
    }

    /**
     * The bus calls this for every ForumTaskEvent without any check of the event's contents, so
     * each one switches to tab 4.
     */
    public void onEvent(ForumTaskEvent event) {
        TaskUtils.instance.goToTab(mContext, 4);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets checkFromPublish, which reads getIntent, see the extras
        // of the new intent rather than those of the original launch.
        setIntent(intent);
        checkFromPublish();

    }
}
