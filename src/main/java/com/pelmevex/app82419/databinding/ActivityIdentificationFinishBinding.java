/*
 * Binds the activity_identification_finish layout to its iv_left image, its btn_commit Button and
 * its tv_tips text. inflate builds the tree once, and bind verifies each id in turn. bind
 * constructs the binding only when all three exist, and otherwise throws with the name of the
 * missing id.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;

/**
 * The views of activity_identification_finish: the back button, the done button and the countdown tip.
 */
public final class ActivityIdentificationFinishBinding implements ViewBinding {
    /**
     * Public, and identical to what getRoot returns.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final Button btnCommit;

    @NonNull
    public final TextView tvTips;

    public ActivityIdentificationFinishBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft, @NonNull Button btnCommit, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.ivLeft = ivLeft;
        this.btnCommit = btnCommit;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIdentificationFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIdentificationFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets parent supply only layout parameters. The
        // explicit addView then attaches the root, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_identification_finish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIdentificationFinishBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves this block with id set to the first missing view, so the later ids are
        // not checked. If btn_commit is absent, tv_tips is never looked up.
        missingId:
        {
            id = R.id.iv_left;
            ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.btn_commit;
            Button btnCommit = ViewBindings.findChildViewById(rootView, id);
            if (btnCommit == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout, else it throws ClassCastException.
            return new ActivityIdentificationFinishBinding((LinearLayout) rootView, ivLeft, btnCommit, tvTips);
        }
        // Resolves the int to package:id/name, so a missing tv_tips ends the message in
        // ':id/tv_tips'.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
