/*
 * Hosts the free-ride pages in a two-page pager, a FreeCarListFragment first and a
 * FreeFollowFragment second. clearState binds the pager and the tab radio group to each other
 * through FreeMainPageListener and FreeMainRadioListener, and sends the back view to
 * FreeMainClickListener.
 */
package com.ixratia.activity.freeride;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.base.Listener;

public class ActivityFreeMain extends BaseFragmentActivity {

	private ViewPager pager;

	static {
		ELibrary.getLibrary().i1("MjEyOQ==");
	}

	static ViewPager getPager(ActivityFreeMain main) {
		return main.pager;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_free_main_layout);
		clearState();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	private void clearState() {
		pager = (ViewPager) findViewById(R.id.free_main_pager);
		RadioGroup tabs = (RadioGroup) findViewById(R.id.free_main_tabs);
		SectionsPagerAdapter adapter = new SectionsPagerAdapter(fragmentManager);
		pager.setAdapter(adapter);
		pager.setOnPageChangeListener(new FreeMainPageListener(this, tabs, adapter));
		tabs.setOnCheckedChangeListener(new FreeMainRadioListener(this));
		findViewById(R.id.free_main_back).setOnClickListener(new FreeMainClickListener(this));
	}

	public void handleEvent(Listener listener) {
		
	}

	public class SectionsPagerAdapter extends FragmentPagerAdapter {

		/**
		 * Set whenever page 1 is created, and null before that; FreeMainPageListener gets this
		 * adapter and can reach the follow list through it.
		 */
		FreeFollowFragment followFragment;

		static {
			ELibrary.getLibrary().i1("MjEyOA==");
		}

		public SectionsPagerAdapter(FragmentManager manager) {
			super(manager);
		}

		public FreeFollowFragment getFollowFragment() {
			return followFragment;
		}

		@Override
		public Fragment getItem(int idx) {
			// FragmentPagerAdapter calls getItem only when a page has no fragment yet; any index
			// but 0 makes a new follow fragment.
			if (idx == 0) {
				return new FreeCarListFragment();
			}
			followFragment = new FreeFollowFragment();
			return followFragment;
		}

		@Override
		public int getCount() {
			
			return 2;
		}
	}
}
