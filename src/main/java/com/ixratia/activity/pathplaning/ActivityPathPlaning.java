/*
 * Hosts three route pages, bus, drive and walk, in a ViewPager, with tab labels above the pager
 * that the user can tap to switch pages. The entry page comes from the entry_type extra. The
 * routes come from RouteCache, which each fragment also reads for itself. The fragments share the
 * static helpers rowsAdapter, routeInfo and openDetail: these build list rows, format time and
 * distance, and open a path's detail screen. selectTab keeps the tab colours and the page index in
 * step, whether the page changes by a swipe or by a tap.
 */
package com.ixratia.activity.pathplaning;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.Path;
import com.amap.api.services.route.RouteResult;
import com.amap.api.services.route.WalkRouteResult;
import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.activity.adapter.MyFragmentPagerAdapter;
import com.ixratia.activity.navi.ActivityNaviRouteDetailGaoDe;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.model.PathPlanRouteInfo;
import com.ixratia.model.RouteCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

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

	private BusRouteResult busResult = null;// 公交车路径
	private DriveRouteResult driveResult = null;// 自驾车路径
	private WalkRouteResult walkResult = null;// 步行路径
	// 页头Tab选中和未选中的字体颜色
	private int textUnselect = Color.parseColor("#333333");
	private int textSelected = Color.parseColor("#0F7AE8");
	private ImageView cursor;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_path_planing_layout);
		clearState();
		// initTabs binds viewPager and the tab views, which initFragments, selectTab and
		// initListeners all use, so it must run before them.
		initTabs();
		initFragments();
		initListeners();
	}

	/** entry_type 1 bus, 2 drive, 3 walk opens that page; the routes are the ones the route screen found. */
	private void clearState() {
		// A missing extra defaults to 1, which becomes index 0, the bus page. The minus one turns
		// the 1-based type into the pager index, so 3 gives 2, the walk page.
		initialPage = getIntent().getIntExtra("entry_type", 1) - 1;
		startAddress = getIntent().getStringExtra("store_name");
		busResult = RouteCache.busRouteResult;
		driveResult = RouteCache.driveRouteResult;
		walkResult = RouteCache.walkRouteResult;
		((TextView) findViewById(R.id.base_title_)).setText(startAddress);
	}

	private void initFragments() {
		fragments = new ArrayList<Fragment>();
		fragments.add(new BuslineFragment());
		fragments.add(new DrivinglineFragment());
		fragments.add(new WalklineFragment());
		myViewPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);
		viewPager.setAdapter(myViewPagerAdapter);
		// selectTab is also called directly here, so the entry tab is coloured without relying on
		// a page-change callback for the first page.
		viewPager.setCurrentItem(initialPage);
		selectTab(initialPage);
	}

	private void initTabs() {
		tab_bus = (TextView) findViewById(R.id.tab_bus);
		tab_drive = (TextView) findViewById(R.id.tab_drive);
		tab_walk = (TextView) findViewById(R.id.tab_walk);
		tab_taxi = (TextView) findViewById(R.id.tab_taxi);
		cursor = (ImageView) findViewById(R.id.cursor);
		viewPager = (ViewPager) findViewById(R.id.path_plan_pager);
	}

	private void initListeners() {
		tab_bus.setOnClickListener(this);
		tab_drive.setOnClickListener(this);
		tab_walk.setOnClickListener(this);
		viewPager.addOnPageChangeListener(new myPagerChangeListener());
	}

	/** The rows of one mode: each path's title, time and distance. */
	static ListAdapter rowsAdapter(Context context, List<PathPlanRouteInfo> infos) {
		ArrayList<Map<String, String>> rows = new ArrayList<Map<String, String>>();
		for (PathPlanRouteInfo info : infos) {
			Map<String, String> row = new HashMap<String, String>();
			// The keys a, c and e line up by position with the title, time and distance view ids
			// below, so the two arrays must stay in the same order.
			row.put("a", info.a);
			row.put("c", info.c);
			row.put("e", info.e);
			rows.add(row);
		}
		return new SimpleAdapter(context, rows, R.layout.path_line_item, new String[] {"a", "c", "e"},
				new int[] {R.id.path_line_title, R.id.path_line_time, R.id.path_line_distance});
	}

	static PathPlanRouteInfo routeInfo(String title, Path path) {
		PathPlanRouteInfo info = new PathPlanRouteInfo();
		info.a = title;
		// Whole minutes by integer division, never below 1. For example, 150 gives 2, and 30 gives
		// 0, which becomes 1, so no row shows zero minutes.
		info.c = "约" + Math.max(1, path.getDuration() / 60) + "分钟";
		// Distance divided by 1000 and shown with one decimal, so 2500 gives 2.5公里. Locale.CHINA
		// fixes the decimal point whatever the device locale is.
		info.e = String.format(Locale.CHINA, "%.1f公里", path.getDistance() / 1000);
		return info;
	}

	/** Opens one path's steps; positionKey is bus_path_position, drive_path_position or walk_path_position. */
	static void openDetail(Fragment fragment, String positionKey, int position, RouteResult result, PathPlanRouteInfo info) {
		Intent intent = new Intent(fragment.getActivity(), ActivityNaviRouteDetailGaoDe.class);
		// The key tells the detail screen which mode's path list the index belongs to. The start
		// and target come from the same result that the rows were built from.
		intent.putExtra(positionKey, position);
		intent.putExtra("start_pos", result.getStartPos());
		intent.putExtra("target_pos", result.getTargetPos());
		intent.putExtra("item_bean", info);
		// store_name is copied from the hosting activity's Intent, so the detail screen gets the
		// same title as this screen.
		intent.putExtra("store_name", fragment.getActivity().getIntent().getStringExtra("store_name"));
		fragment.startActivity(intent);
	}

	public class myPagerChangeListener implements ViewPager.OnPageChangeListener {
		/**
		 * initialPage is read when the listener is created in initListeners, after clearState has
		 * set it, so it holds the entry page.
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
			// Runs both for swipes and for the setCurrentItem call in onClick, so the tab colours
			// follow the page either way.
			lastPosition = position;
			selectTab(position);
		}
	}

	private void resetTabColors() {
		// tab_taxi is greyed along with the others; selectTab only ever highlights bus, drive or
		// walk.
		tab_bus.setTextColor(textUnselect);
		tab_drive.setTextColor(textUnselect);
		tab_walk.setTextColor(textUnselect);
		tab_taxi.setTextColor(textUnselect);
	}

	private void selectTab(final int index) {
		resetTabColors();
		// currentPage and tabIndex both take the page index that was just shown.
		currentPage = tabIndex = index;
		(index == 0 ? tab_bus : index == 1 ? tab_drive : tab_walk).setTextColor(textSelected);
	}

	@Override
	public void onClick(final View view) {
		// Only the three tabs given this listener in initListeners reach here. Any view that is
		// not bus or drive selects page 2, the walk page.
		viewPager.setCurrentItem(view == tab_bus ? 0 : view == tab_drive ? 1 : 2);
	}

}
