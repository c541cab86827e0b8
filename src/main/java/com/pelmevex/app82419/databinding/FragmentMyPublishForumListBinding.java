/*
 * Wraps the fragment_my_publish_forum_list layout, a LinearLayout root that holds a list, a
 * pull-to-refresh container and a text view, each reached through a typed field. Both inflate
 * overloads end in bind. bind resolves the three children by id in a fixed order and builds the
 * holder only when all three are present. Otherwise it throws an exception naming the first
 * missing id.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;

public final class FragmentMyPublishForumListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView tvDateSelectTie;

    /**
     * Takes already-resolved views in positional order and does not check them. bind guarantees
     * none is null.
     */
    public FragmentMyPublishForumListBinding(@NonNull LinearLayout rootView,
                                             @NonNull RecyclerView recyclerView,
                                             @NonNull SwipeRefreshLayout swipeRefreshLayout,
                                             @NonNull TextView tvDateSelectTie) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvDateSelectTie = tvDateSelectTie;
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
    public static FragmentMyPublishForumListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root gets no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyPublishForumListBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. The parent, if any, only shapes the root's
        // layout params, and a true attachToParent is carried out by hand, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_my_publish_forum_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyPublishForumListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // Lookups run in the order list, refresh layout, text view, and the first null stops the
        // search. If the list and refresh layout exist but the text view does not, id ends as
        // R.id.tv_date_select_tie and later views are never checked.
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

            id = R.id.tv_date_select_tie;
            TextView tvDateSelectTie = ViewBindings.findChildViewById(rootView, id);
            if (tvDateSelectTie == null) {
                break missingId;
            }

            // Casting the root to LinearLayout throws ClassCastException if the layout's root has
            // another type.
            return new FragmentMyPublishForumListBinding((LinearLayout) rootView, recyclerView,
                    swipeRefreshLayout, tvDateSelectTie);
        }
        // Maps the int id to its package:id/name resource name, so the exception shows which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
