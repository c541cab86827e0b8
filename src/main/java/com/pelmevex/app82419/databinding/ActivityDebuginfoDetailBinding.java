/*
 * Binds the activity_debuginfo_detail layout to its toolbar, its title text and its RecyclerView.
 * bind resolves all three with plain findViewById calls and no presence checks, so any field is
 * null when its id is absent.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmevex.app82419.R;

/**
 * View binding of activity_debuginfo_detail.xml.
 */
public final class ActivityDebuginfoDetailBinding implements ViewBinding {

    private final View rootView;
    public final Toolbar toolbar;
    public final TextView tvTitle;
    public final RecyclerView recyclerView;

    /**
     * Private, so bind is the only way to create an instance.
     */
    private ActivityDebuginfoDetailBinding(View rootView, Toolbar toolbar, TextView tvTitle, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityDebuginfoDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDebuginfoDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only lends layout parameters to the inflater. Attaching happens through addView
        // and requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_debuginfo_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDebuginfoDetailBinding bind(View rootView) {
        // Each cast throws ClassCastException if a found view has another type; a missing id
        // passes null through instead.
        return new ActivityDebuginfoDetailBinding(rootView,
                (Toolbar) rootView.findViewById(R.id.toolbar),
                (TextView) rootView.findViewById(R.id.tv_title),
                (RecyclerView) rootView.findViewById(R.id.recyclerView));
    }
}
