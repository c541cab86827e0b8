/*
 * Binds the activity_edit_datingname layout to five required views held in single-letter fields.
 * The inflate overloads end in bind. bind checks et_dating_name, tv_copy_dating_name,
 * iv_back_dating_name, rv_dating_name and tv_save_dating_name in that order, and builds the
 * binding only when all of them are found.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;

/**
 * The views of activity_edit_datingname: b the name field, c the copy button, f the back button, h the suggested names, i the save button.
 */
public final class ActivityEditDatingnameBinding implements ViewBinding {
    /**
     * Public, and the same object that getRoot returns.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText b;

    @NonNull
    public final TextView c;

    @NonNull
    public final ImageView f;

    @NonNull
    public final RecyclerView h;

    @NonNull
    public final TextView i;

    /**
     * Arguments map to fields in the order b, c, f, h, i. bind passes the views found for the five
     * ids in that same order.
     */
    public ActivityEditDatingnameBinding(@NonNull LinearLayout rootView, @NonNull EditText b, @NonNull TextView c, @NonNull ImageView f, @NonNull RecyclerView h, @NonNull TextView i) {
        this.rootView = rootView;
        this.b = b;
        this.c = c;
        this.f = f;
        this.h = h;
        this.i = i;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditDatingnameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditDatingnameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout parameters during inflation. When attachToParent is true,
        // addView below attaches the root and needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_edit_datingname, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditDatingnameBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so on a break id names the first missing view. For
        // instance, an absent rv_dating_name stops the checks before tv_save_dating_name is looked
        // up.
        missingId:
        {
            id = R.id.et_dating_name;
            EditText b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }

            id = R.id.tv_copy_dating_name;
            TextView c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }

            id = R.id.iv_back_dating_name;
            ImageView f = ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }

            id = R.id.rv_dating_name;
            RecyclerView h = ViewBindings.findChildViewById(rootView, id);
            if (h == null) {
                break missingId;
            }

            id = R.id.tv_save_dating_name;
            TextView i = ViewBindings.findChildViewById(rootView, id);
            if (i == null) {
                break missingId;
            }

            // Runs only when all five lookups succeeded. The cast requires a LinearLayout root.
            return new ActivityEditDatingnameBinding((LinearLayout) rootView, b, c, f, h, i);
        }
        // Turns the int id into package:id/name text for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
