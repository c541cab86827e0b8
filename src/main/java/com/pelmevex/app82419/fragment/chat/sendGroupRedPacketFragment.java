package com.pelmevex.app82419.fragment.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.pelmevex.app82419.util.PlainScreen;

/**
 * Plain form of the send group red packet screen: shows its title and the arguments it is created
 * with.
 */
public class sendGroupRedPacketFragment extends Fragment {

    public static sendGroupRedPacketFragment newInstance(Bundle bundle) {
        sendGroupRedPacketFragment fragment = new sendGroupRedPacketFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return PlainScreen.inflate(inflater, container, "Send group red packet", getArguments());
    }
}
