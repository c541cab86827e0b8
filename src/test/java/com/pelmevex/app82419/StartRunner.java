/*
 * Runs the start path outside the assertions, only to print what a user would see: launch
 * StartActivity, wait for the first dialog, accept, follow, print. An optional route is then
 * opened through IntentRouter. A route the router can't resolve ends the run with a message, not a
 * failed test.
 */
package com.pelmevex.app82419;

import android.app.Activity;
import android.content.Intent;

import com.pelmevex.app82419.activity.StartActivity;
import com.pelmevex.app82419.util.IntentRouter;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The start command (README), not part of the test run: boots the app from its launcher with the
 * backend stand-in running, agrees to the privacy policy as a user does, and prints the screen it
 * lands on. With -Dstart.route=NAME_OR_LINK it then opens that route name or deep link through the
 * app's router and prints that screen.
 */
public class StartRunner extends AppTest {

    @Test
    public void start() {
        Activity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Any dialog ends this wait, whereas the start tests wait for the PrivacyPolicyDialog in
        // particular.
        settle(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        acceptPrivacy();
        activity = follow(activity);
        print(activity);
        // The empty default means the route step is skipped when the property isn't given.
        String route = System.getProperty("start.route", "");
        if (!route.isEmpty()) {
            Intent intent = IntentRouter.getIntent(activity, route, null);
            // The router gives null for an unknown name or link; the run reports it and returns
            // without failing.
            if (intent == null) {
                System.out.println("No screen for: " + route);
                return;
            }
            print(follow(launch(intent)));
        }
    }

    private static void print(Activity activity) {
        // A condition that never holds makes settle run its full wait, so pending loads finish
        // before the screen text is read.
        settle(() -> false);
        System.out.println("Screen: " + activity.getClass().getName());
        System.out.print(texts(activity.getWindow().getDecorView()));
    }
}
