/*
 * Wraps the fragment_pai24hactive layout, a LinearLayout root holding a single
 * QfPullRefreshRecycleView exposed as a typed field. The inflate overloads lead into bind, which
 * finds that one child by id. bind builds the holder if the child is found, and otherwise throws
 * an exception naming the id.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.wedgit.QfPullRefreshRecycleView;

public final class FragmentPai24hactiveBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The only child view in this binding. There is no separate refresh container field here.
     */
    @NonNull
    public final QfPullRefreshRecycleView recyclerView;

    public FragmentPai24hactiveBinding(@NonNull LinearLayout rootView,
                                       @NonNull QfPullRefreshRecycleView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPai24hactiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPai24hactiveBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. The parent only supplies layout params, and a
        // true attachToParent triggers the manual addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_pai24hactive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPai24hactiveBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // Only one lookup runs, so if the block is left, id is always R.id.recyclerView.
        missingId:
        {
            id = R.id.recyclerView;
            // The found view is assigned to a QfPullRefreshRecycleView variable, so a child with
            // this id of another view type fails with a ClassCastException rather than returning
            // null.
            QfPullRefreshRecycleView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Fails with a ClassCastException unless the layout's root is a LinearLayout.
            return new FragmentPai24hactiveBinding((LinearLayout) rootView, recyclerView);
        }
        // Resolves the id to its package:id/name resource name so the exception states which view
        // is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
