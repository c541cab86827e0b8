/*
 * Binds the fragment_forum_plate_reply layout, whose LinearLayout root holds a single required
 * child: a QfPullRefreshRecycleView found under the rv_content id and exposed as
 * pullRefreshRecycleView. Inflating builds the tree and calls bind, which throws if that child is
 * absent.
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

public final class FragmentForumPlateReplyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Looked up by R.id.rv_content, not by an id that matches this field's name.
     */
    @NonNull
    public final QfPullRefreshRecycleView pullRefreshRecycleView;

    public FragmentForumPlateReplyBinding(@NonNull LinearLayout rootView,
            @NonNull QfPullRefreshRecycleView pullRefreshRecycleView) {
        this.rootView = rootView;
        this.pullRefreshRecycleView = pullRefreshRecycleView;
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
    public static FragmentForumPlateReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentForumPlateReplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; attachToParent then adds the view, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_forum_plate_reply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentForumPlateReplyBinding bind(@NonNull View rootView) {
        // With only one lookup there is no labeled block; the id is written directly in both the
        // search and the error message.
        QfPullRefreshRecycleView pullRefreshRecycleView =
                (QfPullRefreshRecycleView) ViewBindings.findChildViewById(rootView, R.id.rv_content);
        if (pullRefreshRecycleView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.rv_content);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be the LinearLayout itself; any other root type fails this cast.
        return new FragmentForumPlateReplyBinding((LinearLayout) rootView, pullRefreshRecycleView);
    }
}
