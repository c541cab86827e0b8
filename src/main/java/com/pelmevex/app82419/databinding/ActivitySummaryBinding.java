/*
 * Binds activity_summary: a LinearLayout root and four children (tv_delete, et_summary, tv_back,
 * tv_save) fetched once with findViewById. The private constructor does the lookups without null
 * checks. Both inflate overloads end in bind, which only casts the root.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.pelmevex.app82419.R;

/**
 * Holds the views of R.layout.activity_summary.
 */
public final class ActivitySummaryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView b;
    @NonNull
    public final EditText c;
    @NonNull
    public final TextView e;
    @NonNull
    public final TextView f;

    /**
     * Each single-letter field takes the view whose id sits beside it; for example, c is the
     * EditText found by et_summary. Reordering the ids here silently swaps which view a field
     * holds.
     */
    private ActivitySummaryBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.b = rootView.findViewById(R.id.tv_delete);
        this.c = rootView.findViewById(R.id.et_summary);
        this.e = rootView.findViewById(R.id.tv_back);
        this.f = rootView.findViewById(R.id.tv_save);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached; when attachToParent is true it is added afterwards, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySummaryBinding bind(@NonNull View rootView) {
        // No id is checked, so a layout missing one of the four children still binds.
        return new ActivitySummaryBinding((LinearLayout) rootView);
    }
}
