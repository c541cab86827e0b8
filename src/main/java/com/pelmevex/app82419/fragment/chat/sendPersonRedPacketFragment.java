/*
 * Sends a red packet to one person, using the group sender's screen and order flow with the count
 * fixed at one.
 */
package com.pelmevex.app82419.fragment.chat;

import android.os.Bundle;

/**
 * Sends one red packet to the other person of a one-to-one chat: the amount and a wish.
 */
public class sendPersonRedPacketFragment extends sendGroupRedPacketFragment {

    public static sendPersonRedPacketFragment newInstance(Bundle bundle) {
        sendPersonRedPacketFragment fragment = new sendPersonRedPacketFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean isMultiple() {
        // Hides the count field and makes send use 1, so the whole amount must lie between 0.01
        // and 200.
        return false;
    }
}
