/*
 * Shows two fragment pages, PendingOrderFragment and AlreadyOrderFragment, in a ViewPager, with a
 * cursor image that slides under the selected tab. onCreate sets the title, then clearState finds
 * the views and wires the first two tabs to page changes. After that, initTabs builds the pages,
 * sizes the cursor and starts on page 0. Tab taps and swipes both end in onPageSelected, which
 * moves the cursor and the tabs' selected state, so page and tab stay in step.
 */
package com.ixratia.activity.myself;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.base.BaseFragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class ActivityPaymentMoneyOrder extends BaseFragmentActivity {
	static {
		ELibrary.getLibrary().i1("MjI0Mg==");
	}

	private ViewPager viewPager;// 页卡内容
	private TextView tabOneView, tabTwoView, tabThreeView;
	private List<Fragment> fragments;// Tab页面列表
	private ImageView cursorView;
	/**
	 * Distance the cursor moves per page; equal to cursorWidth, the screen width divided by the
	 * page count.
	 */
	private int tabSpacing;
	private int cursorWidth;
	private int cursorOffset;
	private int pageCount = 0;
	/**
	 * Index of the selected page, kept current by onPageSelected.
	 */
	private int currentIndex = 0;

	// Package accessors for the helper classes
	static int access$2700(ActivityPaymentMoneyOrder order) {
		// These accessors read fields for helper classes, and the one setter returns the value it
		// stored.
		return order.tabSpacing;
	}

	static int access$3200(ActivityPaymentMoneyOrder order, int value) {
		order.currentIndex = value;
		return value;
	}

	static TextView access$3300(ActivityPaymentMoneyOrder order) {
		return order.tabOneView;
	}

	static int access$3400(ActivityPaymentMoneyOrder order) {
		return order.cursorWidth;
	}

	static TextView access$3500(ActivityPaymentMoneyOrder order) {
		return order.tabTwoView;
	}

	static ViewPager access$3600(ActivityPaymentMoneyOrder order) {
		return order.viewPager;
	}

	static int access$3900(ActivityPaymentMoneyOrder order) {
		return order.currentIndex;
	}

	static ImageView access$4000(ActivityPaymentMoneyOrder order) {
		return order.cursorView;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_payment_money_order);
		setHeaderTitle(R.string.myself_pay_voucher_title);
		clearState();
		// clearState comes first because initTabs uses the viewPager, cursorView and tabOneView it
		// looks up.
		initTabs();
	}

	protected void clearState() {
		viewPager = (ViewPager) findViewById(R.id.pay_voucher_pager);
		tabOneView = (TextView) findViewById(R.id.pay_voucher_tab_pending);
		tabTwoView = (TextView) findViewById(R.id.pay_voucher_tab_done);
		tabThreeView = (TextView) findViewById(R.id.pay_voucher_tab_more);
		cursorView = (ImageView) findViewById(R.id.pay_voucher_cursor);
		tabOneView.setOnClickListener(new TabClickListener(0));
		// Tab taps only change the page; the cursor and selection follow through onPageSelected.
		tabTwoView.setOnClickListener(new TabClickListener(1));
	}

	/** The pending and the done vouchers, one page each; the cursor sits under the current tab. */
	private void initTabs() {
		fragments = new ArrayList<Fragment>();
		fragments.add(new PendingOrderFragment());
		fragments.add(new AlreadyOrderFragment());
		pageCount = fragments.size();
		// Example: a 1080-pixel-wide screen and two pages give a 540-pixel cursor.
		cursorWidth = getResources().getDisplayMetrics().widthPixels / pageCount;
		tabSpacing = cursorWidth;
		// Changes the width on the existing layout params before the first layout pass, so the
		// cursor is drawn one tab wide.
		cursorView.getLayoutParams().width = cursorWidth;
		viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments));
		viewPager.addOnPageChangeListener(new MyOnPageChangeListener());
		viewPager.setCurrentItem(0);
		// The first tab is marked selected here directly, to match page 0.
		tabOneView.setSelected(true);
	}

	class FragmentTabAdapter extends FragmentPagerAdapter {
		static {
			ELibrary.getLibrary().i1("MjI0MQ==");
		}

		private List<Fragment> pages;

		public FragmentTabAdapter(FragmentManager fn, List<Fragment> flist) {
			super(fn);
			this.pages = flist;
		}

		@Override
		public Fragment getItem(int index) {
			// Returns the fragments built in initTabs, so the list order is the page order.
			return pages.get(index);
		}

		@Override
		public CharSequence getPageTitle(int index) {
			// Page 0 is titled from tabOneView; every other index takes tabTwoView's text.
			return (index == 0 ? tabOneView : tabTwoView).getText();
		}

		@Override
		public int getCount() {
			return pages.size();
		}
	}

	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
		static {
			ELibrary.getLibrary().i1("MjIzOQ==");
		}

		int startOffset = pageCount * 2 + cursorOffset;
		int endOffset = startOffset * 2;

		@Override
		public void onPageSelected(int index) {
			currentIndex = index;
			// Example: with 540-pixel tabs, page 1 shifts the cursor 540 pixels right and page 0
			// puts it back at 0.
			cursorView.setTranslationX(index * tabSpacing);
			// For page 0 or 1, exactly one of the two tabs ends up selected.
			tabOneView.setSelected(index == 0);
			tabTwoView.setSelected(index == 1);
		}

		@Override
		public void onPageScrolled(int frame, float offset, int maxPixels) {
		}

		@Override
		public void onPageScrollStateChanged(int index) {
		}
	}

	private class TabClickListener implements View.OnClickListener {
		static {
			ELibrary.getLibrary().i1("MjI0MA==");
		}

		private int tabIndex = 0;

		public TabClickListener(int index) {
			tabIndex = index;
		}

		@Override
		public void onClick(View v) {
			// Moving to another page this way also runs onPageSelected, which updates the cursor
			// and the tab states.
			viewPager.setCurrentItem(tabIndex);
		}
	}
}
