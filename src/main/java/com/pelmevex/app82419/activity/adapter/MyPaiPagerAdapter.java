/*
 * Serves two fixed pages to a ViewPager: position 0 builds a MyPublishPaiFragment and position 1 a
 * MyReplyPaiFragment, and tab titles come from the array passed to the constructor. getItem
 * creates a new fragment on every call.
 */
package com.pelmevex.app82419.activity.adapter;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.pelmevex.app82419.activity.My.mypai.MyPublishPaiFragment;
import com.pelmevex.app82419.activity.My.mypai.MyReplyPaiFragment;

public class MyPaiPagerAdapter extends FragmentStatePagerAdapter {
    public String[] titles;

    public MyPaiPagerAdapter(FragmentManager fm, String[] tabName) {
        super(fm);
        titles = tabName;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // After the base class destroys the page, the fragment is also removed in a separate
        // transaction committed through the fragment's own FragmentManager.
        super.destroyItem(container, position, object);
        Fragment fragment = (Fragment) object;
        FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
        transaction.remove(fragment);
        transaction.commit();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With getCount fixed at 2, titles needs two or more entries; a shorter array throws
        // ArrayIndexOutOfBoundsException.
        return titles[position];
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new MyPublishPaiFragment();
                break;

            case 1:
                fragment = new MyReplyPaiFragment();
                break;
        }
        return fragment;

    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
        // Any exception thrown while restoring the saved state is caught here and never reaches
        // the caller.
        try {
            super.restoreState(state, loader);
        } catch (Exception e) {
        }
    }
}
