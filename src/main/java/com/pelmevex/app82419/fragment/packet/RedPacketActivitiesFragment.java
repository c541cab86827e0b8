/*
 * Lists the type 0 red packets, using the loading and rows of RedPacketRecordsFragment.
 */
package com.pelmevex.app82419.fragment.packet;

/**
 * The red packets the user got from activities.
 */
public class RedPacketActivitiesFragment extends RedPacketRecordsFragment {

    public static RedPacketActivitiesFragment newInstance() {
        return new RedPacketActivitiesFragment();
    }

    @Override
    public int getType() {
        // The base class passes this value to getRedPacketList.
        return 0;
    }
}
