package com.pelmevex.app82419.activity.My.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.pelmevex.app82419.util.PlainScreen;

/**
 * Plain form of the failed drafts screen: shows its title and the arguments it is created with.
 */
public class PublishFailDraftFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return PlainScreen.inflate(inflater, container, "Failed drafts", getArguments());
    }
}
