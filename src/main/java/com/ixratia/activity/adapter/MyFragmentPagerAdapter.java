/*
 * Serves fragments from a list given by the caller: position n returns the n-th fragment, and the
 * page count is the list size. The list is kept by reference, so later changes the caller makes to
 * it show through.
 */
package com.ixratia.activity.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.edog.ELibrary;

import java.util.ArrayList;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

	private ArrayList<Fragment> fragments;

	static {
		ELibrary.getLibrary().i1("MjA1MQ==");
	}

	public MyFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
		super(fm);
		this.fragments = fragments;
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

}
