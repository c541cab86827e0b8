/*
 * Binds the fragment_guide_surfaceview layout: a LinearLayout root with one required SurfaceView.
 * The inflate methods build the tree and call bind, which finds the SurfaceView by id or throws
 * naming the missing id. The result exposes both the root and the SurfaceView.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;

public final class FragmentGuideSurfaceviewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Found under the surfaceview id; it is this binding's only child reference.
     */
    @NonNull
    public final SurfaceView surfaceview;

    public FragmentGuideSurfaceviewBinding(@NonNull LinearLayout rootView,
            @NonNull SurfaceView surfaceview) {
        this.rootView = rootView;
        this.surfaceview = surfaceview;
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
    public static FragmentGuideSurfaceviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGuideSurfaceviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the new root itself; adding it to parent, when
        // asked, needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_guide_surfaceview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGuideSurfaceviewBinding bind(@NonNull View rootView) {
        // Breaking out of the labeled block reports the id of the missing view.
        int id;
        // A labeled block is used even for one lookup; a break leaves id at surfaceview for the
        // error message.
        missingId: {
            id = R.id.surfaceview;
            SurfaceView surfaceview = (SurfaceView) ViewBindings.findChildViewById(rootView, id);
            if (surfaceview == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so the layout's top element must be one.
            return new FragmentGuideSurfaceviewBinding((LinearLayout) rootView, surfaceview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
