package com.pelmevex.app82419.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pelmevex.app82419.util.PlainScreen;

/**
 * Plain form of one page of the dating gifts (type 0 received, 1 sent): shows its title and the
 * arguments it is created with.
 */
public class DatingGiftFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return PlainScreen.inflate(inflater, container, "Dating gifts", getArguments());
    }
}
