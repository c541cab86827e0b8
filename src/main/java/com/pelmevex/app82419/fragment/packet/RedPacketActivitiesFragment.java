package com.pelmevex.app82419.fragment.packet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.pelmevex.app82419.util.PlainScreen;

/**
 * Plain form of the activity red packets screen: shows its title and the arguments it is created
 * with.
 */
public class RedPacketActivitiesFragment extends Fragment {

    public static RedPacketActivitiesFragment newInstance() {
        return new RedPacketActivitiesFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return PlainScreen.inflate(inflater, container, "Activity red packets", getArguments());
    }
}
