/*
 * Shows a plain screen titled with the top_tab_name argument, handing the whole argument bundle to
 * PlainScreen.inflate.
 */
package com.pelmevex.app82419.fragment.forum;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.pelmevex.app82419.util.PlainScreen;

/**
 * Plain form of the custom forum page: shows its tab name (top_tab_name) as the title and the
 * other arguments it is given (fromActivity, pagettitle).
 */
public class ForumCustomFragment extends Fragment {

    public static ForumCustomFragment newInstance(Bundle bundle) {
        ForumCustomFragment fragment = new ForumCustomFragment();
        // The bundle is stored as given, so the caller decides which keys it holds.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Without arguments the title is null, and null is passed as the arguments too.
        String title = arguments == null ? null : arguments.getString("top_tab_name");
        return PlainScreen.inflate(inflater, container, title, arguments);
    }
}
