/*
 * Wraps the fragment_my_reply_forum_list layout, a LinearLayout root holding a list and a
 * pull-to-refresh container, so callers use typed fields instead of searching by id. Both inflate
 * overloads end in bind. bind resolves the two children in order and builds the holder only if
 * both exist, and otherwise throws an exception naming the missing id.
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

public final class FragmentMyReplyForumListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Keeps the views as given. bind is the path that guarantees they are non-null before calling.
     */
    public FragmentMyReplyForumListBinding(@NonNull LinearLayout rootView,
                                           @NonNull RecyclerView recyclerView,
                                           @NonNull SwipeRefreshLayout swipeRefreshLayout) {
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
    public static FragmentMyReplyForumListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyReplyForumListBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. A non-null parent only provides layout params, and
        // attaching is done by hand when requested, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_my_reply_forum_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyReplyForumListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // Only two lookups run. If the list is missing, the break happens with id at
        // R.id.recyclerView, and the refresh layout is not searched at all.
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

            // Fails with a ClassCastException if the layout's root is not a LinearLayout.
            return new FragmentMyReplyForumListBinding((LinearLayout) rootView, recyclerView,
                    swipeRefreshLayout);
        }
        // Looks up the package:id/name resource name of the missing id so the message names the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
