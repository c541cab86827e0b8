/*
 * Builds the video detail page in code: a FrameLayout with a vertical RecyclerView and a hidden
 * CircleTaskProgress drawn over it. Both views go to NewDetailVideoAdapter, together with the
 * activity, the child fragment manager and this fragment as its FullScreenListener. The list is
 * read from the arguments only once, in onCreateView. The adapter calls back through
 * onEnterFullScreen, which only sets a flag, and through onAdLoadFailed, which removes the row.
 */
package com.pelmevex.app82419.fragment.pai;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app82419.fragment.pai.adapter.NewDetailVideoAdapter;
import com.pelmevex.app82419.wedgit.previewredpacket.CircleTaskProgress;
import com.qianfanyun.base.entity.pai.newpai.PaiNewDetailEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain form of the short video detail page: the videos it is given (argument "list", a list of
 * PaiNewDetailEntity) one under the other, each with its author, caption, counts and actions; a
 * wide video can be watched full screen. An ad row that fails to load is dropped.
 */
public class NewDetailVideoFragment extends Fragment implements NewDetailVideoAdapter.FullScreenListener {
    /** Whether a video of the page is playing. */
    public static boolean isPlaying;

    public RecyclerView recyclerView;
    public NewDetailVideoAdapter adapter;
    /** Whether a video is shown full screen now. */
    public boolean fullScreen;

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // The progress view starts hidden and is added after the list so that it draws on top. The
        // adapter receives it and decides when it shows.
        CircleTaskProgress circleTaskProgress = new CircleTaskProgress(inflater.getContext());
        circleTaskProgress.setVisibility(View.GONE);
        root.addView(recyclerView);
        root.addView(circleTaskProgress);
        adapter = new NewDetailVideoAdapter(inflater.getContext(), recyclerView, circleTaskProgress, requireActivity(),
                getChildFragmentManager(), this);
        recyclerView.setAdapter(adapter);
        // The argument is stored as a Serializable, so the cast is unchecked. Missing arguments or
        // a missing key give null, which becomes an empty list so the adapter never gets null.
        List<PaiNewDetailEntity> list = getArguments() == null ? null : (List<PaiNewDetailEntity>) getArguments().getSerializable("list");
        adapter.setData(list == null ? new ArrayList<>() : list);
        return root;
    }

    @Override
    public void onEnterFullScreen() {
        // Nothing in this class sets fullScreen back to false.
        fullScreen = true;
    }

    @Override
    public void onAdLoadFailed(int position) {
        // Posting delays the removal until after the current callback, so the RecyclerView is not
        // changed in the middle of its own work. The position is the one the adapter gave when the
        // load failed.
        recyclerView.post(() -> adapter.removeItem(position));
    }
}
