/*
 * Supplies two tabs, each holding a PopularityListFragment that receives a list type and the uid
 * given to the constructor. The state-saving base class calls getItem when a page must be created.
 * destroyItem also removes the dropped fragment through that fragment's own manager.
 */
package com.pelmevex.app82419.fragment.adapter;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.pelmevex.app82419.fragment.my.PopularityListFragment;

public class GiftListPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Tab titles are indexed by page position; getCount keeps positions to 0 and 1.
     */
    public String[] titles = {"周榜", "总榜"};
    public int uid;

    public GiftListPagerAdapter(FragmentManager fm, int uid) {
        super(fm);
        this.uid = uid;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        Bundle b;
        // Position 0 asks for list_type 0 and position 1 for list_type 1, and any other position
        // falls back to list_type 0. Each call builds a new fragment with its own argument bundle.
        switch (position) {
            case 0: {
                fragment = new PopularityListFragment();
                b = new Bundle();
                b.putInt("list_type", 0);
                b.putInt("uid", uid);
                fragment.setArguments(b);
            }
            break;
            case 1: {
                fragment = new PopularityListFragment();
                b = new Bundle();
                b.putInt("list_type", 1);
                b.putInt("uid", uid);
                fragment.setArguments(b);
            }
            break;
            default: {
                fragment = new PopularityListFragment();
                b = new Bundle();
                b.putInt("list_type", 0);
                b.putInt("uid", uid);
                fragment.setArguments(b);
            }
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
        // Any exception thrown while restoring saved page state is caught and dropped, so the
        // restore never propagates an error.
        try {
            super.restoreState(state, loader);
        } catch (Exception e) {
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // After the base class handles the page, the fragment is also removed in a separately
        // committed transaction.
        super.destroyItem(container, position, object);
        Fragment fragment = (Fragment) object;
        FragmentManager manager = fragment.getFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.remove(fragment);
        transaction.commit();
    }
}
