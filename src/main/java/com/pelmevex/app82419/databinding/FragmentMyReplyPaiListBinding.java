/*
 * Wraps the fragment_my_reply_pai_list layout, a LinearLayout root with a list and a
 * pull-to-refresh container exposed as typed fields. The inflate overloads lead into bind, which
 * finds both children by id in order. bind returns a binding only when both are present, and
 * otherwise throws an exception naming the first missing id.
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

public final class FragmentMyReplyPaiListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Assigns the views without checks. Their non-null state is ensured by bind before it
     * constructs the binding.
     */
    public FragmentMyReplyPaiListBinding(@NonNull LinearLayout rootView,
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
    public static FragmentMyReplyPaiListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyReplyPaiListBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never done by the inflater. The parent only supplies layout params, and the
        // manual addView below needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_my_reply_pai_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyReplyPaiListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // With the list present and the refresh layout absent, the break leaves id at
        // R.id.swiperefreshlayout, which is the id the exception reports.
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

            // The cast requires a LinearLayout root and throws ClassCastException for any other
            // type.
            return new FragmentMyReplyPaiListBinding((LinearLayout) rootView, recyclerView,
                    swipeRefreshLayout);
        }
        // Turns the id into its package:id/name resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
