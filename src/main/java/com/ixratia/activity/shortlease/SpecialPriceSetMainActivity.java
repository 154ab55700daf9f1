/*
 * Hosts the package price and year lease tabs and holds the state both fragments read through
 * public fields. onCreate reads the "store_info" RouteRequest, or an empty one, and the "rentType"
 * mode, creates a blank carInfo, then binds views, sets listeners and prepares the fragments in
 * that order. The package fragment is added at once under the tag "special_price"; the year lease
 * fragment is only created and is added on the first switch to its tab. Every tab change goes
 * through updateTabState, which shows one fragment and hides the other.
 */
package com.ixratia.activity.shortlease;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.base.BaseFragmentActivity;

@SuppressLint("NewApi") 
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class SpecialPriceSetMainActivity extends BaseFragmentActivity implements
View.OnClickListener, RadioGroup.OnCheckedChangeListener {
	static {
		ELibrary.getLibrary().i1("MjQ4OQ==");
	}
	public LinearLayout bottomLayout;
	private RelativeLayout titleBar;
	private RelativeLayout bottomBar;
	private ImageView backIcon;
	private ImageView closeIcon;
	private ImageView saveIcon;
	private ImageView helpIcon;
	public TextView titleText;
	public TextView subtitleText;
	public ImageView leftIcon;
	public ImageView rightIcon;
	public TextView bottomText;
	public ImageView backImage;
	public LinearLayout actionLayout;
	public RadioGroup tabGroup;
	public FrameLayout contentFrame;
	private ViewGroup contentContainer;
	/**
	 * Shared PriceDetail that SpecialPriceFragment fills in saveDraft and whose times it sets from
	 * the package detail.
	 */
	public com.ixratia.model.PriceDetail carInfo;
	private SpecialPriceFragment specialPriceFragment;
	private YearLeaseFragment yearLeaseFragment;
	public RelativeLayout headerLayout;
	HorizontalScrollView scrollView;

	com.ixratia.widget.TakeReturnCarPopup dropdown;
	// The fee banner and its pull-down arrow, as the helper tasks read them.
	ImageView anchorView, arrowView;
	View backgroundView;
	TextView feeView, feeHintView;
	boolean takeEnabled, returnEnabled;
	public boolean autoSave = false;
	/**
	 * Rent type from the "rentType" extra, 0 when absent; sent as the third value of each price
	 * request.
	 */
	public int mode;
	public int tabIndex = 2;
	public String tabTitle = "";
	public boolean loaded;
	public boolean submitted;
	/**
	 * Replaced by SpecialPriceFragment.onActivityResult whenever the user picks a store from the
	 * store list.
	 */
	public com.ixratia.model.RouteRequest info;
	public com.ixratia.model.Vehicle takeVehicle;
	public com.ixratia.model.Vehicle returnVehicle;
	public com.ixratia.model.PriceCategory priceCategory;

	private ShortLeaseCallbacks.IntentListener intentListener;
	private ShortLeaseCallbacks.IndexListener indexListener;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.special_price_set_main);
		// The store and the rent type come from the short_package link (SchemeRouter).
		info = (com.ixratia.model.RouteRequest) getIntent().getSerializableExtra("store_info");
		// The fragment checks pageNo to tell whether a store is linked, so an empty request still
		// gives it an object to read.
		if (info == null) {
			// The home's package button links no store.
			info = new com.ixratia.model.RouteRequest();
		}
		mode = getIntent().getIntExtra("rentType", 0);
		// A fresh PriceDetail per activity instance; saveDraft writes into it before sending the
		// summary.
		carInfo = new com.ixratia.model.PriceDetail();
		// initListeners needs backIcon and tabGroup found by initTabs first, and initContent adds
		// a fragment into the content frame found there.
		initTabs();
		initListeners();
		initContent();
	}
	/**
	 * 控件初始化Tab
	 */
	private void initTabs() {
		titleBar = (RelativeLayout) findViewById(R.id.special_title_bar);
		backIcon = (ImageView) findViewById(R.id.special_back);
		titleText = (TextView) findViewById(R.id.special_title);
		scrollView = (HorizontalScrollView) findViewById(R.id.special_tab_scroll);
		tabGroup = (RadioGroup) findViewById(R.id.special_tab_group);
		contentFrame = (FrameLayout) findViewById(R.id.special_content);
		titleText.setText(R.string.special_price_title);
	}
	/**
	 * 初始化各个View
	 */
	private void initListeners() {
		backIcon.setOnClickListener(this);
		tabGroup.setOnCheckedChangeListener(this);
	}
	/**
	 * Init contents
	 */
	private void initContent() {
		android.support.v4.app.FragmentManager manager = getSupportFragmentManager();
		// After the activity is recreated the fragment manager restores fragments with their tags,
		// so lookup by tag reuses them instead of adding duplicates.
		specialPriceFragment = (SpecialPriceFragment) manager.findFragmentByTag("special_price");
		yearLeaseFragment = (YearLeaseFragment) manager.findFragmentByTag("year_lease");
		if (specialPriceFragment == null) {
			specialPriceFragment = new SpecialPriceFragment();
			// commit is asynchronous, so the fragment's onAttach and onCreateView run after
			// onCreate returns.
			manager.beginTransaction().add(R.id.special_content, specialPriceFragment, "special_price").commit();
		}
		if (yearLeaseFragment == null) {
			// Only constructed here; updateTabState adds it the first time the year tab is
			// checked.
			yearLeaseFragment = new YearLeaseFragment();
		}
	}

	public void clearState() {
		
	}
	public void showYearLeaseTab() {
		// RadioGroup.check notifies onCheckedChanged, which switches the shown fragment through
		// updateTabState.
		tabGroup.check(R.id.special_tab_year);
	}

	public void saveSettings() {
		
	}
	/**
	 * RadioButton选中状态的改变
	 */
	private void updateTabState() {
		// The checked id is read from the group itself, so any caller of updateTabState gets the
		// current tab.
		boolean year = tabGroup.getCheckedRadioButtonId() == R.id.special_tab_year;
		android.support.v4.app.FragmentTransaction shown = getSupportFragmentManager().beginTransaction();
		// isAdded stops a second add of the same fragment when the user returns to the year tab.
		if (year && !yearLeaseFragment.isAdded()) {
			shown.add(R.id.special_content, yearLeaseFragment, "year_lease");
		}
		// Year checked shows the year fragment and hides the package one; any other check does the
		// reverse, all in one transaction.
		shown.show(year ? yearLeaseFragment : specialPriceFragment).hide(year ? specialPriceFragment : yearLeaseFragment).commit();
	}
	
	/**
	 * 刷新数据
	 */
	public void refreshPrices() {
	}

	/**
	 * OnClick Event
	 * @param view
	 */
	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.special_back) {
			finish();
		}
	}
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// The checkedId argument is not needed, since updateTabState reads the group directly.
		updateTabState();
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}
	
	/**
	 * 监听RadioButton tab
	 * @param listener
	 */
	public void applyTabChange(ShortLeaseCallbacks.IntentListener listener) {
		
	}
	
	/**
	 * 设置价格变化监听
	 * @param listener
	 */
	public void applyPriceChange(ShortLeaseCallbacks.IndexListener listener) {

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
