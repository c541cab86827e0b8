/*
 * Wraps the fragment_my_meet layout, whose root is itself the SwipeRefreshLayout, and exposes that
 * root together with a list and a text view. The inflate overloads lead into bind, which looks up
 * the two child views by id and reuses the root as the refresh field. It throws an exception
 * naming the first id it cannot find.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;

public final class FragmentMyMeetBinding implements ViewBinding {
    @NonNull
    public final SwipeRefreshLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Always holds the same instance as rootView, because bind passes the root for both
     * parameters.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView tvTipOpenvip;

    public FragmentMyMeetBinding(@NonNull SwipeRefreshLayout rootView,
                                 @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
                                 @NonNull TextView tvTipOpenvip) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvTipOpenvip = tvTipOpenvip;
    }

    @NonNull
    public SwipeRefreshLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyMeetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyMeetBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always left to the inflater's caller path below, so a true attachToParent
        // needs a non-null parent. A non-null parent only supplies the root's layout params here.
        View root = inflater.inflate(R.layout.fragment_my_meet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyMeetBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // The id is set before each search, so a missing tv_tip_openvip leaves id at
        // R.id.tv_tip_openvip and the thrown message names it.
        missingId:
        {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The refresh layout is not searched for: the root is cast directly, so this step
            // cannot break out of the block. A root of another type throws ClassCastException
            // here, before the text view is looked up.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

            id = R.id.tv_tip_openvip;
            TextView tvTipOpenvip = ViewBindings.findChildViewById(rootView, id);
            if (tvTipOpenvip == null) {
                break missingId;
            }

            return new FragmentMyMeetBinding((SwipeRefreshLayout) rootView, recyclerView,
                    swipeRefreshLayout, tvTipOpenvip);
        }
        // Turns the id into its package:id/name resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
