/*
 * Binds the fragment_gift_week_list layout: a FrameLayout root holding a RecyclerView and an
 * androidx SwipeRefreshLayout. The inflate methods build the tree and pass it to bind. bind finds
 * both views by id and stops at the first missing one, throwing an exception that names it;
 * otherwise it returns the views in public final fields.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;

public final class FragmentGiftWeekListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Found under the srf_refresh id, while recyclerView is found under rv_content; neither field
     * name matches its id, so look up these views in the layout by id, not by field name.
     */
    @NonNull
    public final SwipeRefreshLayout swiperefreshlayout;

    public FragmentGiftWeekListBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swiperefreshlayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.swiperefreshlayout = swiperefreshlayout;
    }

    @NonNull
    public FrameLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGiftWeekListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGiftWeekListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_gift_week_list, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGiftWeekListBinding bind(@NonNull View rootView) {
        // Breaking out of the labeled block reports the id of the missing view.
        int id;
        missingId: {
            // id is set before each search so that a break leaves it on the view that was not
            // found. A layout lacking srf_refresh passes this first check and then reports
            // srf_refresh.
            id = R.id.rv_content;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.srf_refresh;
            SwipeRefreshLayout swiperefreshlayout =
                    (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swiperefreshlayout == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, so the layout's top element must be one.
            return new FragmentGiftWeekListBinding((FrameLayout) rootView, recyclerView,
                    swiperefreshlayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
