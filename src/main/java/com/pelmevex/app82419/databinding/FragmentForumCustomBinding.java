/*
 * Wraps the fragment_forum_custom layout: the static inflate methods build the view tree and pass
 * it to bind, which looks up the tab bar, the list and the refresh layout by id. bind either
 * returns an object holding all of them or throws a NullPointerException naming the first id it
 * could not find. Callers then use the views through the public final fields and hand getRoot to
 * the host.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.wedgit.QFSwipeRefreshLayout;
import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar;

public final class FragmentForumCustomBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MainTabBar mainTabBar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Same object as rootView: bind casts the root once and stores that reference in both fields.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final QFSwipeRefreshLayout swiperefreshlayout;

    public FragmentForumCustomBinding(@NonNull LinearLayout rootView, @NonNull MainTabBar mainTabBar,
            @NonNull RecyclerView recyclerView, @NonNull LinearLayout rootLayout,
            @NonNull QFSwipeRefreshLayout swiperefreshlayout) {
        this.rootView = rootView;
        this.mainTabBar = mainTabBar;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.swiperefreshlayout = swiperefreshlayout;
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
    public static FragmentForumCustomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentForumCustomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // root from parent, while attaching is left to the next step; parent must be non-null when
        // attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.fragment_forum_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentForumCustomBinding bind(@NonNull View rootView) {
        // Breaking out of the labeled block reports the id of the missing view.
        int id;
        // Each lookup stores its id before searching, so a break leaves id on the missing view; if
        // recyclerView is absent, id is R.id.recyclerView and the message names that resource.
        missingId: {
            id = R.id.mainTabBar;
            MainTabBar mainTabBar = (MainTabBar) ViewBindings.findChildViewById(rootView, id);
            if (mainTabBar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is the layout's top LinearLayout, so it needs no lookup; a root of another
            // type fails this cast with ClassCastException.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.swiperefreshlayout;
            QFSwipeRefreshLayout swiperefreshlayout =
                    (QFSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swiperefreshlayout == null) {
                break missingId;
            }

            return new FragmentForumCustomBinding((LinearLayout) rootView, mainTabBar,
                    recyclerView, rootLayout, swiperefreshlayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
