/*
 * Fills two shared layouts with a title and a text listing of a Bundle. show sets an activity's
 * content and reads its intent extras; inflate builds the fragment layout with its arguments. Both
 * end in fill, which writes the title and describe's key=value text into two TextViews found by
 * id.
 */
package com.pelmevex.app82419.util;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmevex.app82419.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Fills the shared plain screen layouts (activity_plain_screen, fragment_plain_screen): the
 * screen's title and the extras or arguments it was given, one key=value line each.
 */
public final class PlainScreen {

    private PlainScreen() {
    }

    /** Sets the activity's content to the plain layout and shows the title and intent extras. */
    public static void show(Activity activity, String title) {
        activity.setContentView(R.layout.activity_plain_screen);
        // An activity without an intent, or an intent without extras, passes null, which describe
        // turns into an empty text.
        Bundle extras = activity.getIntent() != null ? activity.getIntent().getExtras() : null;
        // The decor view is searched so the ids are found under whatever setContentView placed
        // there.
        fill(activity.getWindow().getDecorView(), title, extras);
    }

    /** Inflates the plain fragment layout and shows the title and fragment arguments. */
    public static View inflate(LayoutInflater inflater, ViewGroup container, String title, Bundle arguments) {
        // attachToRoot is false because the fragment's container adds the returned view itself.
        View root = inflater.inflate(R.layout.fragment_plain_screen, container, false);
        fill(root, title, arguments);
        return root;
    }

    /** Writes the title and the key=value lines of the bundle into the two views under root. */
    public static void fill(View root, String title, Bundle extras) {
        ((TextView) root.findViewById(R.id.tv_plain_title)).setText(title);
        ((TextView) root.findViewById(R.id.tv_plain_extras)).setText(describe(extras));
    }

    /** The bundle's entries as key=value lines, sorted by key; empty for a null bundle. */
    public static String describe(Bundle extras) {
        if (extras == null) {
            return "";
        }
        // Keys are copied and sorted so the order is stable: a bundle holding b=2 and a=1 prints
        // "a=1" then "b=2" on two lines.
        List<String> keys = new ArrayList<>(extras.keySet());
        Collections.sort(keys);
        StringBuilder builder = new StringBuilder();
        for (String key : keys) {
            // A newline goes only between entries, so there is no trailing newline, and an empty
            // bundle gives an empty text.
            if (builder.length() > 0) {
                builder.append('\n');
            }
            // Values go through StringBuilder.append(Object), so a null value prints "null" and an
            // array prints its default toString.
            builder.append(key).append('=').append(extras.get(key));
        }
        return builder.toString();
    }
}
