/*
 * Base class for Robolectric tests of the app. A static block starts one BackendServer for the
 * test process and publishes its url as "app.host". Before each test, hooks point the setting back
 * at it and clear the tap guard; after each test, a hook drains the main looper. The helpers poll
 * the looper with settle, launch activities from started intents, and chain them with follow. find
 * and texts read only the visible parts of a view tree.
 */
package com.pelmevex.app82419;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import com.pelmevex.app82419.wedgit.dialog.PrivacyPolicyDialog;
import com.wangjing.dbhelper.model.UserDataEntity;
import com.wangjing.utilslibrary.ClickUtil;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import user.UserManager;

/**
 * Base of the app's tests: the backend stand-in runs on 127.0.0.1 and the app's "app.host" setting
 * points at it before the application starts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class)
public abstract class AppTest {

    /**
     * Shared by every subclass and started once, when this class is initialised.
     */
    protected static final BackendServer backend;

    static {
        try {
            // A static initializer cannot throw a checked exception, so the IOException is
            // rethrown unchecked. Class initialisation then fails and every test in the subclasses
            // errors.
            backend = BackendServer.start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.setProperty("app.host", backend.url());
    }

    /** A test of another sandbox (another graphics mode) pointed the setting at its own stand-in. */
    @Before
    public void pointAtBackend() {
        System.setProperty("app.host", backend.url());
    }

    /** A tap of an earlier test (each test starts its own clock) must not count as the first of a double tap. */
    @Before
    public void resetClickGuard() {
        waitOutClickGuard();
    }

    /** Lets the click guard's interval pass, so that the next tap counts as a first one. */
    protected static void waitOutClickGuard() {
        // After this call the shadow clock jumps one second, which puts the next tap outside the
        // guard's interval.
        ClickUtil.isFastClick();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }

    /** Lets pending main-thread work finish, such as ButterKnife turning its click guard back on after a tap. */
    @After
    public void idleMainLooper() {
        // idle runs every main-looper task that is due at the current shadow time.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs the user in as the app keeps them after a login. */
    protected static void signInAs(int uid, String name) {
        // Only the uid and username are set on the stored user.
        UserDataEntity me = new UserDataEntity();
        me.setUid(uid);
        me.setUsername(name);
        UserManager.getInstance().setUserData(me);
    }

    /** Runs the main looper until the condition holds (background calls answer meanwhile), at most 10 s. */
    protected static boolean settle(BooleanSupplier until) {
        // The deadline uses wall time, because background calls answer in real time and do not
        // follow the shadow clock.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Each round moves the shadow clock on 20 ms and then sleeps 20 ms for real. The 10 s
            // limit therefore allows roughly 250 rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (until.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and gives up, reporting the condition as not met.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        // A last drain and check means a condition met during the final round still counts.
        shadowOf(Looper.getMainLooper()).idle();
        return until.getAsBoolean();
    }

    /** Starts the activity of the intent, through its whole lifecycle up to resumed. */
    protected static Activity launch(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup takes the activity through create, start, post-create and resume, and makes it
            // visible.
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The next activity the app asked to start, or null. */
    protected static Intent nextStarted() {
        // Each call takes one intent off the queue, so a call also discards whatever it returns.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Follows the screens the app starts one after another, from the given one, until none is
     * started within the wait; returns the last.
     */
    protected static Activity follow(Activity activity) {
        // At most six hops, so screens that keep starting one another still end the walk.
        for (int hop = 0; hop < 6; hop++) {
            // The one-element array lets the lambda store the intent it polled.
            Intent[] next = new Intent[1];
            // Each hop waits up to settle's 10 s limit; when nothing is started, the screen
            // reached so far is returned.
            if (!settle(() -> (next[0] = nextStarted()) != null)) {
                break;
            }
            activity = launch(next[0]);
        }
        return activity;
    }

    /** Ticks the privacy policy dialog's consent and taps agree, as a user does. */
    protected static void acceptPrivacy() {
        // The cast fails if the most recent dialog is not the privacy dialog.
        PrivacyPolicyDialog dialog = (PrivacyPolicyDialog) ShadowDialog.getLatestDialog();
        CharSequence consent = dialog.getRemindText().getText();
        ((Spanned) consent).getSpans(0, consent.length(), ClickableSpan.class)[0].onClick(dialog.getRemindText());
        dialog.getConfirmView().performClick();
    }

    /** The first visible text view showing exactly the text in the tree under view, or null. */
    protected static TextView find(View view, String text) {
        // A view that is not VISIBLE hides its whole subtree. Only the start view and its
        // descendants are checked, not the ancestors above it.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals needs the whole text to match: "Forum" does not match "Forum 3".
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        // The search is depth-first in child order, and the first match wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The visible texts of a view tree, one per line. */
    public static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped, so views showing no text add no lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), sb);
            }
        }
    }
}
