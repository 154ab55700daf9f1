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
import com.ixratia.base.BaseFragmentActivity;

/**
 * NewApi is suppressed for the whole class, and TargetApi tells lint to assume Honeycomb. Calls
 * that need a newer API get no warning, so they need their own Build.VERSION check.
 */
@SuppressLint("NewApi") 
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class SpecialPriceSetMainActivity extends BaseFragmentActivity implements
View.OnClickListener, RadioGroup.OnCheckedChangeListener {
	static {
		// Runs once, at class initialization.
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
	public com.ixratia.model.PriceDetail priceSetting;
	private SpecialPriceFragment specialPriceFragment;
	private YearLeaseFragment yearLeaseFragment;
	public RelativeLayout headerLayout;
	HorizontalScrollView tabScroll;

	com.ixratia.widget.TakeReturnCarPopup carPopup;
	/**
	 * Off by default.
	 */
	public boolean autoSave = false;
	public int mode;
	/**
	 * Starts at 2, matching the initial SpecialPriceFragment.selectedTab.
	 */
	public int tabIndex = 2;
	public String tabTitle = "";
	/**
	 * Both flags start false.
	 */
	public boolean loaded;
	public boolean submitted;
	public com.ixratia.model.RouteRequest routeRequest;
	public com.ixratia.model.Vehicle takeVehicle;
	public com.ixratia.model.Vehicle returnVehicle;
	public com.ixratia.model.PriceCategory category;

	private EditCloseListener.IntentListener intentListener;
	private EditCloseListener.IndexListener indexListener;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
	}
	/**
	 * 控件初始化Tab
	 */
	private void initTabs() {

	}
	/**
	 * 初始化各个View
	 */
	private void initListeners() {
	}
	/**
	 * Init contents
	 */
	private void initContent() {
	}

	public void clearState() {
		
	}
	public void showYearLeaseTab() {
		
	}

	public void saveSettings() {
		
	}
	/**
	 * RadioButton选中状态的改变
	 */
	private void updateTabState() {
		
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
		
	}
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {

	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		
		
	}
	
	/**
	 * 监听RadioButton tab
	 * @param listener
	 */
	public void applyTabChange(EditCloseListener.IntentListener listener) {
		
	}
	
	/**
	 * 设置价格变化监听
	 * @param listener
	 */
	public void applyPriceChange(EditCloseListener.IndexListener listener) {

	}

	@Override
	protected void onDestroy() {
		
	}
}
