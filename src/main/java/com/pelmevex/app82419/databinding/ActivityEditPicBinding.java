/*
 * Binds the activity_edit_pic layout, whose root is a RelativeLayout, to thirteen child views,
 * including the DoodleMask and ColorGroup widgets. All lookups happen in the private constructor
 * with plain findViewById. Nothing checks presence, so a field is null when its id is missing.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.photo.editpic.core.ColorGroup;
import com.pelmevex.app82419.activity.photo.editpic.core.DoodleMask;

/**
 * View binding of activity_edit_pic.xml.
 */
public final class ActivityEditPicBinding implements ViewBinding {

    private final RelativeLayout rootView;
    public final DoodleMask imgView;
    public final TextView tuya;
    public final TextView tvClub;
    public final TextView tvMask;
    public final TextView tvMaskStyleOne;
    public final TextView tvMaskStyleTwo;
    public final ImageView tvMaskBack;
    public final ImageView btnUndo;
    public final ColorGroup penColor;
    public final LinearLayout clPenColor;
    public final LinearLayout llMskStyle;
    public final LinearLayout llClub;
    public final LinearLayout clMsk;

    /**
     * Each findViewById result is cast to its field's type on assignment, so a view of another
     * type under that id throws ClassCastException while binding.
     */
    private ActivityEditPicBinding(RelativeLayout rootView) {
        this.rootView = rootView;
        imgView = rootView.findViewById(R.id.img_view);
        tuya = rootView.findViewById(R.id.tuya);
        tvClub = rootView.findViewById(R.id.tv_club);
        tvMask = rootView.findViewById(R.id.tv_mask);
        // Field and id names differ from here on: tvMaskStyleOne, tvMaskStyleTwo and tvMaskBack
        // read the tv_msk_* ids, and tvMaskBack is an ImageView.
        tvMaskStyleOne = rootView.findViewById(R.id.tv_msk_style_one);
        tvMaskStyleTwo = rootView.findViewById(R.id.tv_msk_style_two);
        tvMaskBack = rootView.findViewById(R.id.tv_msk_back);
        btnUndo = rootView.findViewById(R.id.btn_undo);
        penColor = rootView.findViewById(R.id.pen_color);
        clPenColor = rootView.findViewById(R.id.cl_pen_color);
        llMskStyle = rootView.findViewById(R.id.ll_msk_style);
        llClub = rootView.findViewById(R.id.ll_club);
        clMsk = rootView.findViewById(R.id.cl_msk);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityEditPicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityEditPicBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters. The addView below attaches the root and requires
        // parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_edit_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityEditPicBinding bind(View rootView) {
        // The cast throws ClassCastException unless the root is a RelativeLayout.
        return new ActivityEditPicBinding((RelativeLayout) rootView);
    }
}
