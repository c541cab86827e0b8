/*
 * Binds fragment_collect_folder, whose root is a SwipeRefreshLayout holding a RecyclerView found
 * by rv_collect_folder. bind casts the root and looks up the list without checking for null, and
 * inflate always goes through bind.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmevex.app82419.R;

/**
 * View binding of fragment_collect_folder.xml.
 */
public final class FragmentCollectFolderBinding implements ViewBinding {

    private final SwipeRefreshLayout rootView;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView rvCollectFolder;

    private FragmentCollectFolderBinding(SwipeRefreshLayout rootView, RecyclerView rvCollectFolder) {
        this.rootView = rootView;
        // refreshLayout and rootView are the same object, so the root is reachable both as a
        // public field and through getRoot.
        this.refreshLayout = rootView;
        this.rvCollectFolder = rvCollectFolder;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    public static FragmentCollectFolderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCollectFolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind gets the layout root itself; attachToParent set to true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_collect_folder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCollectFolderBinding bind(View rootView) {
        // An absent rv_collect_folder leaves rvCollectFolder null instead of throwing, and the
        // cast fails if the root is not a SwipeRefreshLayout.
        return new FragmentCollectFolderBinding((SwipeRefreshLayout) rootView,
                (RecyclerView) rootView.findViewById(R.id.rv_collect_folder));
    }
}
