/*
 * Wraps an inflated activity_choose_music layout and stores its child views in fields, each looked
 * up once in the constructor. Both inflate methods build the layout and pass it to bind, which
 * casts the root to LinearLayout and calls the constructor. A root of any other type makes that
 * cast throw ClassCastException.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.pelmevex.app82419.R;

/**
 * Holds the views of R.layout.activity_choose_music.
 */
public final class ActivityChooseMusicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RelativeLayout b;
    @NonNull
    public final RecyclerView d;
    @NonNull
    public final TextView e;
    @NonNull
    public final TextView f;
    @NonNull
    public final TextView g;
    @NonNull
    public final TextView i;

    private ActivityChooseMusicBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById returns null for an id the layout lacks, and that null is stored as it is;
        // none of these lookups throws.
        this.b = rootView.findViewById(R.id.rl_cancel);
        this.d = rootView.findViewById(R.id.rv_music);
        this.e = rootView.findViewById(R.id.tv_complete);
        this.f = rootView.findViewById(R.id.tv_finish);
        this.g = rootView.findViewById(R.id.tv_music_name);
        this.i = rootView.findViewById(R.id.tv_upload_music);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChooseMusicBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChooseMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding afterwards returns the layout's own root
        // rather than the parent. attachToParent true needs a non-null parent, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_choose_music, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChooseMusicBinding bind(@NonNull View rootView) {
        return new ActivityChooseMusicBinding((LinearLayout) rootView);
    }
}
