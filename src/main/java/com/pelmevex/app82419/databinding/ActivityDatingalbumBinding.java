/*
 * Binds activity_datingalbum from views handed to the public constructor, so the fields hold
 * exactly what bind or a caller passed in. bind looks each required view up in turn and stops with
 * an exception naming the first missing id, so a binding it returns never holds a null view. The
 * inflate methods only build the layout and delegate to bind.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;

/**
 * The views of activity_datingalbum: b the back button, c the grid of photos.
 */
public final class ActivityDatingalbumBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView b;

    @NonNull
    public final RecyclerView c;

    public ActivityDatingalbumBinding(@NonNull LinearLayout rootView, @NonNull ImageView b, @NonNull RecyclerView c) {
        this.rootView = rootView;
        this.b = b;
        this.c = c;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDatingalbumBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDatingalbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding afterwards returns the layout's own root. A true flag
        // with a null parent fails in addView.
        View root = inflater.inflate(R.layout.activity_datingalbum, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDatingalbumBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that, after a break, it still names the view that was
        // missing.
        int id;
        // Each failed lookup breaks out of this labeled block to the throw below, and only the
        // success path returns from inside it. The label and the later String share a name, which
        // Java allows because labels live in their own namespace.
        missingId:
        {
            id = R.id.iv_back_datingalbum;
            ImageView b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }

            id = R.id.rv_datingalbum;
            RecyclerView c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout, and throws ClassCastException
            // otherwise.
            return new ActivityDatingalbumBinding((LinearLayout) rootView, b, c);
        }
        // getResourceName gives the full package:type/name form, so a missing grid yields a
        // message ending in id/rv_datingalbum.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
