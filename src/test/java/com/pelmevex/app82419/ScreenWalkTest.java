/*
 * One end-to-end walk with native graphics at a fixed screen size. It seeds a thread row in the
 * backend, launches StartActivity and accepts the privacy dialog, then follows the started screens
 * to MainTabActivity. It taps four tabs, opens a forum plate and then the seeded thread, and
 * finally taps publish on the plate, which leads to login. At each step assertShown checks the
 * controls' visibility, size, position and content, and touch sends real down and up events at the
 * centre of a view. The after hook removes the seeded row from the shared backend.
 */
package com.pelmevex.app82419;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmevex.app82419.activity.Forum.ForumPlateActivity;
import com.pelmevex.app82419.activity.Forum.SystemPostActivity;
import com.pelmevex.app82419.activity.LoginActivity;
import com.pelmevex.app82419.activity.StartActivity;
import com.pelmevex.app82419.wedgit.dialog.PrivacyPolicyDialog;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import com.alibaba.fastjson.JSONObject;


/**
 * Walks from the launcher by touch on a phone of 360 by 740 dp, with the real text and layout
 * measures: each control on the way has a size, lies on the screen, shows a word, image or shape
 * and takes the finger.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest extends AppTest {

    @Test
    public void theWaysInFromTheStartAreSeenAndTakeATouch() {
        // The title given here is the text the plate page is later waited for and tapped.
        backend.table("threads").add(new JSONObject().fluentPut("tid", 4100).fluentPut("fid", 101).fluentPut("title", "周末去哪儿"));
        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The dialog appears asynchronously, so the walk waits until it is the latest one.
        settle(() -> ShadowDialog.getLatestDialog() instanceof PrivacyPolicyDialog);
        PrivacyPolicyDialog privacy = (PrivacyPolicyDialog) ShadowDialog.getLatestDialog();
        View window = privacy.getWindow().getDecorView();
        // Checks both the consent text and the refuse button before agreeing.
        assertShown(window, privacy.getRemindText(), find(window, "不同意"));
        CharSequence consent = privacy.getRemindText().getText();
        ((Spanned) consent).getSpans(0, consent.length(), ClickableSpan.class)[0].onClick(privacy.getRemindText());
        touch(privacy.getConfirmView());
        // follow launches each screen the app starts in turn, until none follows.
        Activity main = follow(start);
        assertEquals(MainTabActivity.class, main.getClass());

        ViewGroup bar = main.findViewById(R.id.main_tab_bar);
        View content = main.findViewById(R.id.main_tab_content);
        // Each tap must change the content's visible texts. A tab that is already showing, or a
        // page whose texts match the previous one, fails this check.
        for (String tab : new String[] {"我的", "消息", "首页", "论坛"}) {
            String before = texts(content);
            touch(find(bar, tab));
            assertTrue(tab, settle(() -> !texts(content).equals(before)));
        }
        // The forum page fills in from backend calls, hence the wait before looking for the plate
        // entry.
        assertTrue(settle(() -> find(content, "灌水闲聊") != null));
        Activity plate = open(find(content, "灌水闲聊"), ForumPlateActivity.class);
        View page = plate.getWindow().getDecorView();
        assertShown(page, plate.findViewById(R.id.rl_finish), plate.findViewById(R.id.tv_forum_name), plate.findViewById(R.id.icon_share));

        assertTrue(settle(() -> find(page, "周末去哪儿") != null));
        Activity post = open(find(page, "周末去哪儿"), SystemPostActivity.class);
        // The result is not asserted; assertShown below fails if the view is still empty.
        settle(() -> ((TextView) post.findViewById(R.id.tv_say_post)).length() > 0);
        assertShown(post.getWindow().getDecorView(), post.findViewById(R.id.rl_finish), post.findViewById(R.id.icon_share),
                post.findViewById(R.id.ll_say_post), post.findViewById(R.id.post_comment), post.findViewById(R.id.rl_forum_detail_like),
                post.findViewById(R.id.rl_collect), post.findViewById(R.id.post_share));

        // The plate activity is still alive and is used here. No user is signed in during this
        // test, and the publish tap is expected to start LoginActivity.
        Activity login = open(plate.findViewById(R.id.iv_publish), LoginActivity.class);
        assertShown(login.getWindow().getDecorView(), login.findViewById(R.id.username), login.findViewById(R.id.password),
                login.findViewById(R.id.btn_login), login.findViewById(R.id.regist), login.findViewById(R.id.forget),
                login.findViewById(R.id.iv_select_privacy_login));
    }

    @After
    public void dropThread() {
        // The backend is shared across tests, so the seeded row is removed by its tid to keep it
        // from appearing elsewhere.
        backend.table("threads").removeIf(row -> row.getIntValue("tid") == 4100);
    }

    /** Touches the view and returns the screen of the given class that the touch opens. */
    private static Activity open(View view, Class<? extends Activity> screen) {
        // Clears one queued intent, so that an earlier start is not mistaken for the result of
        // this touch.
        nextStarted();
        touch(view);
        Intent[] next = new Intent[1];
        assertTrue(settle(() -> (next[0] = nextStarted()) != null));
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        Activity opened = launch(next[0]);
        // Waits for the first layout pass, so the later size and position checks see real values.
        settle(() -> opened.getWindow().getDecorView().getWidth() > 0);
        return opened;
    }

    /** Puts a finger down and up on the middle of the view, once it is seen to lie on the screen. */
    private static void touch(View view) {
        // The root view receives the events, and the coordinates below are relative to it.
        View window = view.getRootView();
        assertShown(window, view);
        // Back-to-back touches would otherwise be dropped as double taps.
        waitOutClickGuard();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // For example, a view at (40, 100) measuring 80 by 40 is touched at (80, 120).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Both events share one down time, and the up follows 50 ms later, short enough to count
        // as a tap rather than a long press.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the click handling the touch posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Each view is shown, is not 0 px and lies whole within the window. */
    private static void assertShown(View window, View... views) {
        for (View view : views) {
            // Builds the name used in failure messages. The resource name is looked up only for a
            // positive id, since a view without an id has -1.
            String name = view == null ? "a missing view" : view.getClass().getSimpleName()
                    + (view.getId() > 0 ? " " + view.getResources().getResourceEntryName(view.getId()) : "");
            // isShown also needs every ancestor to be visible and the view to be attached to a
            // window.
            assertTrue(name + " is shown", view != null && view.isShown());
            assertTrue(name + " is " + view.getWidth() + "x" + view.getHeight(), view.getWidth() > 0 && view.getHeight() > 0);
            int[] at = new int[2];
            view.getLocationInWindow(at);
            // For example, in a window 1000 px wide, a view at x = 950 that is 80 px wide ends at
            // 1030 and fails.
            assertTrue(name + " lies off the screen at " + at[0] + "," + at[1], at[0] >= 0 && at[1] >= 0
                    && at[0] + view.getWidth() <= window.getWidth() && at[1] + view.getHeight() <= window.getHeight());
            assertTrue(name + " shows no word, image or shape", showsSomething(view));
        }
    }

    /**
     * A view shows something if it has a background, an image, or text or a hint, or if any
     * visible descendant does.
     */
    private static boolean showsSomething(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view.getBackground() != null || view instanceof ImageView && ((ImageView) view).getDrawable() != null
                || view instanceof TextView && (((TextView) view).length() > 0 || ((TextView) view).getHint() != null)) {
            return true;
        }
        // The loop condition also checks the type, so a plain view ends the loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (showsSomething(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }
}
