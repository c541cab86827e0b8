/*
 * Binds the fragment_guide_image layout and exposes only its LinearLayout root. bind looks up no
 * child views, so inflating yields an object whose sole field is the root.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmevex.app82419.R;

public final class FragmentGuideImageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public FragmentGuideImageBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGuideImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGuideImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_guide_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGuideImageBinding bind(@NonNull View rootView) {
        // This is the only check bind makes: a null root throws NullPointerException with the
        // message rootView instead of being stored.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than LinearLayout fails this cast with ClassCastException.
        return new FragmentGuideImageBinding((LinearLayout) rootView);
    }
}
