/*
 * Binds the activity_local_musics layout, whose root is a LinearLayout, to a RecyclerView in c and
 * a TextView in e. Both are found with plain findViewById in the private constructor. Neither
 * lookup is checked, so each field is null when its id is absent.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.pelmevex.app82419.R;

/**
 * Holds the views of R.layout.activity_local_musics.
 */
public final class ActivityLocalMusicsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView c;
    @NonNull
    public final TextView e;

    /**
     * c is read from rv_local_music and e from tv_back. A view of another type under either id
     * throws ClassCastException here.
     */
    private ActivityLocalMusicsBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.c = rootView.findViewById(R.id.rv_local_music);
        this.e = rootView.findViewById(R.id.tv_back);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLocalMusicsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLocalMusicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_local_musics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLocalMusicsBinding bind(@NonNull View rootView) {
        // The cast requires a LinearLayout root.
        return new ActivityLocalMusicsBinding((LinearLayout) rootView);
    }
}
