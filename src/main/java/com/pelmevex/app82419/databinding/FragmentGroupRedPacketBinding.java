/*
 * Binds the fragment_group_red_packet layout, a LinearLayout root holding a Material TabLayout and
 * a NoScrollViewPager. Inflating calls bind, which checks tabLayout and then vp_content and throws
 * a NullPointerException naming the first id it cannot find. Otherwise it returns both views in
 * public final fields for the caller to wire together.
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
import com.pelmevex.app82419.wedgit.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public final class FragmentGroupRedPacketBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Found under the vp_content id.
     */
    @NonNull
    public final NoScrollViewPager vpContent;

    public FragmentGroupRedPacketBinding(@NonNull LinearLayout rootView,
            @NonNull TabLayout tabLayout, @NonNull NoScrollViewPager vpContent) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.vpContent = vpContent;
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
    public static FragmentGroupRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGroupRedPacketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attachToParent adds the root afterwards and
        // needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_group_red_packet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGroupRedPacketBinding bind(@NonNull View rootView) {
        // Breaking out of the labeled block reports the id of the missing view.
        int id;
        // Because id is reassigned before each search, a break out of this block carries the
        // missing view's id. If both views are absent, tabLayout is reported, since it is checked
        // first.
        missingId: {
            id = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.vp_content;
            NoScrollViewPager vpContent = (NoScrollViewPager) ViewBindings.findChildViewById(rootView, id);
            if (vpContent == null) {
                break missingId;
            }

            // Casting the root to LinearLayout requires the layout's top element to be one.
            return new FragmentGroupRedPacketBinding((LinearLayout) rootView, tabLayout, vpContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
