package com.ixratia.activity.freeride;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.edog.ELibrary;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.base.Listener;

public class ActivityFreeMain extends BaseFragmentActivity {

	private ViewPager pager;

	static {
		// Runs once, when the class is initialized.
		ELibrary.getLibrary().i1("MjEyOQ==");
	}

	/**
	 * Gives package classes access to the private pager.
	 */
	static ViewPager getPager(ActivityFreeMain main) {
		return main.pager;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
	}

	@Override
	protected void onDestroy() {
	}

	private void clearState() {
		
	}

	public void handleEvent(Listener listener) {
		
	}

	/**
	 * Inner, non-static adapter, so each instance is tied to its enclosing ActivityFreeMain.
	 */
	public class SectionsPagerAdapter extends FragmentPagerAdapter {

		FreeFollowFragment followFragment;

		static {
			// Runs once, when the class is initialized.
			ELibrary.getLibrary().i1("MjEyOA==");
		}

		public SectionsPagerAdapter(FragmentManager manager) {
			super(manager);
		}

		public FreeFollowFragment getFollowFragment() {
			
			return null;
		}

		@Override
		public Fragment getItem(int idx) {
			
			return null;
		}

		@Override
		public int getCount() {
			
			// The pager always has exactly two pages.
			return 2;
		}
	}
}
