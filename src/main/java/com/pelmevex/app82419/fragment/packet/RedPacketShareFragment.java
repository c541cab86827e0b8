/*
 * Lists the type 1 red packets, using the loading and rows of RedPacketRecordsFragment.
 */
package com.pelmevex.app82419.fragment.packet;

/**
 * The cash red packets the user sent.
 */
public class RedPacketShareFragment extends RedPacketRecordsFragment {

    public static RedPacketShareFragment newInstance() {
        return new RedPacketShareFragment();
    }

    @Override
    public int getType() {
        return 1;
    }
}
