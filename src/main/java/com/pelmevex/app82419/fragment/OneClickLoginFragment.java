/*
 * Fragment whose view is the plain screen that PlainScreen.inflate builds, titled 一键登录 and showing
 * the arguments given to newInstance.
 */
package com.pelmevex.app82419.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.pelmevex.app82419.util.PlainScreen;

/**
 * Plain form of the one-click phone login page (reached only where one-click phone sign-in is
 * offered, which this build has not): shows its title and its arguments.
 */
public class OneClickLoginFragment extends Fragment {

    /**
     * The bundle becomes the arguments unchanged; a null bundle leaves the fragment without
     * arguments.
     */
    public static OneClickLoginFragment newInstance(Bundle bundle) {
        OneClickLoginFragment fragment = new OneClickLoginFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return PlainScreen.inflate(inflater, container, "一键登录", getArguments());
    }
}
