/*
 * Wraps the fragment_oneclicklogin layout, which exposes only its FrameLayout root. The inflate
 * overloads lead into bind, which checks for null and wraps the root without any child lookups.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmevex.app82419.R;

public final class FragmentOneclickloginBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public FragmentOneclickloginBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOneclickloginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOneclickloginBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. Manual attachment below requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_oneclicklogin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOneclickloginBinding bind(@NonNull View rootView) {
        // With no child lookups, nothing else would touch rootView, and casting null succeeds.
        // Without this check, a null root would be stored in a @NonNull field.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is not a FrameLayout.
        return new FragmentOneclickloginBinding((FrameLayout) rootView);
    }
}
