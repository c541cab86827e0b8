/*
 * Binds the activity_debuginfo layout to its root and its Toolbar. bind does one plain
 * findViewById with no presence check, so toolbar is null when the layout has no toolbar id.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.pelmevex.app82419.R;

/**
 * View binding of activity_debuginfo.xml.
 */
public final class ActivityDebuginfoBinding implements ViewBinding {

    private final View rootView;
    public final Toolbar toolbar;

    /**
     * Private, so instances come only from bind.
     */
    private ActivityDebuginfoBinding(View rootView, Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityDebuginfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDebuginfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout parameters; addView below does the attaching and needs
        // parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_debuginfo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDebuginfoBinding bind(View rootView) {
        // findViewById also matches the root itself. The cast throws ClassCastException if the
        // found view is not a Toolbar.
        return new ActivityDebuginfoBinding(rootView, (Toolbar) rootView.findViewById(R.id.toolbar));
    }
}
