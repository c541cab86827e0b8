/*
 * Serves two fixed pages to a ViewPager: position 0 builds a MyFollowsFragment and position 1 a
 * MyFansFragment, each one new on every getItem call, with titles taken from the constructor's
 * array.
 */
package com.pelmevex.app82419.activity.adapter;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.pelmevex.app82419.activity.My.myFriends.MyFansFragment;
import com.pelmevex.app82419.activity.My.myFriends.MyFollowsFragment;

public class MyFriendPagerAdapter extends FragmentStatePagerAdapter {
	public String[] titles;

	public MyFriendPagerAdapter(FragmentManager fm, String[] tabName) {
		super(fm);
		titles = tabName;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The base class handles the page first; then the fragment is removed in its own
		// transaction, committed through the fragment's FragmentManager.
		super.destroyItem(container, position, object);
		Fragment fragment = (Fragment) object;
		FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
		transaction.remove(fragment);
		transaction.commit();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// getCount is 2, so titles must have two or more entries; with fewer entries this throws
		// ArrayIndexOutOfBoundsException.
		return titles[position];
	}

	@Override
	public Fragment getItem(int position) {
		Fragment fragment = null;
		switch (position) {
			case 0:
				fragment = new MyFollowsFragment();
				break;
			case 1:
				fragment = new MyFansFragment();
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
		// Exceptions from restoring the saved state are caught and ignored rather than passed to
		// the caller.
		try {
			super.restoreState(state, loader);
		} catch (Exception e) {
		}
	}
}
