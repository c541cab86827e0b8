package com.pelmevex.app82419.activity.My.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.pelmevex.app82419.activity.My.MyDraftActivity;
import com.pelmevex.app82419.databinding.FragmentPublishFailDraftBinding;

/**
 * The failed tab of MyDraftActivity: the drafts sent to publish that were not published (state 1),
 * each to publish again or delete; read again whenever the tab is shown.
 */
public class PublishFailDraftFragment extends Fragment {

    public DraftListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentPublishFailDraftBinding binding = FragmentPublishFailDraftBinding.inflate(inflater, container, false);
        adapter = new DraftListAdapter((MyDraftActivity) requireActivity(), 1);
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        adapter.refresh();
    }
}
