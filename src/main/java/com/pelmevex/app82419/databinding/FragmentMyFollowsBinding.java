/*
 * Wraps the inflated fragment_my_follows layout so callers reach its list and its pull-to-refresh
 * container through typed fields instead of repeated id lookups. Both inflate overloads lead into
 * bind, which resolves each required child by id once and builds the holder. A missing child ends
 * in an exception that names the absent id.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;

public final class FragmentMyFollowsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    public FragmentMyFollowsBinding(@NonNull LinearLayout rootView,
                                    @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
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
    public static FragmentMyFollowsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyFollowsBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false for attaching. The parent, when given, only supplies
        // layout params for the root, and attachment happens by hand below, so attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_my_follows, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyFollowsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // Each lookup stores its id before searching. If the list is present but the refresh
        // layout is absent, the break leaves id at R.id.swiperefreshlayout, and the message below
        // names that view.
        missingId:
        {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swiperefreshlayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout. Any other root type fails here
            // with a ClassCastException.
            return new FragmentMyFollowsBinding((LinearLayout) rootView, recyclerView, swipeRefreshLayout);
        }
        // Converts the numeric id into its package:id/name resource name, so the message reads
        // like "Missing required view with ID: …:id/swiperefreshlayout" rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
