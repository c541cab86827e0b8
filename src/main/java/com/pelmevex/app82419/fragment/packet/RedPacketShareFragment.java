package com.pelmevex.app82419.fragment.packet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.pelmevex.app82419.util.PlainScreen;

/**
 * Plain form of the cash red packets screen: shows its title and the arguments it is created with.
 */
public class RedPacketShareFragment extends Fragment {

    public static RedPacketShareFragment newInstance() {
        return new RedPacketShareFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return PlainScreen.inflate(inflater, container, "Cash red packets", getArguments());
    }
}
