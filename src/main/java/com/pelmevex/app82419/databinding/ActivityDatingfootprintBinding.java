/*
 * Wraps the inflated activity_datingfootprint layout so that its three required views are reached
 * through fields. Both inflate overloads end in bind. bind looks up each id in order and either
 * builds the binding or throws, naming the first id it could not find.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.wedgit.PagerSlidingTabStrip;

/**
 * The views of activity_datingfootprint: b the back button, c the tabs, d the pager of the two footprint pages.
 */
public final class ActivityDatingfootprintBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView b;

    @NonNull
    public final PagerSlidingTabStrip c;

    @NonNull
    public final ViewPager d;

    public ActivityDatingfootprintBinding(@NonNull LinearLayout rootView, @NonNull ImageView b, @NonNull PagerSlidingTabStrip c, @NonNull ViewPager d) {
        this.rootView = rootView;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDatingfootprintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDatingfootprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so that parent only supplies layout parameters. The
        // addView below does the attaching, and it needs a non-null parent whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.activity_datingfootprint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDatingfootprintBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so a break leaves id naming the first missing view
        // and skips the later lookups.
        missingId:
        {
            id = R.id.iv_back_footprint;
            ImageView b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }

            id = R.id.tab_footprint;
            PagerSlidingTabStrip c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }

            id = R.id.vp_footprint;
            ViewPager d = ViewBindings.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound root is not a LinearLayout.
            return new ActivityDatingfootprintBinding((LinearLayout) rootView, b, c, d);
        }
        // getResourceName gives the package:id/name form, so a missing tab_footprint view yields a
        // message ending in ':id/tab_footprint'.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
