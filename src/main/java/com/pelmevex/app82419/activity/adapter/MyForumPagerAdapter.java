/*
 * Serves two fixed pages to a ViewPager, taking tab titles from the array given at construction:
 * position 0 builds a MyPublishForumListFragment and position 1 a MyReplyForumListFragment, and
 * each getItem call creates a new instance.
 */
package com.pelmevex.app82419.activity.adapter;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.pelmevex.app82419.activity.My.myforums.MyPublishForumListFragment;
import com.pelmevex.app82419.activity.My.myforums.MyReplyForumListFragment;

public class MyForumPagerAdapter extends FragmentStatePagerAdapter {
	public String[] titles;

	public MyForumPagerAdapter(FragmentManager fm, String[] tabName) {
		super(fm);
		titles = tabName;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// After the base class has handled the page, the fragment is also removed in a separate
		// transaction committed through its own FragmentManager.
		super.destroyItem(container, position, object);
		Fragment fragment = (Fragment) object;
		FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
		transaction.remove(fragment);
		transaction.commit();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// titles needs at least two entries because getCount returns 2; a shorter array throws
		// ArrayIndexOutOfBoundsException.
		return titles[position];
	}

	@Override
	public Fragment getItem(int position) {
		Fragment fragment = null;
		switch (position) {
			case 0:
				fragment = new MyPublishForumListFragment();
				break;

			case 1:
				fragment = new MyReplyForumListFragment();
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
		// Any exception from restoring saved page state is caught and dropped, so the failure does
		// not propagate.
		try {
			super.restoreState(state, loader);
		} catch (Exception e) {
		}
	}
}
