package com.pelmevex.app82419.activity.My.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.pelmevex.app82419.activity.My.MyDraftActivity;
import com.pelmevex.app82419.databinding.FragmentWaitForPublishDraftBinding;

/**
 * The drafts to publish tab of MyDraftActivity: the saved drafts (state 0), each to publish or
 * delete; read again whenever the tab is shown.
 */
public class WaitForPublishDraftFragment extends Fragment {

    public DraftListAdapter adapter;

    /** Reads the drafts again; called after a draft was published or deleted. */
    public void refreshDrafts() {
        if (adapter != null) {
            adapter.refresh();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentWaitForPublishDraftBinding binding = FragmentWaitForPublishDraftBinding.inflate(inflater, container, false);
        adapter = new DraftListAdapter((MyDraftActivity) requireActivity(), 0);
        binding.pullRecyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshDrafts();
    }
}
