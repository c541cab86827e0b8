/*
 * Holds the views of activity_startlive and groups several sub-trees into the nested Top, Anchor
 * and StartPanel holders, so callers reach them as paths such as h.h.avatar or e.s. bind does no
 * checking. The constructor fetches each view with findViewById and stores the result, and each
 * holder casts its own root to LinearLayout. The two StartPanel instances share one class and
 * differ only in the container and the two child ids passed in. Construction is private, so
 * inflate or bind is the only way to get an instance.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmevex.app82419.R;

/**
 * Holds the views of R.layout.activity_startlive: the live's top bar (h), the start panels of
 * landscape (e) and portrait (f), and the music icon (k) and name (j).
 */
public final class ActivityStartliveBinding implements ViewBinding {
    /**
     * Returned by getRoot; each nested holder keeps its own root, which is found below this view.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final Top h;
    @NonNull
    public final StartPanel e;
    @NonNull
    public final StartPanel f;
    @NonNull
    public final ImageView k;
    @NonNull
    public final TextView j;
    @NonNull
    public final TextView tvStopRecord;

    /** The top bar: the anchor (h), the viewers (q) and the part shown while living (i). */
    public static final class Top {
        @NonNull
        public final LinearLayout root;
        @NonNull
        public final Anchor h;
        @NonNull
        public final TextView q;
        @NonNull
        public final LinearLayout i;
        @NonNull
        public final TextView duration;
        @NonNull
        public final TextView close;

        /**
         * Children are searched only below ll_live_top, so a view with the same id elsewhere in
         * the activity is not picked up.
         */
        Top(View root) {
            this.root = (LinearLayout) root;
            // The anchor block is wrapped in its own holder, with its root found by ll_live_anchor
            // inside this bar.
            h = new Anchor(root.findViewById(R.id.ll_live_anchor));
            q = root.findViewById(R.id.tv_live_look);
            i = root.findViewById(R.id.ll_living);
            duration = root.findViewById(R.id.tv_live_duration);
            close = root.findViewById(R.id.tv_live_close);
        }
    }

    /** The anchor: the avatar and the live's heat (j). */
    public static final class Anchor {
        @NonNull
        public final LinearLayout root;
        @NonNull
        public final ImageView avatar;
        @NonNull
        public final TextView j;

        Anchor(View root) {
            this.root = (LinearLayout) root;
            avatar = root.findViewById(R.id.iv_live_anchor);
            j = root.findViewById(R.id.tv_live_hot);
        }
    }

    /** A start panel: the start button (s) and the orientation switch (r). */
    public static final class StartPanel {
        @NonNull
        public final LinearLayout root;
        @NonNull
        public final TextView s;
        @NonNull
        public final TextView r;

        /**
         * Takes the ids of its two children as arguments, so one class serves both the landscape
         * and portrait containers.
         */
        StartPanel(View root, int start, int turn) {
            this.root = (LinearLayout) root;
            s = root.findViewById(start);
            r = root.findViewById(turn);
        }
    }

    /**
     * If a container id is absent, the holder's constructor receives null and fails on its first
     * findViewById call; the plain views below are stored without any check.
     */
    private ActivityStartliveBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        ivBack = rootView.findViewById(R.id.iv_startlive_back);
        h = new Top(rootView.findViewById(R.id.ll_live_top));
        // Landscape panel: container ll_start_landscape, with tv_start_landscape as s and
        // tv_turn_landscape as r. The next line wires the portrait ids the same way, and swapping
        // any pair would cross the two panels.
        e = new StartPanel(rootView.findViewById(R.id.ll_start_landscape), R.id.tv_start_landscape, R.id.tv_turn_landscape);
        f = new StartPanel(rootView.findViewById(R.id.ll_start_portrait), R.id.tv_start_portrait, R.id.tv_turn_portrait);
        k = rootView.findViewById(R.id.iv_live_music);
        j = rootView.findViewById(R.id.tv_live_music);
        tvStopRecord = rootView.findViewById(R.id.tv_live_stop_record);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStartliveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStartliveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_startlive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStartliveBinding bind(@NonNull View rootView) {
        // Only casts and delegates: a root that is not a LinearLayout gives ClassCastException,
        // and no missing-id error is raised here.
        return new ActivityStartliveBinding((LinearLayout) rootView);
    }
}
