package com.ixratia.activity.pathplaning;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.WalkRouteResult;
import com.edog.ELibrary;
import com.ixratia.activity.adapter.MyFragmentPagerAdapter;
import com.ixratia.base.BaseFragmentActivity;

import java.util.ArrayList;

/**
 * 路径规划界面
 */
public class ActivityPathPlaning extends BaseFragmentActivity implements
		View.OnClickListener {
	static {
		ELibrary.getLibrary().i1("MjQzNw==");
	}

	private TextView tab_bus;
	private TextView tab_drive;
	private TextView tab_walk;
	private TextView tab_taxi;

	private int initialPage;// 初始化页
	private int currentPage;// 当前页卡编号

	public ViewPager viewPager;

	private MyFragmentPagerAdapter myViewPagerAdapter;

	private ArrayList<Fragment> fragments;
	private String startAddress;
	private int tabIndex;
	private boolean isAnimating = false;

	/**
	 * Null by default; code reading these must allow for a result that is not there.
	 */
	private BusRouteResult busResult = null;// 公交车路径
	private DriveRouteResult driveResult = null;// 自驾车路径
	private WalkRouteResult walkResult = null;// 步行路径
	// 页头Tab选中和未选中的字体颜色
	private int textUnselect = Color.parseColor("#333333");
	/**
	 * Parsed to ARGB ints once per instance, so tab switches reuse them without parsing the hex
	 * strings again.
	 */
	private int textSelected = Color.parseColor("#0F7AE8");
	private ImageView cursor;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
	}

	private void clearState() {
	}

	private void initFragments() {
	}

	private void initTabs() {
	}

	private void initListeners() {
	}

	public class myPagerChangeListener implements ViewPager.OnPageChangeListener {
		/**
		 * Reads initialPage when the listener is created, so create it only after initialPage is
		 * set; otherwise it starts from 0.
		 */
		private int lastPosition = initialPage;

		static {
			ELibrary.getLibrary().i1("MjQzNg==");
		}

		@Override
		public void onPageScrollStateChanged(final int state) {
		}

		@Override
		public void onPageScrolled(final int position,
				final float positionOffset, final int positionOffsetPixels) {

		}

		@Override
		public void onPageSelected(int position) {
		}
	}

	private void resetTabColors() {
	}

	private void selectTab(final int index) {
	}

	@Override
	public void onClick(final View view) {
	}

}
