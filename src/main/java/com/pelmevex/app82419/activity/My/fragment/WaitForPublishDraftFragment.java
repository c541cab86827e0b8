package com.pelmevex.app82419.activity.My.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.pelmevex.app82419.util.PlainScreen;

/**
 * Plain form of the drafts to publish screen: shows its title and the arguments it is created with.
 */
public class WaitForPublishDraftFragment extends Fragment {

    /** Shows the screen's arguments again; called after a draft was published or deleted. */
    public void refreshDrafts() {
        if (getView() != null) {
            PlainScreen.fill(getView(), "Drafts to publish", getArguments());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return PlainScreen.inflate(inflater, container, "Drafts to publish", getArguments());
    }
}
