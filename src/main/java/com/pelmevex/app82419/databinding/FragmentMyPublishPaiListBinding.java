/*
 * Wraps the fragment_my_publish_pai_list layout, a LinearLayout root with a list, a
 * pull-to-refresh container and a text view exposed as typed fields. The inflate overloads funnel
 * into bind, which resolves the three children by id, one after another. bind returns a binding
 * only when all three are present. Otherwise it throws an exception that names the first id not
 * found.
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

public final class FragmentMyPublishPaiListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView tvDateSelect;

    /**
     * Stores the given views as they are. bind passes them only after confirming each is non-null.
     */
    public FragmentMyPublishPaiListBinding(@NonNull LinearLayout rootView,
                                           @NonNull RecyclerView recyclerView,
                                           @NonNull SwipeRefreshLayout swipeRefreshLayout,
                                           @NonNull TextView tvDateSelect) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvDateSelect = tvDateSelect;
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
    public static FragmentMyPublishPaiListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyPublishPaiListBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never delegated to the inflater. The parent only supplies layout params,
        // and adding the root is done by hand below, so attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_my_publish_pai_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyPublishPaiListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // The order of the lookups decides which id is reported. A layout missing both the refresh
        // layout and tv_date_select reports only R.id.swiperefreshlayout, because the break
        // happens there.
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

            id = R.id.tv_date_select;
            TextView tvDateSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvDateSelect == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout and fails with a
            // ClassCastException otherwise.
            return new FragmentMyPublishPaiListBinding((LinearLayout) rootView, recyclerView,
                    swipeRefreshLayout, tvDateSelect);
        }
        // Resolves the id to its package:id/name resource name so the exception message identifies
        // the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
