/*
 * Builds a RecyclerView in code, backed by a BottomPopularityAdapter for the type argument, and
 * requests page 1 of the ranking for the uid argument once when the view is made. On success the
 * list of places goes to the adapter and the my entry goes to the registered callback. A tapped
 * place opens a BottomPopularityDialog for that user.
 */
package com.pelmevex.app82419.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app82419.activity.adapter.BottomPopularityAdapter;
import com.pelmevex.app82419.entity.UserSend;
import com.pelmevex.app82419.entity.forum.RankInfoEntity;
import com.pelmevex.app82419.wedgit.dialog.live.BottomPopularityDialog;
import com.qianfanyun.base.entity.BaseEntity;

import api.RankApi;
import callback.ApiCallback;
import network.ApiClient;

/**
 * One page of the dating popularity ranking (argument type 0 this week, 1 all time) as seen by the
 * user uid: the places, best first, and the user's own place, which goes to the user-send
 * callback. A tap on a place opens who added to that user's popularity.
 */
public class DatingGiftPopularityFragment extends Fragment {

    /** Told the place of the user the ranking is for (null when not ranked). */
    public interface UserSendCallback {
        void onUserSend(UserSend userSend);
    }

    /**
     * Optional, and read only when an answer arrives, so it may be set at any time before that.
     */
    private UserSendCallback userSendCallback;
    private BottomPopularityAdapter adapter;

    public void setUserSendCallback(UserSendCallback callback) {
        this.userSendCallback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new BottomPopularityAdapter(requireActivity(), getType());
        adapter.setOnItemClickListener(new BottomPopularityAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(UserSend item) {
                // A null avatar is passed as an empty string; the second argument is always 1.
                new BottomPopularityDialog(requireActivity(), 1, item.getUser_id(), item.getAvatar() == null ? "" : item.getAvatar(), item.getUsername()).show();
            }
        });
        recyclerView.setAdapter(adapter);
        load();
        return recyclerView;
    }

    private int getType() {
        return getArguments() == null ? 0 : getArguments().getInt("type");
    }

    private int getUid() {
        // The uid argument is a string: a missing bundle, a missing key or a non-numeric value
        // such as "abc" all yield 0, while "42" yields 42.
        String uid = getArguments() == null ? null : getArguments().getString("uid");
        try {
            return uid == null ? 0 : Integer.parseInt(uid);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void load() {
        // Asks for page 1 only; the request is made once per created view.
        ApiClient.getInstance().create(RankApi.class).rankList(getUid(), getType(), 1).enqueue(new ApiCallback<BaseEntity<RankInfoEntity>>() {
            @Override
            public void onSuc(BaseEntity<RankInfoEntity> entity) {
                // Skips the update when the fragment is no longer added, since the answer can
                // arrive after it has left its host.
                if (!isAdded()) {
                    return;
                }
                RankInfoEntity data = entity.getData();
                // A missing data object clears the list by passing null, and the callback then
                // gets null as well.
                adapter.setData(data == null ? null : data.getList());
                if (userSendCallback != null) {
                    userSendCallback.onUserSend(data == null ? null : data.getMy());
                }
            }
        });
    }
}
