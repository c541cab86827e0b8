/*
 * Wraps the activity_person_info_guide layout, keeping its LinearLayout root and two required
 * children found by iv_close_person_guide and tv_person_guide. Inflation always goes through bind,
 * which throws a NullPointerException naming the first of those ids that is absent.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;

/**
 * The views of activity_person_info_guide: c the close button, f the guide text.
 */
public final class ActivityPersonInfoGuideBinding implements ViewBinding {
    /**
     * Public as well as returned by getRoot; both give the same object.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView c;

    @NonNull
    public final TextView f;

    public ActivityPersonInfoGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView c, @NonNull TextView f) {
        this.rootView = rootView;
        this.c = c;
        this.f = f;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPersonInfoGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPersonInfoGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false, so inflate returns the layout's own root. Attaching to
        // parent, when asked, is done afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_person_info_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPersonInfoGuideBinding bind(@NonNull View rootView) {
        int id;
        // If iv_close_person_guide is missing, tv_person_guide is never searched for and the error
        // names the former.
        missingId:
        {
            id = R.id.iv_close_person_guide;
            ImageView c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }

            id = R.id.tv_person_guide;
            TextView f = ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }

            // The cast needs the layout root to be a LinearLayout, otherwise ClassCastException is
            // thrown instead of a missing-id error.
            return new ActivityPersonInfoGuideBinding((LinearLayout) rootView, c, f);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
