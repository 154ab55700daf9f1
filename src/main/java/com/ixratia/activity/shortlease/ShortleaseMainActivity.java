/*
 * Runs the short-lease booking form. The user picks a take and a return city, a store or a
 * door-delivery address for each side, and the two times. The form then validates the choices and
 * submits them as a BookingDetail. Replies from other screens come back through onNewIntent (the
 * city and store lists, or a history record) and through onActivityResult (the map picker). Each
 * of these paths rewrites the shared PriceDetail carInfo, the two Vehicle records takeInfo and
 * returnInfo, and the matching TextViews. The flags takeEnabled and returnEnabled, with each
 * side's cityType and doorService, decide which rows are visible and what the sliding warning
 * banner says. Task results arrive in static listener classes that reach the activity through a
 * ContextHolder and post their UI work to its handler.
 */
package com.ixratia.activity.shortlease;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.activity.other.ActivityWeb;
import com.ixratia.activity.store.ActivitySelectCity;
import com.ixratia.activity.store.ActivityStoreList;
import com.ixratia.application.ZuCheApp;
import com.ixratia.activity.longlease.ActivityLongLeaseMain;
import com.ixratia.base.ActionCallback;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.contextref.ContextHolder;
import com.ixratia.fragment.DateWheelWidget;
import com.ixratia.http.StatusListener;
import com.ixratia.model.BookingDetail;
import com.ixratia.model.PoiDataInfo;
import com.ixratia.model.PriceCategory;
import com.ixratia.model.PriceDetail;
import com.ixratia.model.RouteRequest;
import com.ixratia.model.Vehicle;
import com.ixratia.api.ContactDetailTask;
import com.ixratia.api.DistancePanel;
import com.ixratia.api.OrderSubmitter;
import com.ixratia.api.SmsCode;
import com.ixratia.utils.ContextStateUtils;
import com.ixratia.utils.PreferenceUtils;
import com.ixratia.utils.ToastUtil;
import com.ixratia.widget.CustomDialog;
import com.ixratia.widget.TakeReturnCarPopup;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("NewApi")
public class ShortleaseMainActivity extends BaseFragmentActivity implements View.OnClickListener {
	
	private Button nextButton;
	
	TextView takeCityText;
	TextView takeAddressText;
	TextView takeDeptText;
	TextView takeDateText;
	TextView returnAddressText;
	TextView returnCityText;
	TextView returnDeptText;
	TextView returnDateText;
	/**
	 * Shows the month and day (MM-dd) of takeDate. takeDateText next to it shows the weekday and
	 * HH:mm, and tapping either one opens the take-time picker.
	 */
	TextView takeTimeHhmm; // 取车日期
	TextView returnTimeHhmm; // 还车日期
	/**
	 * Collects every choice made on the form: city and store ids and names, store opening and
	 * closing times, formatted take and return times, and addresses with coordinates. It is sent
	 * to the city picker and wrapped into the BookingDetail on submit. When a history record is
	 * restored it is replaced by that record's PriceDetail.
	 */
	PriceDetail carInfo;
	/**
	 * Take-side city state. cityId, cityName, cityType (0 or 1) and doorService drive the layout
	 * and warning choices, and the record is passed to the store list and the stock request.
	 */
	private Vehicle takeInfo;
	/**
	 * Return-side counterpart of takeInfo. The warning logic and the stock request read it in the
	 * same way.
	 */
	private Vehicle returnInfo;
	/**
	 * Store chosen on another screen, read from the store_info extra. Its startInfo carries the
	 * city, pageNo is used as the store id, cityName as the store name, and cityCode as the
	 * opening hours in the form HH:mm-HH:mm.
	 */
	private RouteRequest storeInfo;
	/**
	 * The app-wide currentBooking, read in clearState to restore the last city and store. Its
	 * fields are used in the same way as storeInfo's.
	 */
	private RouteRequest cachedStore;
	private RelativeLayout titleLayout;
	private TextView titleText;
	private ImageView arrowImage;
	private ImageView backButton;
	private ImageView pointImage;// 提示的小红点
	ImageView pullButton;
	private FrameLayout guideLayout;
	private ImageView guideCloseButton;
	private ImageView historyIcon; // 记录的标志
	/**
	 * Details popup opened from the banner. A new one is built on each click and is also read by
	 * WarnPopupListener when the popup is dismissed.
	 */
	TakeReturnCarPopup warnPopup;
	private ViewGroup arrowLayout;
	private ViewGroup rootLayout;
	/**
	 * Data bound into warnPopup each time it opens.
	 */
	PriceCategory warnInfo;
	private RelativeLayout warnLayout;
	TextView warnText1;
	TextView warnText2;
	/**
	 * Row pairs that swap with the mode. The edit-info rows show in door-address mode and the
	 * dept-info rows show in store mode.
	 */
	LinearLayout takeEditInfo, takeDeptInfo, returnEditInfo, returnDeptInfo;
	LinearLayout warnShowView; // 点击查看详情操作
	TextView leaseDateText; // 显示租车的天数
	private RelativeLayout shortleaseLayout;
	/******************************** 说明: 以下变量用于"具体地址"功能的实现使用 ************************************/
	private PoiDataInfo takePoi = null;
	/**
	 * Map points picked in ChoicePositionFromMapActivity for each side. They are reset to null
	 * whenever that side's city or mode changes. On submit they supply longitude and latitude only
	 * when non-null and the address text is filled in.
	 */
	private PoiDataInfo returnPoi = null;
	private TextView takeEditText;
	private View takeEditLayout;
	private TextView returnEditText;
	private View returnEditLayout;
	private TextView deliveryCarInfo;
	private TextView pickCarInfo;
	/**
	 * Door-service toggles. Their background switches between button_on and button_off to mirror
	 * takeEnabled and returnEnabled.
	 */
	TextView takeAddrButton;
	TextView returnAddrButton;
	/**
	 * Created on the first title tap and dismissed and cleared in onDestroy.
	 */
	private DropdownPopup dropdownPopup;
	
	/******************************************************************************************************/
	
	boolean takeEnabled = false;
	/**
	 * True while that side uses a door address instead of a store. The address buttons toggle it,
	 * and it is forced false when the city lacks door service. It is stored in BookingDetail and
	 * read back when a history record is restored.
	 */
	boolean returnEnabled = false;
	/**
	 * Set in onClick to TAKE_CAR, TAKE_CAR_ADDRESS, TAKE_DEPT_CAR, RETURN_CAR or
	 * RETURN_CAR_ADDRESS. onNewIntent branches on it to know which side a returned city or store
	 * belongs to.
	 */
	private String pendingAction = ""; // 标记，判断是取车城市还是还车城市
	/**
	 * Value of the dept_type extra. TAKE_DEPT_TYPE or RETURN_DEPT_TYPE says which side storeInfo
	 * fills.
	 */
	private String deptType = "";
	
	/**
	 * Placeholder texts loaded in clearState. Fields are compared with them to tell "nothing
	 * chosen yet" from a real value, so they must be loaded before any comparison runs.
	 */
	private String selectCityText = "";
	String selectDeptText = "";
	String selectDateText = "";
	private String inputAddressText = "";
	
	TextView hintText;
	private Animation warnDownAnim;
	private Animation warnUpAnim;
	private Animation textUpAnim;
	private Animation textDownAnim;
	private String hintUrl = "";
	String hintInfo;
	/**
	 * Gate for the banner's details popup: the warn-view click opens it only while this is true.
	 * showLoadingIcon sets it to false.
	 */
	boolean poiLoading;
	/**
	 * Set by the TAKE_DATE branch of updateDates to the take date it computed.
	 */
	Date takeTime;
	
	/**
	 * Current take moment. Much of the date code changes it in place with the deprecated Date
	 * setters, so any code holding a reference to it sees those changes.
	 */
	Date takeDate = new Date();
	/**
	 * Current return moment, normally takeDate plus 48 hours. updateReturnTime and
	 * updateReturnHhmm change it through a local alias before replacing it.
	 */
	Date returnDate = new Date();
	private Date initTakeDate = new Date();
	private Date initReturnDate = new Date();
	/**
	 * "E HH:mm" gives the weekday and time, for example "Tue 10:00" in an English locale.
	 * updateTakeTime and updateReturnTime read the last five characters of that text back as
	 * HH:mm, so the time must stay at the end of the pattern.
	 */
	private SimpleDateFormat weekTimeFormat = new SimpleDateFormat("E HH:mm");
	private SimpleDateFormat monthDayFormat = new SimpleDateFormat("MM-dd");
	private SimpleDateFormat fullDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
	
	/**
	 * "1" when the take side is in door mode and "0" otherwise. fetchCarStock sends it with the
	 * stock request.
	 */
	private String takeFlag = "";
	/**
	 * Passed as the type extra to ActivitySelectCity. 0x14 is 20 in decimal.
	 */
	public static final Integer CITY_SELECT_TYPE = 0x14;
	/**
	 * Set when an address button toggles door mode, and cleared again in hideWarnLayout.
	 */
	private boolean addrClicked = false;
	/**
	 * One DateWheelWidget per date-type key ("take_date_type" or "return_date_type"). Each is
	 * created on first use and reused afterwards.
	 */
	public Map<String, DateWheelWidget> dateWidgets = new HashMap<>();
	
	/**
	 * Static accessors and setters through which the nested static listener and callback classes
	 * reach private fields of the activity they hold.
	 */
	static FrameLayout getGuideLayout(ShortleaseMainActivity activity) {
		return activity.guideLayout;
	}
	
	/**
	 * Stores the hint and returns the same string, so the call can be used as a value.
	 */
	static String setHintInfo(ShortleaseMainActivity activity, String s) {
		activity.hintInfo = s;
		return s;
	}
	
	static String setHintUrl(ShortleaseMainActivity activity, String s) {
		activity.hintUrl = s;
		return s;
	}
	
	static DropdownPopup getDropdownPopup(ShortleaseMainActivity activity) {
		return activity.dropdownPopup;
	}
	
	static ImageView getArrowImage(ShortleaseMainActivity activity) {
		return activity.arrowImage;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Order matters here. initGuide and clearState look up views, so setContentView must come
		// first. clearState ends by starting queryPrice. The callback registered under key 1000 is
		// removed by the same key in onDestroy.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.base_shortlease_main);
		// Clears the window background so that only the layout draws.
		getWindow().setBackgroundDrawable(null);
		
		// 新手指导操作
		initGuide();
		
		clearState();
		
		app.addCallback(1000, new VersionCheckCallback(this));
	}
	
	/**
	 * 增加新手指导操作
	 */
	private void initGuide() {
		rootLayout = (ViewGroup) findViewById(R.id.layout_shortlease);
		guideLayout = (FrameLayout) findViewById(R.id.fl_guide_layout);
		guideCloseButton = (ImageView) findViewById(R.id.shortlease_first_close);
		// Clickable so that touches on the overlay are consumed and do not reach the form beneath
		// it.
		guideLayout.setClickable(true);
		// The guide shows only while the preference mGuideLayout_1 still has its default value,
		// true. The flag is written false right afterwards, so the guide appears on the first
		// launch only.
		if (PreferenceUtils.getBoolean("mGuideLayout_1", true)) {
			guideLayout.setVisibility(View.VISIBLE);
		} else {
			guideLayout.setVisibility(View.GONE);
		}
		guideCloseButton.setOnClickListener(new GuideCloseClickListener(this));
		PreferenceUtils.putBoolean("mGuideLayout_1", false);
	}
	
	/**
	 * 初始化界面控件及取还车信息
	 */
	public void clearState() {
		// Looks up every view and registers this activity as their click handler. It then fills
		// the form from three sources in order: the default city or the cached booking, then the
		// store_info extra, then the dept_type extra. Later sources overwrite earlier ones.
		leaseDateText = (TextView) findViewById(R.id.lease_date);
		pointImage = (ImageView) findViewById(R.id.image_point);
		// 判断原点消失的状态
		if (PreferenceUtils.getBoolean("point_isClick", false) == false)
			pointImage.setVisibility(View.VISIBLE);
		else
			pointImage.setVisibility(View.INVISIBLE);
		arrowImage = (ImageView) findViewById(R.id.imageview_arraw);
		backButton = (ImageView) findViewById(R.id.return_page_btn);
		titleText = (TextView) findViewById(R.id.base_title);
		takeCityText = (TextView) findViewById(R.id.take_car_city_id);
		takeAddressText = (TextView) findViewById(R.id.take_address_car_city_id);
		takeDeptText = (TextView) findViewById(R.id.take_car_dept_id);
		takeDateText = (TextView) findViewById(R.id.take_car_date_id);
		returnAddressText = (TextView) findViewById(R.id.return_address_car_city_id);
		returnCityText = (TextView) findViewById(R.id.return_car_city_id);
		returnDeptText = (TextView) findViewById(R.id.return_car_dept_id);
		returnDateText = (TextView) findViewById(R.id.return_car_date_id);
		returnTimeHhmm = (TextView) findViewById(R.id.return_car_date_hhmm);
		takeTimeHhmm = (TextView) findViewById(R.id.take_car_date_hhmm);
		takeEditInfo = (LinearLayout) findViewById(R.id.take_car_edit_info_li);
		takeDeptInfo = (LinearLayout) findViewById(R.id.take_car_dept_info_li);
		returnEditInfo = (LinearLayout) findViewById(R.id.return_car_edit_info_li);
		returnDeptInfo = (LinearLayout) findViewById(R.id.return_car_dept_info_li);
		warnText1 = (TextView) findViewById(R.id.warn_text1);
		warnText2 = (TextView) findViewById(R.id.warn_text2);
		hintText = (TextView) findViewById(R.id.short_lease_hint_tv);
		pullButton = (ImageView) findViewById(R.id.down_pull_btn);
		historyIcon = (ImageView) findViewById(R.id.image_tip);
		historyIcon.setImageResource(R.drawable.shortlease_history_titleright);
		historyIcon.setVisibility(View.VISIBLE);
		warnLayout = (RelativeLayout) findViewById(R.id.warn_layout_rl);
		warnLayout.setVisibility(View.GONE);
		warnShowView = (LinearLayout) findViewById(R.id.warn_show_view);
		shortleaseLayout = (RelativeLayout) findViewById(R.id.shortlease_id);
		takeAddrButton = (TextView) findViewById(R.id.takeCarAddrButton);
		returnAddrButton = (TextView) findViewById(R.id.returnCarAddrButton);
		deliveryCarInfo = (TextView) findViewById(R.id.delivery_car_info);
		pickCarInfo = (TextView) findViewById(R.id.pick_car_info);
		takeEditText = (TextView) findViewById(R.id.take_car_edit_id);
		takeEditLayout = findViewById(R.id.take_car_edit_id_layout);
		returnEditText = (TextView) findViewById(R.id.return_car_edit_id);
		returnEditLayout = findViewById(R.id.return_car_edit_id_layout);
		// 底部的“下一步”按钮
		nextButton = (Button) findViewById(R.id.shortlease_bottom_next);
		
		// Placeholders are read here, before any of the text comparisons further down that depend
		// on them.
		selectCityText = getResources().getString(R.string.select_city);
		selectDeptText = getResources().getString(R.string.select_dept);
		selectDateText = getResources().getString(R.string.select_date);
		inputAddressText = getResources().getString(R.string.input_take_address);
		titleLayout = (RelativeLayout) findViewById(R.id.base_title_layout);
		arrowLayout = (ViewGroup) findViewById(R.id.base_arrow_layout);
		titleText.setText(getResources().getString(R.string.shortlease_title));
		
		warnShowView.setOnClickListener(this);
		warnText1.setOnClickListener(this);
		warnText2.setOnClickListener(this);
		backButton.setOnClickListener(this);
		arrowImage.setOnClickListener(this);
		titleText.setOnClickListener(this);
		takeTimeHhmm.setOnClickListener(this);
		hintText.setOnClickListener(this);
		returnTimeHhmm.setOnClickListener(this);
		pullButton.setOnClickListener(this);
		takeCityText.setOnClickListener(this);
		returnCityText.setOnClickListener(this);
		takeDeptText.setOnClickListener(this);
		historyIcon.setOnClickListener(this);
		returnDeptText.setOnClickListener(this);
		takeDateText.setOnClickListener(this);
		returnDateText.setOnClickListener(this);
		takeAddrButton.setOnClickListener(this);
		returnAddrButton.setOnClickListener(this);
		takeAddressText.setOnClickListener(this);
		returnAddressText.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		arrowLayout.setOnClickListener(this);
		takeEditText.setOnClickListener(this);
		returnEditText.setOnClickListener(this);
		// Fresh records on every call. The branches below fill them from defaults, the cache or
		// the extras.
		carInfo = new PriceDetail();
		takeInfo = new Vehicle();
		returnInfo = new Vehicle();
		
		// A non-empty activeMessage preference makes the hint line visible with that text.
		// Otherwise the hint keeps its layout visibility.
		String activeMessage = PreferenceUtils.getString("activeMessage", "");
		if (activeMessage.length() > 0) {
			hintText.setVisibility(View.VISIBLE);
			hintText.setText(activeMessage);
		}
		
		// Either extra may be absent. A null storeInfo skips the store block, and a null or empty
		// deptType skips the side-specific block.
		storeInfo = (RouteRequest) getIntent().getSerializableExtra("store_info");
		deptType = (String) getIntent().getSerializableExtra("dept_type");
		cachedStore = ZuCheApp.getInstance().currentBooking;
		// No cached booking: both sides start in the fixed default city 北京 with id 1, cityType 0
		// and door service on. The store and address fields show their placeholders.
		if (cachedStore == null) {
			takeCityText.setText("北京");
			returnCityText.setText("北京");
			carInfo.takeCityId = String.valueOf(1);
			carInfo.returnCityId = String.valueOf(1);
			carInfo.takeCityName = "北京";
			carInfo.returnCityName = "北京";
			takeInfo.cityId = 1;
			takeInfo.cityName = "北京";
			takeInfo.cityType = 0;
			takeInfo.doorService = true;
			returnInfo.cityId = 1;
			returnInfo.cityName = "北京";
			returnInfo.cityType = 0;
			returnInfo.doorService = true;
			takeDeptText.setText(selectDeptText);
			returnDeptText.setText(selectDeptText);
			returnEditText.setText(inputAddressText);
			takeEditText.setText(inputAddressText);
		} else { // 取出上次记录的租车或还车操作数据
			// A cached booking whose cityId is 0 counts as unset and is rewritten to the same
			// default. The cached object itself is changed.
			if (cachedStore.startInfo.cityId == 0) {
				cachedStore.startInfo.cityName = "北京";
				takeCityText.setText(cachedStore.startInfo.cityName);
				returnCityText.setText(cachedStore.startInfo.cityName);
				cachedStore.startInfo.cityId = 1;
				carInfo.takeCityId = String.valueOf(cachedStore.startInfo.cityId);
				carInfo.returnCityId = String.valueOf(cachedStore.startInfo.cityId);
				carInfo.takeCityName = "北京";
				carInfo.returnCityName = "北京";
				takeInfo.cityId = 1;
				takeInfo.cityName = "北京";
				takeInfo.cityType = 0;
				takeInfo.doorService = true;
				returnInfo.cityId = 1;
				returnInfo.cityName = "北京";
				returnInfo.cityType = 0;
				returnInfo.doorService = true;
			} else {
				// The cached city fills both sides from displayCityName and displayCityId, so the
				// form starts as a same-city rental.
				takeCityText.setText(cachedStore.startInfo.displayCityName);
				returnCityText.setText(cachedStore.startInfo.displayCityName);
				carInfo.returnCityId = String.valueOf(cachedStore.startInfo.displayCityId);
				carInfo.takeCityId = String.valueOf(cachedStore.startInfo.displayCityId);
				takeInfo.cityId = cachedStore.startInfo.displayCityId;
				takeInfo.cityName = cachedStore.startInfo.displayCityName;
				takeInfo.cityType = cachedStore.startInfo.cityType;
				takeInfo.doorService = cachedStore.startInfo.sendCarCity;
				returnInfo.cityId = cachedStore.startInfo.displayCityId;
				returnInfo.cityName = cachedStore.startInfo.displayCityName;
				returnInfo.cityType = cachedStore.startInfo.cityType;
				returnInfo.doorService = cachedStore.startInfo.sendCarCity;
				carInfo.takeCityName = cachedStore.startInfo.displayCityName;
				carInfo.returnCityName = cachedStore.startInfo.displayCityName;
				// For cityType 0 with sendCarCity, the door-service buttons and notes are shown.
				// For cityType 0 without it, or for cityType 1, door service is turned off, and
				// updateTakeStatus and updateReturnStatus grey the buttons and bring back the
				// store rows.
				if (cachedStore.startInfo.cityType == 0) {
					if (cachedStore.startInfo.sendCarCity) {
						returnInfo.doorService = true;
						takeInfo.doorService = true;
						takeInfo.cityType = 0;
						returnInfo.cityType = 0;
						takeAddrButton.setVisibility(View.VISIBLE);
						deliveryCarInfo.setVisibility(View.VISIBLE);
						returnAddrButton.setVisibility(View.VISIBLE);
						pickCarInfo.setVisibility(View.VISIBLE);
					} else {
						returnInfo.doorService = false;
						takeInfo.doorService = false;
						takeInfo.cityType = 0;
						returnInfo.cityType = 0;
						updateTakeStatus();
						updateReturnStatus();
					}
				} else {
					returnInfo.doorService = false;
					takeInfo.doorService = false;
					takeInfo.cityType = 1;
					returnInfo.cityType = 1;
					updateTakeStatus();
					updateReturnStatus();
				}
				app.saveHistoryCities(takeInfo);
				// pageNo 0 means no store was cached, so the placeholders are shown. Otherwise the
				// cached store fills both sides.
				if (cachedStore.pageNo == 0) {
					takeDeptText.setText(selectDeptText);
					returnDeptText.setText(selectDeptText);
					returnEditText.setText(inputAddressText);
					takeEditText.setText(inputAddressText);
					
				} else {
					takeDeptText.setText(cachedStore.cityName);
					returnDeptText.setText(cachedStore.cityName);
					carInfo.takeDeptId = String.valueOf(cachedStore.pageNo);
					carInfo.returnDeptId = String.valueOf(cachedStore.pageNo);
					carInfo.takeDeptName = cachedStore.cityName;
					carInfo.returnDeptName = cachedStore.cityName;
					// Hours are cut from cityCode in the form HH:mm-HH:mm: the first five
					// characters are the opening time and the last five the closing time. For
					// example, "08:30-22:00" gives 08:30 and 22:00. An empty value, or one without
					// "-", is first replaced by 09:00-21:00. The same rule is repeated wherever
					// store hours are read.
					if (cachedStore.cityCode.equals("") || !cachedStore.cityCode.contains("-")) {
						cachedStore.cityCode = "09:00-21:00";
						carInfo.takeOpenTime = cachedStore.cityCode.substring(0, 5);
						carInfo.returnOpenTime = cachedStore.cityCode.substring(0, 5);
						carInfo.takeCloseTime = cachedStore.cityCode.substring(cachedStore.cityCode.length() - 5, cachedStore.cityCode.length());
						carInfo.returnCloseTime = cachedStore.cityCode.substring(cachedStore.cityCode.length() - 5, cachedStore.cityCode.length());
					} else {
						carInfo.takeOpenTime = cachedStore.cityCode.substring(0, 5);
						carInfo.returnOpenTime = cachedStore.cityCode.substring(0, 5);
						carInfo.takeCloseTime = cachedStore.cityCode.substring(cachedStore.cityCode.length() - 5, cachedStore.cityCode.length());
						carInfo.returnCloseTime = cachedStore.cityCode.substring(cachedStore.cityCode.length() - 5, cachedStore.cityCode.length());
					}
					
				}
				
			}
		}
		// Sets the default take and return times before the store extras are applied.
		updateDates("INIT_DATE");

		// 组装待提交订单的记录
		if (storeInfo != null) {
			// A store passed in by extra fills both sides with the same city and store. Its
			// sendCarCity flag decides door service for both sides.
			if (storeInfo.startInfo.sendCarCity) {
				takeInfo.doorService = true;
				returnInfo.doorService = true;
				takeAddrButton.setVisibility(View.VISIBLE);
				deliveryCarInfo.setVisibility(View.VISIBLE);
				returnAddrButton.setVisibility(View.VISIBLE);
				pickCarInfo.setVisibility(View.VISIBLE);
			} else {
				takeInfo.doorService = false;
				returnInfo.doorService = false;
				updateTakeStatus();
				updateReturnStatus();
			}
			takeCityText.setText(storeInfo.startInfo.cityName);
			takeDeptText.setText(storeInfo.cityName);
			carInfo.takeCityName = storeInfo.startInfo.cityName;
			carInfo.takeCityId = String.valueOf(storeInfo.startInfo.cityId);
			takeInfo.cityId = storeInfo.startInfo.cityId;
			takeInfo.cityName = storeInfo.startInfo.cityName;
			takeInfo.cityType = storeInfo.startInfo.cityType;
			carInfo.takeDeptId = String.valueOf(storeInfo.pageNo);
			carInfo.takeDeptName = storeInfo.cityName;
			
			returnCityText.setText(storeInfo.startInfo.cityName);
			returnDeptText.setText(storeInfo.cityName);
			carInfo.returnCityName = storeInfo.startInfo.cityName;
			carInfo.returnCityId = String.valueOf(storeInfo.startInfo.cityId);
			returnInfo.cityId = storeInfo.startInfo.cityId;
			returnInfo.cityName = storeInfo.startInfo.cityName;
			returnInfo.cityType = storeInfo.startInfo.cityType;
			carInfo.returnDeptId = String.valueOf(storeInfo.pageNo);
			carInfo.returnDeptName = storeInfo.cityName;
			
			// Only the take hours are filled from storeInfo here. The return hours keep whatever
			// the cached-store branch set.
			if (storeInfo.cityCode.equals("") || !storeInfo.cityCode.contains("-")) {
				storeInfo.cityCode = "09:00-21:00";
				carInfo.takeOpenTime = storeInfo.cityCode.substring(0, 5);
				carInfo.takeCloseTime = storeInfo.cityCode.substring(storeInfo.cityCode.length() - 5, storeInfo.cityCode.length());
			} else {
				carInfo.takeOpenTime = storeInfo.cityCode.substring(0, 5);
				carInfo.takeCloseTime = storeInfo.cityCode.substring(storeInfo.cityCode.length() - 5, storeInfo.cityCode.length());
			}
		}
		
		// When a side is named but storeInfo is null, the method returns early and skips
		// refreshTextColors and queryPrice.
		if (!TextUtils.isEmpty(deptType) && deptType != null) {
			if (deptType.equals("TAKE_DEPT_TYPE")) {
				if (storeInfo == null) {
					return;
				}
				takeCityText.setText(storeInfo.startInfo.cityName);
				takeDeptText.setText(storeInfo.cityName);
				carInfo.takeCityId = String.valueOf(storeInfo.startInfo.cityId);
				carInfo.takeDeptId = String.valueOf(storeInfo.pageNo);
				carInfo.takeDeptName = storeInfo.cityName;
				if (storeInfo.cityCode.equals("") || !storeInfo.cityCode.contains("-")) {
					storeInfo.cityCode = "09:00-21:00";
					carInfo.takeOpenTime = storeInfo.cityCode.substring(0, 5);
					carInfo.takeCloseTime = storeInfo.cityCode.substring(storeInfo.cityCode.length() - 5, storeInfo.cityCode.length());
				} else {
					carInfo.takeOpenTime = storeInfo.cityCode.substring(0, 5);
					carInfo.takeCloseTime = storeInfo.cityCode.substring(storeInfo.cityCode.length() - 5, storeInfo.cityCode.length());
				}
			} else if (deptType.equals("RETURN_DEPT_TYPE")) {
				if (storeInfo == null) {
					return;
				}
				returnCityText.setText(storeInfo.startInfo.cityName);
				returnDeptText.setText(storeInfo.cityName);
				carInfo.returnCityId = String.valueOf(storeInfo.startInfo.cityId);
				carInfo.returnDeptId = String.valueOf(storeInfo.pageNo);
				carInfo.returnDeptName = storeInfo.cityName;
				if (storeInfo.cityCode.equals("") || !storeInfo.cityCode.contains("-")) {
					storeInfo.cityCode = "09:00-21:00";
					carInfo.returnOpenTime = storeInfo.cityCode.substring(0, 5);
					carInfo.returnCloseTime = storeInfo.cityCode.substring(storeInfo.cityCode.length() - 5, storeInfo.cityCode.length());
					
				} else {
					carInfo.returnOpenTime = storeInfo.cityCode.substring(0, 5);
					carInfo.returnCloseTime = storeInfo.cityCode.substring(storeInfo.cityCode.length() - 5, storeInfo.cityCode.length());
				}
			}
		}
		
		// 等所有的东西初始化完毕之后，再去更改颜色，有些需要根据所在城市的状态来赋色值，所以就必须在更新城市之后，再赋对应的颜色值
		refreshTextColors();
		
		// The first hint and price request, with the cities now set.
		queryPrice();
	}
	
	final void refreshTextColors() {
		// Each field gets the normal title color when it holds a real value, and the grey default
		// color while it still shows its placeholder. City and address-city fields are compared
		// with selectCityText, store fields with selectDeptText, and address fields with
		// inputAddressText. Most state changes end with this call so that colors follow the text.
		if (!takeCityText.getText().toString().equals(selectCityText)) {
			takeCityText.setTextColor(getResources().getColor(R.color.lease_title_text_color));
		} else {
			takeCityText.setTextColor(getResources().getColor(R.color.shortlease_edit_default_text));
		}
		if (!takeDeptText.getText().toString().equals(selectDeptText)) {
			takeDeptText.setTextColor(getResources().getColor(R.color.lease_title_text_color));
		} else {
			takeDeptText.setTextColor(getResources().getColor(R.color.shortlease_edit_default_text));
		}
		if (!returnCityText.getText().toString().equals(selectCityText)) {
			returnCityText.setTextColor(getResources().getColor(R.color.lease_title_text_color));
		} else {
			returnCityText.setTextColor(getResources().getColor(R.color.shortlease_edit_default_text));
		}
		if (!returnDeptText.getText().toString().equals(selectDeptText)) {
			returnDeptText.setTextColor(getResources().getColor(R.color.lease_title_text_color));
		} else {
			returnDeptText.setTextColor(getResources().getColor(R.color.shortlease_edit_default_text));
		}
		if (!takeAddressText.getText().toString().equals(selectCityText)) {
			takeAddressText.setTextColor(getResources().getColor(R.color.lease_title_text_color));
		} else {
			takeAddressText.setTextColor(getResources().getColor(R.color.shortlease_edit_default_text));
		}
		if (!returnAddressText.getText().toString().equals(selectCityText)) {
			returnAddressText.setTextColor(getResources().getColor(R.color.lease_title_text_color));
		} else {
			returnAddressText.setTextColor(getResources().getColor(R.color.shortlease_edit_default_text));
		}
		if (!takeEditText.getText().toString().equals(inputAddressText)) {
			takeEditText.setTextColor(getResources().getColor(R.color.lease_title_text_color));
		} else {
			takeEditText.setTextColor(getResources().getColor(R.color.shortlease_edit_default_text));
		}
		if (!returnEditText.getText().toString().equals(inputAddressText)) {
			returnEditText.setTextColor(getResources().getColor(R.color.lease_title_text_color));
		} else {
			returnEditText.setTextColor(getResources().getColor(R.color.shortlease_edit_default_text));
		}
	}
	
	/**
	 * 动画显示警示语布局
	 */
	private void showWarnLayout() {
		// The animation is loaded once and cached in the field. The banner becomes visible and
		// slides down while the form beneath moves down by dd_dimen_88px over 300 ms, so the
		// banner does not cover it.
		Animation warnDownAnim = this.warnDownAnim;
		if (warnDownAnim == null) {
			warnDownAnim = AnimationUtils.loadAnimation(this, R.anim.warn_layout_down_anim);
			this.warnDownAnim = warnDownAnim;
		}
		warnLayout.setVisibility(View.VISIBLE);
		warnLayout.startAnimation(warnDownAnim);
		ObjectAnimator.ofFloat(shortleaseLayout, "TranslationY", getResources().getDimension(R.dimen.dd_dimen_88px))
				.setDuration(300).start();
	}
	
	private void hideWarnLayout() {
		// Mirror of showWarnLayout. It starts the up animation, slides the form back to 0, hides
		// the banner at once and clears addrClicked.
		Animation warnUpAnim = this.warnUpAnim;
		if (warnUpAnim == null) {
			warnUpAnim = AnimationUtils.loadAnimation(this, R.anim.warn_layout_up_anim);
			this.warnUpAnim = warnUpAnim;
		}
		warnLayout.startAnimation(warnUpAnim);
		ObjectAnimator.ofFloat(shortleaseLayout, "TranslationY", 0).setDuration(300).start();
		warnLayout.setVisibility(View.GONE);
		addrClicked = false;
	}
	
	final void updateTakeStatus() {
		// Switches the take side back to store mode when its city cannot offer door service
		// (cityType 1, or cityType 0 without doorService). For cityType 1 the warning is chosen by
		// comparing ids. For example, the same city id with different store ids gives
		// not_support_align_different_store. Both cases end by recomputing the take date.
		if (takeInfo.cityType == 1) {
			takeAddrButton.setBackgroundResource(R.drawable.button_off);
			takeEnabled = false;
			// takeCityId, returnCityId, takeDeptId and returnDeptId must be non-null here, because
			// they are compared with equals.
			if ((takeInfo.cityType == 1) && carInfo.takeCityId.equals(carInfo.returnCityId) && !(carInfo.takeDeptId.equals(carInfo.returnDeptId))) {
				warnText1.setText(R.string.not_support_align_different_store);
				warnText2.setText(R.string.not_support_align_different_store);
			} else if ((takeInfo.cityType == 1) && !carInfo.takeCityId.equals(carInfo.returnCityId)) {
				
				warnText1.setText(R.string.not_support_align_different_address);
				warnText2.setText(R.string.not_support_align_different_address);
			} else if ((returnInfo.cityType == 0)) {
				warnText1.setText(getString(R.string.different_address_align));
				warnText2.setText(getString(R.string.different_address_align));
			}
			// Visibility is only swapped back when the address rows are showing, so a side already
			// in store mode is left as it is.
			if (takeEditInfo.getVisibility() == View.VISIBLE) {
				takeEditInfo.setVisibility(View.GONE);
				takeDeptInfo.setVisibility(View.VISIBLE);
			}
			if (takeAddressText.getVisibility() == View.VISIBLE) {
				takeAddressText.setVisibility(View.GONE);
				takeCityText.setVisibility(View.VISIBLE);
			}
		} else if ((takeInfo.cityType == 0) && !takeInfo.doorService) {
			takeAddrButton.setBackgroundResource(R.drawable.button_off);
			takeEnabled = false;
			if (takeEditInfo.getVisibility() == View.VISIBLE) {
				takeEditInfo.setVisibility(View.GONE);
				takeDeptInfo.setVisibility(View.VISIBLE);
			}
			if (takeAddressText.getVisibility() == View.VISIBLE) {
				takeAddressText.setVisibility(View.GONE);
				takeCityText.setVisibility(View.VISIBLE);
			}
		}
		// The TAKE_DATE branch recomputes takeDate and then the return date, which keeps them 48
		// hours apart.
		updateDates("TAKE_DATE");
	}
	
	final void updateReturnStatus() {
		// Return-side counterpart of updateTakeStatus. Its warning cases test takeInfo.cityType,
		// so the message follows the take side's city type. It ends with RETURN_DATE, which moves
		// only the return date.
		if (returnInfo.cityType == 1) {
			returnAddrButton.setBackgroundResource(R.drawable.button_off);
			returnEnabled = false;
			if ((takeInfo.cityType == 1) && carInfo.takeCityId.equals(carInfo.returnCityId) && !(carInfo.takeDeptId.equals(carInfo.returnDeptId))) {
				warnText1.setText(R.string.not_support_align_different_store);
				warnText2.setText(R.string.not_support_align_different_store);
			} else if ((takeInfo.cityType == 1) && !carInfo.takeCityId.equals(carInfo.returnCityId)) {
				warnText1.setText(R.string.not_support_align_different_address);
				warnText2.setText(R.string.not_support_align_different_address);
			} else if ((takeInfo.cityType == 0)) {
				
				warnText1.setText(getString(R.string.different_address_align));
				warnText2.setText(getString(R.string.different_address_align));
			}
			if (returnEditInfo.getVisibility() == View.VISIBLE) {
				returnEditInfo.setVisibility(View.GONE);
				returnDeptInfo.setVisibility(View.VISIBLE);
			}
			if (returnAddressText.getVisibility() == View.VISIBLE) {
				returnAddressText.setVisibility(View.GONE);
				returnCityText.setVisibility(View.VISIBLE);
			}
		} else if ((returnInfo.cityType == 0) && !returnInfo.doorService) {
			returnAddrButton.setBackgroundResource(R.drawable.button_off);
			returnEnabled = false;
			if (returnEditInfo.getVisibility() == View.VISIBLE) {
				returnEditInfo.setVisibility(View.GONE);
				returnDeptInfo.setVisibility(View.VISIBLE);
			}
			if (returnAddressText.getVisibility() == View.VISIBLE) {
				returnAddressText.setVisibility(View.GONE);
				returnCityText.setVisibility(View.VISIBLE);
			}
		}
		updateDates("RETURN_DATE");
	}
	
	public void updateWarnText() {
		// Picks the banner text from the first matching case, in this order: both cityType 1 with
		// different cities; both cityType 1, same city, different stores; both cityType 1, same
		// store; both cityType 0 without door service at the same store; mixed city types;
		// different cities; and finally the TIME_OFFSET notice. Every case except the last two
		// hides the pull button and removes the banner's click handler.
		if ((((takeInfo.cityType == 1) && (returnInfo.cityType == 1)) && (carInfo != null) && !carInfo.takeCityId.equals(carInfo.returnCityId))) {
			warnText1.setText(getString(R.string.not_support_align_different_address));
			warnText2.setText(getString(R.string.not_support_align_different_address));
			pullButton.setVisibility(View.GONE);
			warnShowView.setOnClickListener(null);
		} else if ((((takeInfo.cityType == 1) && (returnInfo.cityType == 1)) && (carInfo != null) && carInfo.takeCityId.equals(carInfo.returnCityId) && !(carInfo.takeDeptId
				.equals(carInfo.returnDeptId)))) {
			warnText1.setText(getString(R.string.not_support_align_different_store));
			warnText2.setText(getString(R.string.not_support_align_different_store));
			pullButton.setVisibility(View.GONE);
			warnShowView.setOnClickListener(null);
		} else if (((takeInfo.cityType == 1) && (returnInfo.cityType == 1)) && (carInfo != null) && carInfo.takeCityId.equals(carInfo.returnCityId)
				&& carInfo.takeDeptId.equals(carInfo.returnDeptId)) {
			warnText1.setText(getString(R.string.not_support_align));
			warnText2.setText(getString(R.string.not_support_align));
			pullButton.setVisibility(View.GONE);
			warnShowView.setOnClickListener(null);
		} else if ((takeInfo.cityType == 0) && (returnInfo.cityType == 0) && !takeInfo.doorService && !returnInfo.doorService && (carInfo != null)
				&& carInfo.takeCityId.equals(carInfo.returnCityId) && carInfo.takeDeptId.equals(carInfo.returnDeptId)) { // 同城同门店的提示
			warnText1.setText(getString(R.string.not_support_align_));
			warnText2.setText(getString(R.string.not_support_align_));
			pullButton.setVisibility(View.GONE);
			warnShowView.setOnClickListener(null);
		} else if (((takeInfo.cityType == 1) && (returnInfo.cityType == 0)) || ((returnInfo.cityType == 1) && (takeInfo.cityType == 0))) {
			warnText1.setText(getString(R.string.different_address_align));
			warnText2.setText(getString(R.string.different_address_align));
			pullButton.setVisibility(View.GONE);
			warnShowView.setOnClickListener(null);
		} else if (!carInfo.takeCityId.equals(carInfo.returnCityId)) {
			// 取还车城市不同
			warnText1.setText(getString(R.string.different_address));
			warnText2.setText(getString(R.string.different_address));
			// For different cities, the pull button and banner click stay active only if at least
			// one side is in door mode.
			if ((returnEnabled == false) && (takeEnabled == false)) {
				pullButton.setVisibility(View.GONE);
				warnShowView.setOnClickListener(null);
			} else {
				pullButton.setVisibility(View.VISIBLE);
				warnShowView.setOnClickListener(this);
			}
			// 默认的时间提醒
		} else {
			// 显示提示信息
			int limit = PreferenceUtils.getInt("TIME_OFFSET", 0);
			// 当时间大于0时
			if (limit > 0) {
				warnText1.setText("温馨提示: 请提前" + limit + "个工作小时下单,即可尊享上门送/取车服务");
				warnText2.setText("温馨提示: 请提前" + limit + "个工作小时下单,即可尊享上门送/取车服务");
				pullButton.setVisibility(View.VISIBLE);
				warnShowView.setOnClickListener(this);
			}
		}
	}
	
	public void animateWarnSwap() {
		// Rolls the banner text: warnText1 scrolls up and is hidden, while warnText2 is shown and
		// scrolls down. Callers set both views to the same text, so the swap looks like one line
		// refreshing. Both animations are loaded once and cached.
		Animation textUpAnim = this.textUpAnim;
		if (textUpAnim == null) {
			textUpAnim = AnimationUtils.loadAnimation(this, R.anim.text_up_roll_anim);
			this.textUpAnim = textUpAnim;
		}
		warnText1.startAnimation(textUpAnim);
		warnText2.setVisibility(View.VISIBLE);
		Animation textDownAnim = this.textDownAnim;
		if (textDownAnim == null) {
			textDownAnim = AnimationUtils.loadAnimation(this, R.anim.text_down_roll_anim);
			this.textDownAnim = textDownAnim;
		}
		warnText2.startAnimation(textDownAnim);
		warnText1.setVisibility(View.GONE);
	}
	
	public String calcRentalDays(String startTime, String endTime) {
		// 不足一天的部分超过0.17天按一天计算，不足一天按一天计算
		String result = "";
		// Callers must pass the later time first, because diff is startTime minus endTime. Every
		// call in this class passes (returnTime, takeTime).
		int temps = 0;
		float tempf = 0;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		long diff;
		try {
			Date date = sdf.parse(startTime);
			Date date1 = sdf.parse(endTime);
			diff = date.getTime() - date1.getTime();
			tempf = diff / (float) (60 * 60 * 24 * 1000);
			temps = (int) (diff / (float) (60 * 60 * 24 * 1000));
			
			// Whole days are truncated. A remainder of 0.17 day (about 4 hours 5 minutes) or more
			// adds a day, and a result of zero or less becomes 1. For example, 48 hours gives 2,
			// 53 hours (2.21 days) gives 3, and 1 hour gives 1.
			if (tempf < temps + 0.17) {
				if (temps <= 0) {
					temps = 1;
					result = String.valueOf(temps);
				} else {
					result = String.valueOf(temps);
				}
			} else {
				temps += 1;
				result = String.valueOf(temps);
			}
		} catch (Exception e) {
			// A parse failure prints the stack trace and returns the empty string, which is then
			// shown as the day count.
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * 租车时长的计算方式 1.默认情况下：还车时间为取车时间往后顺延两天，即租期就为2天 2.当手动去设置取，还车时间后
	 * 就按照时间来计算租期的天数
	 * 
	 * @param type
	 */
	public void updateDates(String type) {
		// Normalizes the server time first. Before 07:00 the minutes move to the next half-hour
		// mark: 05:40 becomes 06:00, 05:10 becomes 05:30, and 05:30 stays as it is. From 07:00 on
		// the time is left unchanged.
		Calendar cal = ZuCheApp.getInstance().getServerCalendar();
		if (cal.get(Calendar.HOUR_OF_DAY) < 8
				&& cal.get(Calendar.HOUR_OF_DAY) != 7) {
			if (cal.get(Calendar.MINUTE) > 30) {
				cal.add(Calendar.HOUR_OF_DAY, 1);
				cal.set(Calendar.MINUTE, 0);
			} else if (cal.get(Calendar.MINUTE) < 30) {
				cal.set(Calendar.MINUTE, 30);
			}
		}
		Date date = cal.getTime();
		// Before 08:00 the take time is 10:00 today, otherwise 10:00 tomorrow. The return time is
		// 48 hours later, so the first rental shows 2 days. For example, a server time of 14:20
		// gives a take at 10:00 tomorrow and a return two days after that at 10:00.
		if (type.equals("INIT_DATE")) {
			if (date.getHours() < 8) {
				cal.set(Calendar.HOUR_OF_DAY, 10);
				cal.set(Calendar.MINUTE, 0);
			} else {
				cal.set(Calendar.HOUR_OF_DAY, 10);
				cal.set(Calendar.MINUTE, 0);
				cal.add(Calendar.DAY_OF_MONTH, 1);
			}
			date = cal.getTime();
			takeDate = date;
			initTakeDate = date;
			takeDateText.setText(weekTimeFormat.format(date));
			takeTimeHhmm.setText(monthDayFormat.format(date));
			StringBuffer sb = new StringBuffer();
			// 48 hours in milliseconds is 172800000, which still fits in an int.
			returnDate = new Date(date.getTime() + 48 * 60 * 60 * 1000);
			initReturnDate = new Date(date.getTime() + 48 * 60 * 60 * 1000);
			returnDateText.setText(weekTimeFormat.format(new Date(date.getTime() + 48 * 60 * 60 * 1000)));
			returnTimeHhmm.setText(monthDayFormat.format(new Date(date.getTime() + 48 * 60 * 60 * 1000)));
			
			carInfo.returnTime = fullDateFormat.format(new Date(date.getTime() + 48 * 60 * 60 * 1000));
			carInfo.takeTime = fullDateFormat.format(date);
			
			leaseDateText.setText(calcRentalDays(carInfo.returnTime, carInfo.takeTime));
		} else if (type.equals("TAKE_DATE")) {
			// In door mode, takeDate moves forward by TIME_OFFSET hours (default 4) within an
			// 08:00-20:00 window. Because it is changed in place, each call moves it again from
			// its current value. With door service off, it is reset from the server time to 10:00
			// today or tomorrow.
			int timeOffset = PreferenceUtils.getInt("TIME_OFFSET", 4);
			if (takeEnabled) {
				int hour = takeDate.getHours();
				// 早于8点时，取车时间为8点加上延迟时间
				if (hour < 8) {
					takeDate.setHours(timeOffset + 8);
					takeDate.setMinutes(0);
					date = takeDate;
					// 在8点到20点减延迟时间之间，取车时间为当前时间加上延迟时间
				} else if ((hour >= 8) && (hour <= (20 - timeOffset))) {
					takeDate.setHours(hour + timeOffset);
					date = takeDate;
					// 20点以后，取车时间为次日8点加上延迟时间
				} else if (hour >= 20) {
					takeDate.setDate(takeDate.getDate() + 1);
					takeDate.setHours(8 + timeOffset);
					takeDate.setMinutes(0);
					date = takeDate;
				} else if ((hour > 20 - timeOffset) && (hour < 20)) {
					takeDate.setHours(8 + timeOffset - (20 - hour));
					takeDate.setDate(takeDate.getDate() + 1);
					date = takeDate;
				}
			} else {
				// Takes a fresh server time, so earlier changes to takeDate are dropped.
				Date nowDate = ZuCheApp.getInstance().getServerCalendar().getTime();
				date = adjustToTenAm(nowDate);
				takeDate = date;
			}
			takeTime = date;
			takeDateText.setText(weekTimeFormat.format(takeDate));
			takeTimeHhmm.setText(monthDayFormat.format(takeDate));
			carInfo.takeTime = fullDateFormat.format(takeDate);
			// 取车时间变更后同时更新还车时间
			updateDates("RETURN_DATE");
		} else if (type.equals("RETURN_DATE")) {
			// The return time is recomputed as takeDate plus 48 hours, so any return time picked
			// earlier is replaced.
			returnDate = new Date(takeDate.getTime() + 48 * 60 * 60 * 1000);
			returnDateText.setText(weekTimeFormat.format(new Date(takeDate.getTime() + 48 * 60 * 60 * 1000)));
			returnTimeHhmm.setText(monthDayFormat.format(new Date(takeDate.getTime() + 48 * 60 * 60 * 1000)));
			carInfo.returnTime = fullDateFormat.format(new Date(takeDate.getTime() + 48 * 60 * 60 * 1000));
		}
		
		// Every branch ends here. An unknown type only refreshes the day count.
		leaseDateText.setText(calcRentalDays(carInfo.returnTime, carInfo.takeTime));
	}
	
	/**
	 * 调整时间算法
	 * 
	 * @param date
	 * @return
	 */
	private Date adjustToTenAm(Date date) {
		// Changes the given Date and returns it. setDate with day plus one rolls into the next
		// month when needed, so the 31st becomes the 1st.
		if (date.getHours() < 8) { // 早于8点时设置为当天10点
			date.setHours(10);
			date.setMinutes(0);
		} else { // 否则设置为次日10点
			date.setHours(10);
			date.setDate(date.getDate() + 1);
			date.setMinutes(0);
		}
		return date;
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Reads every possible reply at once, and which ones are present decides the branch.
		// order_info with fromActivity "history" restores a saved booking. A null store_info with
		// city_info applies a door-address city. A store_info applies a city or store choice
		// according to pendingAction.
		RouteRequest storeInfo = (RouteRequest) intent.getSerializableExtra("store_info");
		String deptType = (String) intent.getSerializableExtra("dept_type");
		// -1 when absent. 11 and 22 match the taketype extras sent by the take and return city
		// clicks, and serve as a fallback to pendingAction below.
		int storeBack = intent.getIntExtra("store_back", -1);
		Vehicle cityBack = (Vehicle) intent.getSerializableExtra("city_info");
		String fromActivity = (String) intent.getSerializableExtra("fromActivity");
		/**
		 * 该判断是从历史记录点击回显后进入
		 */
		BookingDetail order = (BookingDetail) intent.getSerializableExtra("order_info");
		// The saved PriceDetail, with state set to 0, becomes the form's carInfo. The saved flags
		// and city types are copied in so that the layout can be rebuilt from them.
		if ("history".equals(fromActivity) && order != null) {
			order.priceDetail.state = 0;
			PriceDetail carInfo = order.priceDetail;
			takeEnabled = order.takeAddressEnabled;
			returnEnabled = order.returnAddressEnabled;
			takeInfo.cityType = order.takeCityType;
			returnInfo.cityType = order.returnCityType;
			this.carInfo = order.priceDetail;// 为后面的状态更新提供参数
			// Take side in store mode. The address rows are swapped back for the city and store
			// rows. When the return side is also in store mode, the banner shows for different
			// cities and hides for the same city.
			if (order.takeAddressEnabled == false) {
				if (takeEnabled == false) {
					takeAddrButton.setBackgroundResource(R.drawable.button_off);
					takeCityText.setText(this.carInfo.takeCityName);
					takeCityText.setVisibility(View.VISIBLE);
					takeDeptInfo.setVisibility(View.VISIBLE);
					takeAddressText.setVisibility(View.GONE);
					if (returnEnabled == false) {
						if (!this.carInfo.takeCityId.equals(this.carInfo.returnCityId)) {
							if (warnLayout.getVisibility() == View.VISIBLE)
								animateWarnSwap();
							else
								showWarnLayout();
						} else {
							hideWarnLayout();
						}
					}
					takeEditInfo.setVisibility(View.GONE);
					// Coordinates only apply to door addresses, so they are zeroed in store mode.
					this.carInfo.takeLongitude = 0;
					this.carInfo.takeLatitude = 0;
					// A restored store id resets the store text and address to placeholders here.
					// The store name is written back from the saved record just after.
					if (!TextUtils.isEmpty(this.carInfo.takeDeptId)) {
						takeDeptText.setText(selectDeptText);
						this.carInfo.takeAddress = "";
						takeEditText.setText(inputAddressText);
					}
					
					if (!takeAddressText.getText().toString().equals(selectCityText)) {
						takeInfo.cityName = this.carInfo.takeCityName;
						takeInfo.cityId = Integer.parseInt(this.carInfo.takeCityId);
						takeCityText.setText(this.carInfo.takeCityName);
					}
					updateDates("TAKE_DATE");
					updateWarnText();
				}
				takeCityText.setText(carInfo.takeCityName);
				takeDeptText.setText(carInfo.takeDeptName);
				this.carInfo.takeCityId = String.valueOf(carInfo.takeCityId);
				this.carInfo.takeDeptId = String.valueOf(carInfo.takeDeptId);
				this.carInfo.takeDeptName = carInfo.takeDeptName;
				this.carInfo.takeCityName = carInfo.takeCityName;
				takeInfo.cityId = Integer.valueOf(this.carInfo.takeCityId);
				takeInfo.cityName = this.carInfo.takeCityName;
				// Joins the saved hours back into HH:mm-HH:mm. Anything shorter than 11
				// characters, such as "null-null" from missing hours, falls back to 09:00-21:00.
				String takeDeptTime = carInfo.takeOpenTime + "-" + carInfo.takeCloseTime;
				if (takeDeptTime.length() < 11) {
					this.carInfo.takeOpenTime = "09:00-21:00".substring(0, 5);
					this.carInfo.takeCloseTime = "09:00-21:00".substring("09:00-21:00".length() - 5, "09:00-21:00".length());
				} else {
					this.carInfo.takeOpenTime = takeDeptTime.substring(0, 5);
					this.carInfo.takeCloseTime = takeDeptTime.substring(takeDeptTime.length() - 5, takeDeptTime.length());
				}
				/** 是否支持上门取，上门还 */
				if (order.takeDoorService == true) {
					takeInfo.doorService = true;
					returnInfo.doorService = true;
					takeAddrButton.setVisibility(View.VISIBLE);
					deliveryCarInfo.setVisibility(View.VISIBLE);
					takeEditText.setVisibility(View.VISIBLE);
					returnAddrButton.setVisibility(View.VISIBLE);
					pickCarInfo.setVisibility(View.VISIBLE);
				} else {
					takeInfo.doorService = false;
					returnInfo.doorService = false;
					updateTakeStatus();
					updateReturnStatus();
				}
				// Pulls the take time inside the restored store's hours.
				updateTakeTime();
			} else {
				// Take side in door mode: loading icon, address rows, banner shown and placeholder
				// address. When takeInfo has door service and returnInfo does not, it refreshes,
				// queries and returns, which skips the rest of the restore.
				if (takeEnabled == true) {
					showLoadingIcon();
					takeAddrButton.setBackgroundResource(R.drawable.button_on);
					takeCityText.setVisibility(View.GONE);
					takeDeptInfo.setVisibility(View.GONE);
					takeAddressText.setVisibility(View.VISIBLE);
					takeEditInfo.setVisibility(View.VISIBLE);
					if (warnLayout.getVisibility() == View.GONE)
						showWarnLayout();
					if (!TextUtils.isEmpty(this.carInfo.takeCityName)) {
						takeAddressText.setText(this.carInfo.takeCityName);
					}
					takeEditText.setText(inputAddressText);
					takePoi = null;
					updateDates("TAKE_DATE");
					updateWarnText();
					if ((returnInfo.doorService == false) && takeInfo.doorService) {
						refreshTextColors();
						queryPrice();
						return;
					}
				}
				// Address mode keeps the city, marks the store id as -1, and puts the saved
				// address text back. takePoi stays null, so the saved address carries no map
				// point.
				takeAddressText.setText(carInfo.takeCityName);
				this.carInfo.takeCityId = String.valueOf(carInfo.takeCityId);
				this.carInfo.takeDeptId = "-1";
				this.carInfo.takeCityName = carInfo.takeCityName;
				takeEditText.setText(order.priceDetail.takeAddress);
				takeDeptText.setText(selectDeptText);
				takePoi = null;
				takeInfo.cityId = Integer.valueOf(this.carInfo.takeCityId);
				takeInfo.cityName = this.carInfo.takeCityName;
				takeInfo.cityType = order.takeCityType;
				takeCityText.setText(takeInfo.cityName);
				if (order.takeDoorService == true) {
					takeInfo.doorService = true;
					returnInfo.doorService = true;
					takeAddrButton.setVisibility(View.VISIBLE);
					deliveryCarInfo.setVisibility(View.VISIBLE);
					// Door service is available, so a stock request for the take side is started.
					fetchCarStock("takeCar");
					if (returnEnabled == true) {
						returnAddrButton.setVisibility(View.VISIBLE);
						pickCarInfo.setVisibility(View.VISIBLE);
					}
				} else {
					takeInfo.doorService = false;
					updateTakeStatus();
				}
			}
			// Return-side counterpart of the take restore above.
			if (order.returnAddressEnabled == false) {
				if (returnEnabled == false) {
					returnAddrButton.setBackgroundResource(R.drawable.button_off);
					returnCityText.setText(this.carInfo.returnCityName);
					returnCityText.setVisibility(View.VISIBLE);
					returnDeptInfo.setVisibility(View.VISIBLE);
					returnAddressText.setVisibility(View.GONE);
					if (takeEnabled == false) {
						if (!this.carInfo.takeCityId.equals(this.carInfo.returnCityId)) {
							if (warnLayout.getVisibility() == View.VISIBLE) {
								animateWarnSwap();
							} else {
								showWarnLayout();
								
							}
						} else {
							hideWarnLayout();
						}
					}
					returnEditInfo.setVisibility(View.GONE);
					returnEditLayout.setVisibility(View.GONE);
					this.carInfo.returnLongitude = 0;
					this.carInfo.returnLatitude = 0;
					if (!TextUtils.isEmpty(this.carInfo.returnDeptId)) {
						returnDeptText.setText(selectDeptText);
						this.carInfo.returnAddress = "";
						returnEditText.setText(inputAddressText);
					}
					
					if (!returnAddressText.getText().toString().equals(selectCityText)) {
						returnInfo.cityName = this.carInfo.returnCityName;
						returnInfo.cityId = Integer.parseInt(this.carInfo.returnCityId);
						returnCityText.setText(this.carInfo.returnCityName);
					}
					updateDates("RETURN_DATE");
					updateWarnText();
				}
				
				returnCityText.setText(carInfo.returnCityName);
				returnDeptText.setText(carInfo.returnDeptName);
				this.carInfo.returnDeptId = String.valueOf(carInfo.returnDeptId);
				this.carInfo.returnCityId = String.valueOf(carInfo.returnCityId);
				this.carInfo.returnDeptName = carInfo.returnDeptName;
				this.carInfo.returnCityName = carInfo.returnCityName;
				
				returnInfo.cityId = Integer.valueOf(this.carInfo.returnCityId);
				returnInfo.cityName = this.carInfo.returnCityName;
				
				// 加载还车网点门店营业时间
				String returnDeptTime = carInfo.returnOpenTime + "-" + carInfo.returnCloseTime;
				// Both sides are cityType 0 in the same city with two different store ids of 0 or
				// more. This shows the different_store notice and calls checkStoreAvailability
				// with range 1. A store id of -1 marks address mode and is excluded, and the ids
				// must be numeric strings.
				if ((takeInfo.cityType == 0) && (returnInfo.cityType == 0) && (this.carInfo != null)
						&& this.carInfo.takeCityId.equals(this.carInfo.returnCityId)
						&& !this.carInfo.takeDeptId.equals(this.carInfo.returnDeptId)
						&& !TextUtils.isEmpty(this.carInfo.takeDeptId) && !TextUtils.isEmpty(this.carInfo.returnDeptId)
						&& (Integer.valueOf(this.carInfo.takeDeptId).intValue() >= 0)
						&& (Integer.valueOf(this.carInfo.returnDeptId).intValue() >= 0)) { // 同城不同门店的提示
					showWarnLayout();
					updateWarnText();
					warnText1.setText(getString(R.string.different_store));
					warnText2.setText(getString(R.string.different_store));
					pullButton.setVisibility(View.GONE);
					warnShowView.setOnClickListener(null);
					checkStoreAvailability(1);
				}
				
				// Falls back to 09:00-21:00 when the joined hours are empty, have no "-", or are
				// five characters or fewer.
				if (TextUtils.isEmpty(returnDeptTime) || !returnDeptTime.contains("-") || returnDeptTime.length() <= 5) {
					this.carInfo.returnOpenTime = "09:00-21:00".substring(0, 5);
					this.carInfo.returnCloseTime = "09:00-21:00".substring("09:00-21:00".length() - 5, "09:00-21:00".length());
				} else {
					this.carInfo.returnOpenTime = returnDeptTime.substring(0, 5);
					this.carInfo.returnCloseTime = returnDeptTime.substring(returnDeptTime.length() - 5, returnDeptTime.length());
				}
				// Re-checks the return time against the new hours only when both date fields hold
				// real dates.
				if (!returnDateText.getText().toString().equals(selectDateText)
						&& !takeDateText.getText().toString().equals(selectDateText)) {
					updateReturnTime("return_date_type");
				}
				/** 是否支持上门取，上门还 */
				if (order.returnDoorService == true) {
					returnInfo.doorService = true;
					returnAddrButton.setVisibility(View.VISIBLE);
					pickCarInfo.setVisibility(View.VISIBLE);
				} else {
					returnInfo.doorService = false;
					updateReturnStatus();
				}
			} else {
				// Return side in door mode. Turning it on while the take side is also in door mode
				// resets the take store text.
				if (returnEnabled == true) {
					showLoadingIcon();
					returnAddrButton.setBackgroundResource(R.drawable.button_on);
					returnCityText.setVisibility(View.GONE);
					returnDeptInfo.setVisibility(View.GONE);
					returnAddressText.setVisibility(View.VISIBLE);
					if (takeEnabled == true) {
						takeDeptText.setText(selectDeptText);
					}
					if (warnLayout.getVisibility() == View.GONE)
						showWarnLayout();
					returnEditInfo.setVisibility(View.VISIBLE);
					returnEditLayout.setVisibility(View.VISIBLE);
					if (!returnCityText.getText().equals(selectCityText)) {
						returnAddressText.setText(returnCityText.getText().toString());
					}
					returnEditText.setText(inputAddressText);
					returnPoi = null;
					updateDates("RETURN_DATE");
					updateWarnText();
					if ((returnInfo.doorService == true) && takeInfo.doorService == false) {
						refreshTextColors();
						queryPrice();
						return;
					}
				}
				returnAddressText.setText(carInfo.returnCityName);
				this.carInfo.returnCityId = String.valueOf(carInfo.returnCityId);
				this.carInfo.returnDeptId = "-1";
				this.carInfo.returnCityName = carInfo.returnCityName;
				returnEditText.setText(order.priceDetail.returnAddress);
				returnPoi = null;
				returnInfo.cityId = Integer.valueOf(this.carInfo.returnCityId);
				returnInfo.cityName = this.carInfo.returnCityName;
				returnInfo.cityType = order.returnCityType;
				returnCityText.setText(returnInfo.cityName);
				returnDeptText.setText(selectDeptText);
				if (order.returnDoorService == true) {
					returnInfo.doorService = true;
					returnAddrButton.setVisibility(View.VISIBLE);
					pickCarInfo.setVisibility(View.VISIBLE);
					returnEditLayout.setVisibility(View.VISIBLE);
					fetchCarStock("returnCar");
				} else {
					returnInfo.doorService = false;
					updateReturnStatus();
				}
			}
			// One hint and price request after the whole record is restored.
			queryPrice();
		}
		refreshTextColors();
		// No store came back. Without city_info there is nothing more to apply, and the method
		// returns before the banner logic and the final queryPrice.
		if (storeInfo == null) {
			if (cityBack == null) {
				return;
			} else {
				// Records the chosen city for the app's city history.
				app.saveHistoryCities(cityBack);
			}
			// A door-address city for the take side: store id -1, address and map point cleared.
			// The city's cityType and doorService decide whether the door buttons stay.
			if (pendingAction.equals("TAKE_CAR_ADDRESS") || (storeBack == 11)) {
				takeAddressText.setText(cityBack.cityName);
				this.carInfo.takeCityId = String.valueOf(cityBack.cityId);
				this.carInfo.takeDeptId = "-1";
				this.carInfo.takeCityName = cityBack.cityName;
				carInfo.takeAddress = "";
				takeEditText.setText(inputAddressText);
				takeDeptText.setText(selectDeptText);
				takePoi = null;
				takeInfo.cityId = Integer.valueOf(this.carInfo.takeCityId);
				takeInfo.cityName = this.carInfo.takeCityName;
				takeInfo.cityType = cityBack.cityType;
				takeCityText.setText(takeInfo.cityName);
				if (cityBack.doorService == true) {
					takeInfo.doorService = true;
					returnInfo.doorService = true;
					takeAddrButton.setVisibility(View.VISIBLE);
					deliveryCarInfo.setVisibility(View.VISIBLE);
					if (returnEnabled == true) {
						returnAddrButton.setVisibility(View.VISIBLE);
						pickCarInfo.setVisibility(View.VISIBLE);
					}
				} else {
					takeInfo.doorService = false;
					updateTakeStatus();
				}
				fetchCarStock("takeCar");
			} else if (pendingAction.equals("RETURN_CAR_ADDRESS") || (storeBack == 22)) {
				returnAddressText.setText(cityBack.cityName);
				this.carInfo.returnCityId = String.valueOf(cityBack.cityId);
				this.carInfo.returnDeptId = "-1";
				this.carInfo.returnCityName = cityBack.cityName;
				carInfo.returnAddress = "";
				returnEditText.setText(inputAddressText);
				returnPoi = null;
				returnInfo.cityId = Integer.valueOf(this.carInfo.returnCityId);
				returnInfo.cityName = this.carInfo.returnCityName;
				returnInfo.cityType = cityBack.cityType;
				returnCityText.setText(returnInfo.cityName);
				returnDeptText.setText(selectDeptText);
				if (cityBack.doorService == true) {
					returnInfo.doorService = true;
					returnAddrButton.setVisibility(View.VISIBLE);
					pickCarInfo.setVisibility(View.VISIBLE);
					returnEditLayout.setVisibility(View.VISIBLE);
				} else {
					returnInfo.doorService = false;
					updateReturnStatus();
				}
				fetchCarStock("returnCar");
			}
			
		} else {
			// A city chosen from the take-city picker comes back as storeInfo with a store. It
			// fills the take side and, unless the return side is in door mode, the return side
			// too, so both default to the same store.
			if (pendingAction.equals("TAKE_CAR")) {
				takeCityText.setText(storeInfo.startInfo.cityName);
				takeDeptText.setText(storeInfo.cityName);
				carInfo.takeCityId = String.valueOf(storeInfo.startInfo.cityId);
				carInfo.takeDeptId = String.valueOf(storeInfo.pageNo);
				carInfo.takeDeptName = storeInfo.cityName;
				carInfo.takeCityName = storeInfo.startInfo.cityName;
				takeInfo.cityId = Integer.valueOf(this.carInfo.takeCityId);
				takeInfo.cityName = this.carInfo.takeCityName;
				String takeDeptTime = storeInfo.cityCode;
				if (TextUtils.isEmpty(takeDeptTime) || !takeDeptTime.contains("-")) {
					storeInfo.cityCode = "09:00-21:00";
					
					carInfo.takeOpenTime = storeInfo.cityCode.substring(0, 5);
					carInfo.takeCloseTime = storeInfo.cityCode.substring(storeInfo.cityCode.length() - 5, storeInfo.cityCode.length());
				} else {
					carInfo.takeOpenTime = takeDeptTime.substring(0, 5);
					carInfo.takeCloseTime = takeDeptTime.substring(takeDeptTime.length() - 5, takeDeptTime.length());
				}
				if (returnEnabled == false) {
					returnCityText.setText(storeInfo.startInfo.cityName);
					returnDeptText.setText(storeInfo.cityName);
					carInfo.returnDeptId = String.valueOf(storeInfo.pageNo);
					carInfo.returnCityId = String.valueOf(storeInfo.startInfo.cityId);
					carInfo.returnDeptName = storeInfo.cityName;
					carInfo.returnCityName = storeInfo.startInfo.cityName;
					returnInfo.cityId = Integer.valueOf(this.carInfo.returnCityId);
					returnInfo.cityName = this.carInfo.returnCityName;
					String returnDeptTime = storeInfo.cityCode;
					if (TextUtils.isEmpty(returnDeptTime) || !returnDeptTime.contains("-")) {
						storeInfo.cityCode = "09:00-21:00";
						
						carInfo.returnOpenTime = storeInfo.cityCode.substring(0, 5);
						carInfo.returnCloseTime = storeInfo.cityCode.substring(storeInfo.cityCode.length() - 5, storeInfo.cityCode.length());
						
					} else {
						carInfo.returnOpenTime = returnDeptTime.substring(0, 5);
						carInfo.returnCloseTime = returnDeptTime.substring(returnDeptTime.length() - 5, returnDeptTime.length());
					}
				} else {
					returnAddressText.setText(storeInfo.startInfo.cityName);
					carInfo.returnCityId = String.valueOf(storeInfo.startInfo.cityId);
					carInfo.returnDeptId = "-1";
					carInfo.returnCityName = storeInfo.startInfo.cityName;
					// The entered return address belonged to the previous city, so it is cleared,
					// but only if one was entered.
					if (!returnEditText.getText().toString().equals(inputAddressText)) {
						returnEditText.setText(inputAddressText);
						returnPoi = null;
					}
					returnInfo.cityId = Integer.valueOf(this.carInfo.returnCityId);
					returnInfo.cityName = this.carInfo.returnCityName;
				}
				
				// Both sides take the chosen city's type and door flag.
				takeInfo.cityType = storeInfo.startInfo.cityType;
				returnInfo.cityType = storeInfo.startInfo.cityType;
				if (storeInfo.startInfo.sendCarCity == true) {
					takeInfo.doorService = true;
					returnInfo.doorService = true;
					takeAddrButton.setVisibility(View.VISIBLE);
					deliveryCarInfo.setVisibility(View.VISIBLE);
					takeEditText.setVisibility(View.VISIBLE);
					returnAddrButton.setVisibility(View.VISIBLE);
					pickCarInfo.setVisibility(View.VISIBLE);
				} else {
					takeInfo.doorService = false;
					returnInfo.doorService = false;
					updateTakeStatus();
					updateReturnStatus();
				}
				// Moves the take time into the new store's hours if it falls outside them.
				updateTakeTime();
			} else if (pendingAction.equals("RETURN_CAR")) {
				returnCityText.setText(storeInfo.startInfo.cityName);
				returnDeptText.setText(storeInfo.cityName);
				carInfo.returnDeptId = String.valueOf(storeInfo.pageNo);
				carInfo.returnCityId = String.valueOf(storeInfo.startInfo.cityId);
				carInfo.returnDeptName = storeInfo.cityName;
				carInfo.returnCityName = storeInfo.startInfo.cityName;
				returnInfo.cityId = Integer.valueOf(this.carInfo.returnCityId);
				returnInfo.cityName = this.carInfo.returnCityName;
				String returnDeptTime = storeInfo.cityCode;
				if (TextUtils.isEmpty(returnDeptTime) || !returnDeptTime.contains("-")) {
					storeInfo.cityCode = "09:00-21:00";
					
					carInfo.returnOpenTime = storeInfo.cityCode.substring(0, 5);
					carInfo.returnCloseTime = storeInfo.cityCode.substring(storeInfo.cityCode.length() - 5, storeInfo.cityCode.length());
					
				} else {
					carInfo.returnOpenTime = returnDeptTime.substring(0, 5);
					carInfo.returnCloseTime = returnDeptTime.substring(returnDeptTime.length() - 5, returnDeptTime.length());
				}
				if (!returnDateText.getText().toString().equals(selectDateText)
						&& !takeDateText.getText().toString().equals(selectDateText)) {
					updateReturnTime("return_date_type");
				}
				
				returnInfo.cityType = storeInfo.startInfo.cityType;
				if (storeInfo.startInfo.sendCarCity == true) {
					returnInfo.doorService = true;
					returnAddrButton.setVisibility(View.VISIBLE);
					pickCarInfo.setVisibility(View.VISIBLE);
				} else {
					returnInfo.doorService = false;
					updateReturnStatus();
				}
				
			} else if (pendingAction.equals("TAKE_DEPT_CAR")) {
				if (!TextUtils.isEmpty(deptType) && deptType != null) {
					if (deptType.equals("TAKE_DEPT_TYPE")) {
						if (storeInfo == null) {
							return;
						}
						takeCityText.setText(storeInfo.startInfo.cityName);
						takeDeptText.setText(storeInfo.cityName);
						carInfo.takeCityId = String.valueOf(storeInfo.startInfo.cityId);
						carInfo.takeDeptId = String.valueOf(storeInfo.pageNo);
						carInfo.takeDeptName = storeInfo.cityName;
						// the store's hours bound the take time, as on the return side
						if (!TextUtils.isEmpty(storeInfo.cityCode) && storeInfo.cityCode.contains("-")) {
							carInfo.takeOpenTime = storeInfo.cityCode.substring(0, 5);
							carInfo.takeCloseTime = storeInfo.cityCode.substring(storeInfo.cityCode.length() - 5);
						}
						takeInfo.cityType = storeInfo.startInfo.cityType;
						if (storeInfo.startInfo.sendCarCity) {
							takeInfo.doorService = true;
						} else {
							takeInfo.doorService = false;
						}
					}
				} else {
					if (carInfo.returnCityId != null && carInfo.takeCityId != null && carInfo.takeDeptId != null && carInfo.returnDeptId != null) {
						if (carInfo.takeCityId.equals(carInfo.returnCityId)) {
							takeCityText.setText(storeInfo.startInfo.cityName);
							carInfo.takeCityId = storeInfo.startInfo.cityId + "";
							takeDeptText.setText(storeInfo.cityName);
							carInfo.takeDeptId = String.valueOf(storeInfo.pageNo);
							carInfo.takeDeptName = storeInfo.cityName;
							returnInfo.cityType = storeInfo.startInfo.cityType;
							if (storeInfo.startInfo.sendCarCity) {
								returnInfo.doorService = true;
							} else {
								returnInfo.doorService = false;
							}
							if (!returnEnabled) {
								returnCityText.setText(storeInfo.startInfo.cityName);
								carInfo.returnCityId = storeInfo.startInfo.cityId + "";
								returnDeptText.setText(storeInfo.cityName);
								carInfo.returnDeptId = String.valueOf(storeInfo.pageNo);
								carInfo.returnDeptName = storeInfo.cityName;
							}
							if (TextUtils.isEmpty(storeInfo.cityCode) || !storeInfo.cityCode.contains("-")) {
								storeInfo.cityCode = "09:00-21:00";
								carInfo.takeOpenTime = storeInfo.cityCode.substring(0, 5);
								carInfo.takeCloseTime = storeInfo.cityCode.substring(storeInfo.cityCode.length() - 5, storeInfo.cityCode.length());
								if (!returnEnabled) {
									carInfo.returnOpenTime = storeInfo.cityCode.substring(0, 5);
									carInfo.returnCloseTime = storeInfo.cityCode.substring(storeInfo.cityCode.length() - 5,
											storeInfo.cityCode.length());
								}
							} else {
								carInfo.takeOpenTime = storeInfo.cityCode.substring(0, 5);
								carInfo.takeCloseTime = storeInfo.cityCode.substring(storeInfo.cityCode.length() - 5, storeInfo.cityCode.length());
								if (!returnEnabled) {
									carInfo.returnOpenTime = storeInfo.cityCode.substring(0, 5);
									carInfo.returnCloseTime = storeInfo.cityCode.substring(storeInfo.cityCode.length() - 5,
											storeInfo.cityCode.length());
								}
							}
						} else if (!carInfo.takeCityId.equals(carInfo.returnCityId)) {
							takeDeptText.setText(storeInfo.cityName);
							carInfo.takeDeptId = String.valueOf(storeInfo.pageNo);
							carInfo.takeDeptName = storeInfo.cityName;
							if (TextUtils.isEmpty(storeInfo.cityCode) || !storeInfo.cityCode.contains("-")) {
								storeInfo.cityCode = "09:00-21:00";
								carInfo.takeOpenTime = storeInfo.cityCode.substring(0, 5);
								carInfo.takeCloseTime = storeInfo.cityCode.substring(storeInfo.cityCode.length() - 5, storeInfo.cityCode.length());
							} else {
								carInfo.takeOpenTime = storeInfo.cityCode.substring(0, 5);
								carInfo.takeCloseTime = storeInfo.cityCode.substring(storeInfo.cityCode.length() - 5, storeInfo.cityCode.length());
							}
						}
					}
				}
				
				// The take time is checked against the new store's hours.
				updateTakeTime();
			}
		}
		// Banner update after the change. If either side is in door mode, updateWarnText picks the
		// text, and the banner is shown without the slide animation, or rolled if it is already
		// visible. Otherwise the cases below pick a fixed message from the city types and ids.
		if (takeEnabled) {
			updateWarnText();
			if (warnLayout.getVisibility() == View.GONE) {
				warnLayout.setVisibility(View.VISIBLE);
				warnLayout.setOnClickListener(this);
			} else
				animateWarnSwap();
		} else if (returnEnabled) {
			updateWarnText();
			if (warnLayout.getVisibility() == View.GONE) {
				warnLayout.setVisibility(View.VISIBLE);
				warnLayout.setOnClickListener(this);
			} else
				animateWarnSwap();
		} else if (!takeEnabled && !returnEnabled) {
			// The different-city message for two cityType 1 cities is only used when a store came
			// back in this intent.
			if ((storeInfo != null) && (takeInfo.cityType == 1) && (returnInfo.cityType == 1) && (carInfo != null)
					&& !carInfo.takeCityId.equals(carInfo.returnCityId)) {
				if (warnLayout.getVisibility() == View.GONE)
					showWarnLayout();
				else
					animateWarnSwap();
				warnText1.setText(getString(R.string.not_support_align_different_address));
				warnText2.setText(getString(R.string.not_support_align_different_address));
				pullButton.setVisibility(View.GONE);
				warnShowView.setOnClickListener(null);
			} else if ((((takeInfo.cityType == 1) && (returnInfo.cityType == 1)) && (carInfo != null)
					&& carInfo.takeCityId.equals(carInfo.returnCityId) && !(carInfo.takeDeptId.equals(carInfo.returnDeptId)))) {
				if (warnLayout.getVisibility() == View.GONE)
					showWarnLayout();
				else
					animateWarnSwap();
				warnText1.setText(getString(R.string.not_support_align_different_store));
				warnText2.setText(getString(R.string.not_support_align_different_store));
				pullButton.setVisibility(View.GONE);
				warnShowView.setOnClickListener(null);
			} else if ((takeInfo.cityType == 0) && (returnInfo.cityType == 0) && (carInfo != null)
					&& (carInfo.takeCityId.equals(carInfo.returnCityId)) && !carInfo.takeDeptId.equals(carInfo.returnDeptId)) { // 同城不同门店的提示
				// 门店ID合法时才提示
				if (!TextUtils.isEmpty(carInfo.takeDeptId) && !TextUtils.isEmpty(carInfo.returnDeptId)
						&& (Integer.valueOf(carInfo.takeDeptId).intValue() >= 0)
						&& (Integer.valueOf(carInfo.returnDeptId).intValue() >= 0)) {
					showWarnLayout();
					updateWarnText();
					warnText1.setText(getString(R.string.different_store));
					warnText2.setText(getString(R.string.different_store));
					pullButton.setVisibility(View.GONE);
					warnShowView.setOnClickListener(null);
					checkStoreAvailability(1);
				}
			} else if (!takeInfo.doorService && !returnInfo.doorService && (carInfo != null) && carInfo.takeCityId.equals(carInfo.returnCityId)
					&& carInfo.takeDeptId.equals(carInfo.returnDeptId)) { // 同城同门店的情况
				if (warnLayout.getVisibility() == View.GONE)
					showWarnLayout();
				else
					animateWarnSwap();
				if ((takeInfo.cityType == 1) && (returnInfo.cityType == 1)) {
					warnText1.setText(getString(R.string.not_support_align));
					warnText2.setText(getString(R.string.not_support_align));
				} else if ((takeInfo.cityType == 0) && (returnInfo.cityType == 0)) {
					warnText1.setText(getString(R.string.not_support_align_));
					warnText2.setText(getString(R.string.not_support_align_));
				}
				pullButton.setVisibility(View.GONE);
				warnShowView.setOnClickListener(null);
			} else if (((takeInfo.cityType == 0) && (returnInfo.cityType == 1))
					|| ((takeInfo.cityType == 1) && (returnInfo.cityType == 0))) {
				if (warnLayout.getVisibility() == View.GONE)
					showWarnLayout();
				else
					animateWarnSwap();
				warnText1.setText(getString(R.string.different_address_align));
				warnText2.setText(getString(R.string.different_address_align));
				pullButton.setVisibility(View.GONE);
				warnShowView.setOnClickListener(null);
			} else if (takeCityText.getText().toString().equals(selectCityText)
					|| returnCityText.getText().toString().equals(selectCityText)) {
				updateWarnText();
				hideWarnLayout();
			} else if (!carInfo.takeCityId.equals(carInfo.returnCityId)) {
				if (warnLayout.getVisibility() == View.GONE)
					showWarnLayout();
				else
					animateWarnSwap();
				updateWarnText();
				pullButton.setVisibility(View.GONE);
				warnShowView.setOnClickListener(null);
			} else {
				updateWarnText();
				hideWarnLayout();
			}
		} else if (!carInfo.takeCityId.equals(carInfo.returnCityId)) {
			if (warnLayout.getVisibility() == View.GONE)
				showWarnLayout();
			else
				animateWarnSwap();
			updateWarnText();
			pullButton.setVisibility(View.GONE);
			warnShowView.setOnClickListener(null);
		} else {
			hideWarnLayout();
			updateWarnText();
		}
		
		// Colors and the hint and price request follow every city, store or history change.
		refreshTextColors();
		queryPrice();
	}
	
	/**
	 * 更新取车时间，超出门店营业时间时重置为10点
	 */
	public void updateTakeTime() {
		// Reads the take time back from the last five characters of takeDateText (the HH:mm of "E
		// HH:mm"). takeDateText must therefore hold at least five characters. The three Calendars
		// share today's date, so only their hours and minutes are compared.
		int index = takeDateText.getText().toString().length();
		String _TimeStart = takeDateText.getText().toString().substring(index - 5, index);
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
		Calendar cal1 = Calendar.getInstance();
		Calendar cal2 = Calendar.getInstance();
		Calendar cal = Calendar.getInstance();
		// Continues only when the open time, the close time and the last five characters of
		// takeDateText's text all contain ':'. Otherwise nothing is changed.
		if (carInfo.takeOpenTime.contains(":") && carInfo.takeCloseTime.contains(":") && _TimeStart.contains(":")) {
			String[] openParts = carInfo.takeOpenTime.split(":");
			String[] closeParts = carInfo.takeCloseTime.split(":");
			String[] timeParts = _TimeStart.split(":");
			if (openParts != null && openParts.length > 0 && closeParts != null && closeParts.length > 0 && timeParts.length > 0) {
				cal1.set(Calendar.HOUR_OF_DAY, Integer.parseInt(openParts[0]));
				cal1.set(Calendar.MINUTE, Integer.parseInt(openParts[1]));
				cal2.set(Calendar.HOUR_OF_DAY, Integer.parseInt(closeParts[0]));
				cal2.set(Calendar.MINUTE, Integer.parseInt(closeParts[1]));
				cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(timeParts[0]));
				cal.set(Calendar.MINUTE, Integer.parseInt(timeParts[1]));
			}
			// Outside the store's hours the take date is reset. Inside them nothing changes.
			if (cal.getTimeInMillis() < cal1.getTimeInMillis() || cal.getTimeInMillis() > cal2.getTimeInMillis()) {
				SimpleDateFormat weekFormat = new SimpleDateFormat("E HH:mm");
				SimpleDateFormat dayFormat = new SimpleDateFormat("MM-dd");
				
				// 时间格式错误后需要把重置之后，再次进行判断,重新刷新租车天数
				if (carInfo.takeOpenTime.contains(":") && carInfo.takeCloseTime.contains(":") && (carInfo.takeCloseTime.split(":").length > 0)
						&& (carInfo.takeCloseTime.split(":").length > 0)) {
					// to is a copy of takeDate set to the store's closing time. A take time before
					// it (before opening) moves to 10:00 that day, and one after closing moves to
					// 10:00 the next day.
					Date to = new Date(takeDate.getTime());
					Calendar cal_take = Calendar.getInstance();
					Calendar cal_temp = Calendar.getInstance();
					to.setHours(cal2.get(Calendar.HOUR_OF_DAY));
					to.setMinutes(cal2.get(Calendar.MINUTE));
					cal_take.setTime(takeDate);
					cal_temp.setTime(to);
					// For example, with hours 09:00-18:00, Mon 07:30 becomes Mon 10:00 and Mon
					// 19:00 becomes Tue 10:00. The fixed 10:00 is used whatever the opening time
					// is.
					if (cal_take.getTimeInMillis() <= cal_temp.getTimeInMillis()) {
						
						cal_take.set(Calendar.DAY_OF_MONTH, cal_take.get(Calendar.DAY_OF_MONTH));
						cal_take.set(Calendar.HOUR_OF_DAY, 10);
						cal_take.set(Calendar.MINUTE, 0);
					} else {
						// Calendar is lenient by default, so day 31 plus one rolls into the next
						// month.
						cal_take.set(Calendar.DAY_OF_MONTH, cal_take.get(Calendar.DAY_OF_MONTH) + 1);
						cal_take.set(Calendar.HOUR_OF_DAY, 10);
						cal_take.set(Calendar.MINUTE, 0);
					}
					takeDate = cal_take.getTime();
					
				}
				
				SimpleDateFormat fullFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
				
				takeDateText.setText(weekFormat.format(takeDate));
				takeTimeHhmm.setText(dayFormat.format(takeDate));
				
				try {
					carInfo.takeTime = fullFormat.format(takeDate);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				// The return follows, 48 hours later, only in store mode. In door mode returnDate
				// and its texts are kept.
				if (!returnEnabled) {
					returnDateText.setText(weekFormat.format(new Date(takeDate.getTime() + 48 * 60 * 60 * 1000)));
					returnTimeHhmm.setText(dayFormat.format(new Date(takeDate.getTime() + 48 * 60 * 60 * 1000)));
					returnDate = new Date(takeDate.getTime() + 48 * 60 * 60 * 1000);
					carInfo.returnTime = fullFormat.format(new Date(takeDate.getTime() + 48 * 60 * 60 * 1000));
				}
				
				// The day count is redrawn from the formatted times.
				leaseDateText.setText(calcRentalDays(carInfo.returnTime, carInfo.takeTime));
			}
		}
	}
	
	/**
	 * 更新还车时间
	 * 
	 * @param type
	 */
	public void updateReturnTime(String type) {
		// Checks the return time, read from the last five characters of returnDateText, against
		// the return store's hours.
		int index = returnDateText.getText().toString().length();
		String _TimeStart = returnDateText.getText().toString().substring(index - 5, index);
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
		Calendar cal1 = Calendar.getInstance();
		Calendar cal2 = Calendar.getInstance();
		Calendar cal = Calendar.getInstance();
		if (carInfo.returnOpenTime.contains(":") && carInfo.returnCloseTime.contains(":") && _TimeStart.contains(":")) {
			String[] openParts = carInfo.returnOpenTime.split(":");
			String[] closeParts = carInfo.returnCloseTime.split(":");
			String[] timeParts = _TimeStart.split(":");
			if (openParts != null && openParts.length > 0 && closeParts != null && closeParts.length > 0 && timeParts.length > 0) {
				cal1.set(Calendar.HOUR_OF_DAY, Integer.parseInt(openParts[0]));
				cal1.set(Calendar.MINUTE, Integer.parseInt(openParts[1]));
				cal2.set(Calendar.HOUR_OF_DAY, Integer.parseInt(closeParts[0]));
				cal2.set(Calendar.MINUTE, Integer.parseInt(closeParts[1]));
				cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(timeParts[0]));
				cal.set(Calendar.MINUTE, Integer.parseInt(timeParts[1]));
			}
			
		}
		if (cal.getTimeInMillis() < cal1.getTimeInMillis() || cal.getTimeInMillis() > cal2.getTimeInMillis()) {
			SimpleDateFormat weekFormat = new SimpleDateFormat("E HH:mm");
			SimpleDateFormat dayFormat = new SimpleDateFormat("MM-dd");
			// 时间格式错误后需要把重置之后，再次进行判断,重新刷新租车天数
			if (carInfo.returnOpenTime.contains(":") && carInfo.returnCloseTime.contains(":") && (carInfo.returnCloseTime.split(":").length > 0)
					&& (carInfo.returnCloseTime.split(":").length > 0)) {
				// to aliases returnDate, so the reset lands on 10:00 of the current return day.
				Date to = returnDate;
				Calendar cal_return = Calendar.getInstance();
				Calendar cal_temp = Calendar.getInstance();
				to.setHours(0);
				to.setMinutes(0);
				cal_return.setTime(returnDate);
				cal_temp.setTime(to);
				if (cal_return.getTimeInMillis() >= cal_temp.getTimeInMillis()) {
					cal_return.set(Calendar.DAY_OF_MONTH, cal_return.get(Calendar.DAY_OF_MONTH));
					cal_return.set(Calendar.HOUR_OF_DAY, 10);
					cal_return.set(Calendar.MINUTE, 0);
				} else {
					cal_return.set(Calendar.DAY_OF_MONTH, cal_return.get(Calendar.DAY_OF_MONTH) + 1);
					cal_return.set(Calendar.HOUR_OF_DAY, 10);
					cal_return.set(Calendar.MINUTE, 0);
				}
				returnDate = cal_return.getTime();
				
			}
			
			// The type picks what is redrawn. take_date_type redraws the take texts from takeDate.
			// return_date_type sets returnDate and its texts to takeDate plus 48 hours.
			if (type.equals("take_date_type")) {
				SimpleDateFormat fullFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
				takeDateText.setText(weekFormat.format(new Date(takeDate.getTime())));
				takeTimeHhmm.setText(dayFormat.format(new Date(takeDate.getTime())));
				
				carInfo.takeTime = fullFormat.format(new Date(takeDate.getTime()));
			} else if (type.equals("return_date_type")) {
				SimpleDateFormat fullFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
				returnDateText.setText(weekFormat.format(new Date(takeDate.getTime() + 48 * 60 * 60 * 1000)));
				returnTimeHhmm.setText(dayFormat.format(new Date(takeDate.getTime() + 48 * 60 * 60 * 1000)));
				returnDate = new Date(takeDate.getTime() + 48 * 60 * 60 * 1000);
				carInfo.returnTime = fullFormat.format(new Date(takeDate.getTime() + 48 * 60 * 60 * 1000));
			}
			
			// The day count is refreshed only when the time was outside the hours.
			leaseDateText.setText(calcRentalDays(carInfo.returnTime, carInfo.takeTime));
			
		}
		
	}
	
	/**
	 * 按08:00-20:00更新还车时间
	 */
	public void updateReturnHhmm() {
		// If the return HH:mm lies before 08:00 or after 20:00, returnDate moves to 10:00 on its
		// own day. The texts, carInfo.returnTime and the day count are then redrawn. For example,
		// 21:30 becomes 10:00 the same day.
		int index = returnDateText.getText().toString().length();
		String _TimeStart = returnDateText.getText().toString().substring(index - 5, index);
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
		Calendar cal1 = Calendar.getInstance();
		Calendar cal2 = Calendar.getInstance();
		Calendar cal = Calendar.getInstance();
		// The last five characters ("HH:mm") are compared against fixed 08:00-20:00 bounds rather
		// than store hours.
		String[] timeParts = _TimeStart.split(":");
		String[] a1 = "08:00".split(":");
		String[] b1 = "20:00".split(":");
		cal1.set(Calendar.HOUR_OF_DAY, Integer.parseInt(a1[0]));
		cal1.set(Calendar.MINUTE, Integer.parseInt(a1[1]));
		cal2.set(Calendar.HOUR_OF_DAY, Integer.parseInt(b1[0]));
		cal2.set(Calendar.MINUTE, Integer.parseInt(b1[1]));
		
		// The return text must end in HH:mm with two numeric parts, or parseInt and the index
		// throw.
		cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(timeParts[0]));
		cal.set(Calendar.MINUTE, Integer.parseInt(timeParts[1]));
		if (cal.getTimeInMillis() < cal1.getTimeInMillis() || cal.getTimeInMillis() > cal2.getTimeInMillis()) {
			SimpleDateFormat weekFormat = new SimpleDateFormat("E HH:mm");
			SimpleDateFormat dayFormat = new SimpleDateFormat("MM-dd");
			// 时间格式错误后需要把重置之后，再次进行判断,重新刷新租车天数
			Date to = returnDate;
			Calendar cal_return = Calendar.getInstance();
			Calendar cal_temp = Calendar.getInstance();
			to.setHours(0);
			to.setMinutes(0);
			cal_return.setTime(returnDate);
			cal_temp.setTime(to);
			if (cal_return.getTimeInMillis() >= cal_temp.getTimeInMillis()) {
				
				cal_return.set(Calendar.DAY_OF_MONTH, cal_return.get(Calendar.DAY_OF_MONTH));
				cal_return.set(Calendar.HOUR_OF_DAY, 10);
				cal_return.set(Calendar.MINUTE, 0);
			} else {
				cal_return.set(Calendar.DAY_OF_MONTH, cal_return.get(Calendar.DAY_OF_MONTH) + 1);
				cal_return.set(Calendar.HOUR_OF_DAY, 10);
				cal_return.set(Calendar.MINUTE, 0);
			}
			returnDate = cal_return.getTime();
			SimpleDateFormat fullFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			returnTimeHhmm.setText(dayFormat.format(new Date(returnDate.getTime())));
			returnDateText.setText(weekFormat.format(new Date(returnDate.getTime())));
			carInfo.returnTime = fullFormat.format(new Date(returnDate.getTime()));
			leaseDateText.setText(calcRentalDays(carInfo.returnTime, carInfo.takeTime));
		}
		
	}
	
	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void onClick(View v) {
		// Dispatches every registered view. Most branches end in refreshTextColors, but the
		// address-button refusals, the early door-mode exits and the ignored banner click return
		// before it.
		switch (v.getId()) {
			case R.id.return_page_btn:
				finish();
				break;
			// The title and its arrow both toggle the lease-type menu.
			case R.id.imageview_arraw:
			case R.id.base_title:
				showNotice(this, getString(R.string.zjchangduan));
				toggleDropdown();
				break;
			case R.id.take_car_date_hhmm:
			case R.id.take_car_date_id:
				showNotice(this, getString(R.string.shijianshezhi));
				// In door mode only a city is needed before picking a take time. In store mode the
				// store must be chosen too.
				if (takeEnabled) {
					if (takeCityText.getText().equals(selectCityText)) {
						showErrorMessage(getString(R.string.first_sel_take_city_dept));
					} else {
						showDatePicker("take_date_type");
					}
				} else {
					if (takeCityText.getText().equals(selectCityText)
							|| takeDeptText.getText().toString().equals(selectDeptText)) {
						showErrorMessage(getString(R.string.first_sel_take_city_dept));
						
					} else {
						showDatePicker("take_date_type");
					}
				}
				break;
			case R.id.return_car_date_hhmm:
			case R.id.return_car_date_id:
				showNotice(this, getString(R.string.shijianshezhi));
				if (returnEnabled) {
					if (returnCityText.getText().equals(selectCityText)) {
						
						showErrorMessage(getString(R.string.first_sel_take_city_dept));
					} else {
						showDatePicker("return_date_type");
					}
				} else {
					if (returnCityText.getText().equals(selectCityText)
							|| returnDeptText.getText().toString().equals(selectDeptText)) {
						
						showErrorMessage(getString(R.string.first_sel_return_city_dept));
					} else {
						showDatePicker("return_date_type");
					}
				}
				break;
			case R.id.take_car_city_id:
				showNotice(this, getString(R.string.quchechengshi));
				// pendingAction tells onNewIntent which side the returned city belongs to.
				// taketype 11 comes back as store_back.
				pendingAction = "TAKE_CAR";
				Intent intent = new Intent();
				intent.setClass(this, ActivitySelectCity.class);
				intent.putExtra("city_key", "city_short_lease_key");
				intent.putExtra("type", CITY_SELECT_TYPE);
				intent.putExtra("taketype", 11);
				intent.putExtra("carInfo", carInfo);// 参数为PriceDetail对象
				startActivity(intent);
				break;
			case R.id.take_address_car_city_id:// 点城市显示带上门字样城市
				pendingAction = "TAKE_CAR_ADDRESS";
				intent = new Intent();
				intent.setClass(this, ActivitySelectCity.class);
				intent.putExtra("select_store", true);
				intent.putExtra("type", CITY_SELECT_TYPE);
				intent.putExtra("city_key", "city_short_lease_key");
				startActivity(intent);
				break;
			case R.id.take_car_dept_id:
				showNotice(this, getString(R.string.quchemendian));
				// Copies the current times into takeInfo so the store list receives them with the
				// city.
				pendingAction = "TAKE_DEPT_CAR";
				if (takeCityText.getText().toString().equals(selectCityText)) {
					showErrorMessage(getResources().getString(R.string.please_sel_first_city));
				} else {
					takeInfo.takeTime = carInfo.takeTime;
					takeInfo.returnTime = carInfo.returnTime;
					intent = new Intent();
					intent.putExtra("dept_type", "TAKE_DEPT_TYPE");
					intent.putExtra("city_info", takeInfo);
					intent.setClass(this, ActivityStoreList.class);
					startActivity(intent);
				}
				break;
			// Three cases. A cityType 1 city refuses door service with align_store_warn and a
			// warning chosen from the ids. A cityType 0 city without door service refuses with
			// align_store_warn_. Any other city toggles takeEnabled.
			case R.id.takeCarAddrButton:
				if (takeInfo.cityType == 1) {
					showErrorMessage(takeInfo.cityName + getString(R.string.align_store_warn));
					takeAddrButton.setBackgroundResource(R.drawable.button_off);
					takeEnabled = false;
					if (warnLayout.getVisibility() == View.GONE) {
						showWarnLayout();
					} else {
						animateWarnSwap();
					}
					if ((takeInfo.doorService == false) && (carInfo.takeCityId.equals(carInfo.returnCityId)) && !(carInfo.takeDeptId.equals(carInfo.returnDeptId))) {
						warnText1.setText(R.string.not_support_align_different_store);
						warnText2.setText(R.string.not_support_align_different_store);
					} else if ((takeInfo.doorService == false) && !(carInfo.takeCityId.equals(carInfo.returnCityId))) {
						warnText1.setText(R.string.not_support_align_different_address);
						warnText2.setText(R.string.not_support_align_different_address);
					} else if (returnInfo.doorService) {
						warnText1.setText(getString(R.string.different_address_align));
						warnText2.setText(getString(R.string.different_address_align));
					}
					pullButton.setVisibility(View.GONE);
					warnShowView.setOnClickListener(null);
					return;
				} else if ((takeInfo.cityType == 0) && !takeInfo.doorService) {
					showErrorMessage(takeInfo.cityName + getString(R.string.align_store_warn_));
					takeAddrButton.setBackgroundResource(R.drawable.button_off);
					takeEnabled = false;
					if (warnLayout.getVisibility() == View.GONE) {
						showWarnLayout();
					} else {
						animateWarnSwap();
					}
					pullButton.setVisibility(View.GONE);
					warnShowView.setOnClickListener(null);
					return;
				} else {
					takeEnabled = !takeEnabled;
					if ((warnLayout.getVisibility() == View.VISIBLE))
						animateWarnSwap();
					addrClicked = true;
					// Turning door mode on: the store id becomes -1, the name and address are
					// cleared, and the take date is pushed by the door-service offset. If only the
					// take side has door service, prices and stock are fetched and the click ends
					// here.
					if (takeEnabled == true) {
						showLoadingIcon();
						takeAddrButton.setBackgroundResource(R.drawable.button_on);
						takeCityText.setVisibility(View.GONE);
						takeDeptInfo.setVisibility(View.GONE);
						takeAddressText.setVisibility(View.VISIBLE);
						takeEditInfo.setVisibility(View.VISIBLE);
						if (warnLayout.getVisibility() == View.GONE)
							showWarnLayout();
						if (!TextUtils.isEmpty(carInfo.takeCityName)) {
							takeAddressText.setText(carInfo.takeCityName);
						}
						carInfo.takeDeptId = "-1";
						carInfo.takeDeptName = "";
						carInfo.takeAddress = "";
						takeEditText.setText(inputAddressText);
						takePoi = null;
						updateDates("TAKE_DATE");
						updateWarnText();
						if ((returnInfo.doorService == false) && takeInfo.doorService) {
							refreshTextColors();
							queryPrice();
							fetchCarStock("takeCar");
							return;
						}
					} else {
						takeAddrButton.setBackgroundResource(R.drawable.button_off);
						takeCityText.setText(carInfo.takeCityName);
						takeCityText.setVisibility(View.VISIBLE);
						takeDeptInfo.setVisibility(View.VISIBLE);
						takeAddressText.setVisibility(View.GONE);
						
						if (returnEnabled == false) {
							// 取还车城市不同时告警，相同则隐藏
							if (!carInfo.takeCityId.equals(carInfo.returnCityId)) {
								if (warnLayout.getVisibility() == View.VISIBLE)
									animateWarnSwap();
								else
									showWarnLayout();
							} else {
								hideWarnLayout();
							}
						}
						takeEditInfo.setVisibility(View.GONE);
						
						carInfo.takeLongitude = 0;
						carInfo.takeLatitude = 0;
						if (!TextUtils.isEmpty(carInfo.takeDeptId)) {
							carInfo.takeDeptId = "";
							carInfo.takeDeptName = "";
							takeDeptText.setText(selectDeptText);
							carInfo.takeAddress = "";
							takeEditText.setText(inputAddressText);
						}
						
						// While takeAddressText shows a real city, the take city id is parsed back
						// from carInfo, so carInfo.takeCityId must be numeric.
						if (!takeAddressText.getText().toString().equals(selectCityText)) {
							takeInfo.cityName = carInfo.takeCityName;
							takeInfo.cityId = Integer.parseInt(carInfo.takeCityId);
							takeCityText.setText(carInfo.takeCityName);
						}
						
						updateDates("TAKE_DATE");
						updateWarnText();
					}
					// Runs after both toggle directions. When neither side is in door mode it only
					// rolls or hides the banner.
					fetchCarStock("takeCar");
				}
				break;
			case R.id.take_car_edit_id:
				showNotice(this, getString(R.string.songchedizhi));
				// Request code 1 marks the take address for onActivityResult.
				openPoiPicker(1);
				break;
			case R.id.return_car_city_id:
				showNotice(this, getString(R.string.huanchechengshi));
				pendingAction = "RETURN_CAR";
				intent = new Intent();
				intent.setClass(this, ActivitySelectCity.class);
				intent.putExtra("city_key", "city_short_lease_key");
				intent.putExtra("type", CITY_SELECT_TYPE);
				// taketype 22 marks the return side and comes back as store_back.
				intent.putExtra("taketype", 22);
				intent.putExtra("carInfo", carInfo);// 参数为PriceDetail对象
				startActivity(intent);
				break;
			case R.id.return_address_car_city_id:// 点城市显示带上门字样城市
				pendingAction = "RETURN_CAR_ADDRESS";
				intent = new Intent();
				intent.putExtra("type", CITY_SELECT_TYPE);
				intent.setClass(this, ActivitySelectCity.class);
				intent.putExtra("select_store", true);
				intent.putExtra("city_key", "city_short_lease_key");
				startActivity(intent);
				break;
			case R.id.return_car_dept_id:
				showNotice(this, getString(R.string.huanchemendian));
				// Also sets RETURN_CAR, so onNewIntent handles a returned store the same way as a
				// returned city.
				pendingAction = "RETURN_CAR";
				if (returnCityText.getText().toString().equals(selectCityText)) {
					showErrorMessage(getResources().getString(R.string.please_sel_first_city));
				} else {
					intent = new Intent();
					intent.setClass(this, ActivityStoreList.class);
					intent.putExtra("dept_type", "RETURN_DEPT_TYPE");
					intent.putExtra("city_info", returnInfo);
					startActivity(intent);
				}
				break;
			// Mirror of the take-side button. In the cityType 1 case, the last warning choice
			// tests takeInfo.doorService.
			case R.id.returnCarAddrButton:
				if (returnInfo.cityType == 1) {
					showErrorMessage(returnInfo.cityName + getString(R.string.align_store_warn));
					returnAddrButton.setBackgroundResource(R.drawable.button_off);
					returnEnabled = false;
					if (warnLayout.getVisibility() == View.GONE) {
						showWarnLayout();
					} else {
						animateWarnSwap();
					}
					if ((takeInfo.doorService == false) && (carInfo.takeCityId.equals(carInfo.returnCityId)) && !(carInfo.takeDeptId.equals(carInfo.returnDeptId))) {
						warnText1.setText(R.string.not_support_align_different_store);
						warnText2.setText(R.string.not_support_align_different_store);
					} else if ((takeInfo.doorService == false) && !(carInfo.takeCityId.equals(carInfo.returnCityId))) {
						warnText1.setText(R.string.not_support_align_different_address);
						warnText2.setText(R.string.not_support_align_different_address);
					} else if (takeInfo.doorService) {
						warnText1.setText(getString(R.string.different_address_align));
						warnText2.setText(getString(R.string.different_address_align));
					}
					pullButton.setVisibility(View.GONE);
					warnShowView.setOnClickListener(null);
					return;
				} else if ((returnInfo.cityType == 0) && !returnInfo.doorService) {
					showErrorMessage(returnInfo.cityName + getString(R.string.align_store_warn_));
					returnAddrButton.setBackgroundResource(R.drawable.button_off);
					returnEnabled = false;
					if (warnLayout.getVisibility() == View.GONE) {
						showWarnLayout();
					} else {
						animateWarnSwap();
					}
					pullButton.setVisibility(View.GONE);
					warnShowView.setOnClickListener(null);
					return;
				} else {
					returnEnabled = !returnEnabled;
					if ((warnLayout.getVisibility() == View.VISIBLE))
						animateWarnSwap();
					addrClicked = true;
					if (returnEnabled == true) {
						showLoadingIcon();
						returnAddrButton.setBackgroundResource(R.drawable.button_on);
						returnCityText.setVisibility(View.GONE);
						returnDeptInfo.setVisibility(View.GONE);
						returnAddressText.setVisibility(View.VISIBLE);
						if (takeEnabled == true) {
							takeDeptText.setText(selectDeptText);
						}
						if (warnLayout.getVisibility() == View.GONE)
							showWarnLayout();
						returnEditInfo.setVisibility(View.VISIBLE);
						returnEditLayout.setVisibility(View.VISIBLE);
						if (!returnCityText.getText().equals(selectCityText)) {
							returnAddressText.setText(returnCityText.getText().toString());
						}
						carInfo.returnDeptId = "-1";
						carInfo.returnDeptName = "";
						carInfo.returnAddress = "";
						returnEditText.setText(inputAddressText);
						returnPoi = null;
						updateDates("RETURN_DATE");
						updateWarnText();
						if ((returnInfo.doorService == true) && takeInfo.doorService == false) {
							refreshTextColors();
							queryPrice();
							fetchCarStock("returnCar");
							return;
						}
					} else {
						returnAddrButton.setBackgroundResource(R.drawable.button_off);
						returnCityText.setText(carInfo.returnCityName);
						returnCityText.setVisibility(View.VISIBLE);
						returnDeptInfo.setVisibility(View.VISIBLE);
						returnAddressText.setVisibility(View.GONE);
						
						if (takeEnabled == false) {
							if (!carInfo.takeCityId.equals(carInfo.returnCityId)) {
								if (warnLayout.getVisibility() == View.VISIBLE)
									animateWarnSwap();
								else
									showWarnLayout();
							} else {
								hideWarnLayout();
							}
						}
						// Store mode hides both return address layouts and zeroes the return
						// coordinates.
						returnEditInfo.setVisibility(View.GONE);
						returnEditLayout.setVisibility(View.GONE);
						carInfo.returnLongitude = 0;
						carInfo.returnLatitude = 0;
						if (!TextUtils.isEmpty(carInfo.returnDeptId)) {
							carInfo.returnDeptId = "";
							carInfo.returnDeptName = "";
							returnDeptText.setText(selectDeptText);
							carInfo.returnAddress = "";
							returnEditText.setText(inputAddressText);
						}
						
						if (!returnAddressText.getText().toString().equals(selectCityText)) {
							returnInfo.cityName = carInfo.returnCityName;
							returnInfo.cityId = Integer.parseInt(carInfo.returnCityId);
							returnCityText.setText(carInfo.returnCityName);
						}
						updateDates("RETURN_DATE");
						updateWarnText();
					}
					// Stock for the return side is requested after both toggle directions.
					fetchCarStock("returnCar");
				}
				
				break;
			case R.id.return_car_edit_id:
				showNotice(this, getString(R.string.quchedizhi));
				// Request code 2 marks the return address for onActivityResult.
				openPoiPicker(2);
				break;
			case R.id.shortlease_bottom_next:
				showNotice(this, getString(R.string.quxuanche));
				// The analytics event slSelectCar is logged after validateAndSubmit returns,
				// whether or not validation passed.
				validateAndSubmit();
				MobclickAgent.onEvent(context, "slSelectCar");
				break;
			case R.id.image_tip:// 右上角租车记录查询
				// Opens the short-lease history screen. A record picked there comes back through
				// onNewIntent with fromActivity "history".
				Intent i = new Intent(this, ShortleaseHistoryActivity.class);
				i.putExtra("recordtype", "short");
				startActivity(i);
				break;
			case R.id.warn_show_view:
			case R.id.down_pull_btn:
				showNotice(this, getString(R.string.wenxintishi));
				// Opens the details popup only while poiLoading is true. For the same city the
				// banner switches to shortlease_warn_str, and the dismiss listener restores the
				// banner afterwards. When poiLoading is false the click returns before
				// refreshTextColors.
				if (poiLoading) {
					warnPopup = new TakeReturnCarPopup(warnLayout);
					warnPopup.bindData(warnInfo);
					if (carInfo.takeCityId.equals(carInfo.returnCityId)) {
						warnText1.setText(R.string.shortlease_warn_str);
						warnText2.setText(R.string.shortlease_warn_str);
					}
					warnPopup.setListener(new WarnPopupListener(this));
					warnPopup.setImage(this, pullButton, true);
					warnShowView.setBackgroundResource(R.drawable.common_rectangle_write_bg);
					warnPopup.showAtOffset(0, 0);
					break;
				}
				return;
			case R.id.short_lease_hint_tv:
				// The hint opens a web page only when a URL was received with the hint.
				if (hintUrl.length() > 0) {
					intent = new Intent(context, ActivityWeb.class);
					intent.putExtra("web_url", hintUrl);
					intent.putExtra("web_title", "活动说明");
					startActivity(intent);
				}
				break;
		}
		refreshTextColors();
	}
	
	final void showLoadingIcon() {
		// Marks the details as not loaded, so the banner click is ignored, and puts the loading
		// image on the pull button.
		poiLoading = false;
		pullButton.setImageResource(R.drawable.store_city_loading_bg);
	}
	
	/**
	 * 每次进入选取经纬度地图的点击事件
	 * 
	 * @param type
	 *            type=1取车地址 type=2还车地址
	 */
	private void openPoiPicker(int type) {
		// The map picker opens only when the connectivity check passes. Otherwise a toast is shown
		// and nothing starts.
		if (!ContextStateUtils.checkStateThree(context)) {// 判断是否有网
			ToastUtil.showText(context, "网络不可用，请检查网络后重试", 0);
		} else {
			Intent intent = new Intent();
			intent.setClass(ShortleaseMainActivity.this, ChoicePositionFromMapActivity.class);
			switch (type) {
				case 1:
					// The current map point is passed along only when an address text is present.
					// The city id is parsed, so it must be numeric.
					if (!TextUtils.isEmpty(takeEditText.getText())
							&& !takeEditText.getText().toString().equals(inputAddressText)) {
						intent.putExtra("poiDataInfo", takePoi);
					}
					intent.putExtra("city_name", takeAddressText.getText().toString());
					intent.putExtra("cityId", Integer.parseInt(carInfo.takeCityId));
					intent.putExtra("type", 1);
					break;
				case 2:
					if (!TextUtils.isEmpty(returnEditText.getText())
							&& !returnEditText.getText().toString().equals(inputAddressText)) {
						intent.putExtra("poiDataInfo", returnPoi);
					}
					intent.putExtra("city_name", returnAddressText.getText().toString());
					intent.putExtra("cityId", Integer.parseInt(carInfo.returnCityId));
					intent.putExtra("type", 2);
					break;
			}
			// The request code equals type, which is how onActivityResult tells the take address
			// from the return address.
			startActivityForResult(intent, type);
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Accepts a map point only with RESULT_OK and a non-empty name. It shows "name(address)",
		// or just the name when there is no address; for example, name "Station" and address
		// "North Gate" give "Station(North Gate)". Colors and the hint request are refreshed for
		// every result, including cancelled ones.
		switch (requestCode) {
			case 1:
				if (resultCode == RESULT_OK) {
					PoiDataInfo poi = (PoiDataInfo) data.getParcelableExtra("poiDataInfo");
					if (poi != null) {
						if (!TextUtils.isEmpty(poi.name)) {
							takePoi = poi;
							if (!TextUtils.isEmpty(poi.address)) {
								takeEditText.setText(poi.name + "(" + poi.address + ")");
							} else {
								takeEditText.setText(poi.name);
							}
						}
					}
				}
				break;
			case 2:
				if (resultCode == RESULT_OK) {
					PoiDataInfo poi = (PoiDataInfo) data.getParcelableExtra("poiDataInfo");
					if (poi != null) {
						if (!TextUtils.isEmpty(poi.name)) {
							returnPoi = poi;
							if (!TextUtils.isEmpty(poi.address)) {
								returnEditText.setText(poi.name + "(" + poi.address + ")");
							} else {
								returnEditText.setText(poi.name);
							}
						}
					}
				}
				break;
		}
		refreshTextColors();
		queryPrice();
	}
	
	private void toggleDropdown() {
		// The first tap records point_isClick, which clearState reads to keep the red dot hidden
		// on later launches. The tap also hides the first-run guide.
		if (!PreferenceUtils.getBoolean("point_isClick", false)) {
			PreferenceUtils.putBoolean("point_isClick", true);
			pointImage.setVisibility(View.INVISIBLE);
		}
		// 判断第一次新手指导界面是否在显示
		if (guideLayout.getVisibility() == View.VISIBLE) {
			guideLayout.setVisibility(View.GONE);
		}
		// One popup is reused. A second tap dismisses it, and its dismiss listener turns the arrow
		// back down.
		if (dropdownPopup == null) {
			dropdownPopup = new DropdownPopup(this);
			dropdownPopup.setListener(new DropdownListener(this));
			dropdownPopup.setOnDismissListener(new DropdownDismissListener(this));
		}
		if (dropdownPopup.isShowing()) {
			dropdownPopup.dismiss();
		} else {
			dropdownPopup.showAsDropDown(titleLayout, 0, 0);
			setChooseArrow(arrowImage, true);
		}
	}
	
	protected void setChooseArrow(ImageView view, boolean up) {
		if (up) {
			view.setImageResource(R.drawable.choose_up);
		} else {
			view.setImageResource(R.drawable.choose_down);
		}
	}
	
	/*********************************************************** 提交租车信息 ***************************************************************/
	/**
	 * 按取车、还车是否上门分别校验输入，校验通过后提交并保存记录
	 */
	public void validateAndSubmit() {
		// Checks run in field order and stop at the first failure, each with its own prompt. A
		// side in door mode needs its address city and an address text. A side in store mode needs
		// its city and store. Both times must be chosen.
		if (takeEnabled) { // 取车上门
			if (returnEnabled) { // 还车上门
				if (takeAddressText.getText().equals(selectCityText)) {
					showErrorMessage(getResources().getString(R.string.prompt_select_take_city));
					return;
				}
				if (takeEditText.getText().toString().equals(inputAddressText)
						|| TextUtils.isEmpty(takeEditText.getText().toString())) {
					showErrorMessage(getResources().getString(R.string.prompt_select_take_car_address));
					return;
				}
				if (returnAddressText.getText().equals(selectCityText)) {
					showErrorMessage(getResources().getString(R.string.prompt_select_return_city));
					return;
				}
				if (returnEditText.getText().toString().equals(inputAddressText)
						|| TextUtils.isEmpty(returnEditText.getText().toString())) {
					showErrorMessage(getResources().getString(R.string.prompt_select_return_car_address));
					return;
				}
				if (takeDateText.getText().toString().equals(selectDateText)) {
					showErrorMessage(getResources().getString(R.string.prompt_select_take_car_time));
					return;
				}
				if (returnDateText.getText().toString().equals(selectDateText)) {
					showErrorMessage(getResources().getString(R.string.prompt_select_return_car_time));
					return;
				}
			} else {
				if (takeAddressText.getText().equals(selectCityText)) {
					showErrorMessage(getResources().getString(R.string.prompt_select_take_city));
					return;
				}
				if (takeEditText.getText().toString().equals(inputAddressText)
						|| TextUtils.isEmpty(takeEditText.getText().toString())) {
					showErrorMessage(getResources().getString(R.string.prompt_select_take_car_address));
					return;
				}
				if (returnCityText.getText().equals(selectCityText)) {
					showErrorMessage(getResources().getString(R.string.prompt_select_return_city));
					return;
				}
				if (returnDeptText.getText().toString().equals(selectDeptText)
						|| TextUtils.isEmpty(returnDeptText.getText().toString())) {
					showErrorMessage(getResources().getString(R.string.prompt_select_return_car_store));
					return;
				}
				if (takeDateText.getText().toString().equals(selectDateText)) {
					showErrorMessage(getResources().getString(R.string.prompt_select_take_car_time));
					return;
				}
				if (returnDateText.getText().toString().equals(selectDateText)) {
					showErrorMessage(getResources().getString(R.string.prompt_select_return_car_time));
					return;
				}
			}
		} else if (returnEnabled) { // 取车不上门，还车上门
			if (takeEnabled) {
				if (takeAddressText.getText().equals(selectCityText)) {
					showErrorMessage(getResources().getString(R.string.prompt_select_take_city));
					return;
				}
				if (takeEditText.getText().toString().equals(inputAddressText)
						|| TextUtils.isEmpty(takeEditText.getText().toString())) {
					showErrorMessage(getResources().getString(R.string.prompt_select_take_car_address));
					return;
				}
				if (returnAddressText.getText().equals(selectCityText)) {
					showErrorMessage(getResources().getString(R.string.prompt_select_return_city));
					return;
				}
				if (returnEditText.getText().toString().equals(inputAddressText)
						|| TextUtils.isEmpty(returnEditText.getText().toString())) {
					showErrorMessage(getResources().getString(R.string.prompt_select_return_car_address));
					return;
				}
				if (takeDateText.getText().toString().equals(selectDateText)) {
					showErrorMessage(getResources().getString(R.string.prompt_select_take_car_time));
					return;
				}
				if (returnDateText.getText().toString().equals(selectDateText)) {
					showErrorMessage(getResources().getString(R.string.prompt_select_return_car_time));
					return;
				}
			} else {
				if (takeCityText.getText().equals(selectCityText)) {
					showErrorMessage(getResources().getString(R.string.prompt_select_take_city));
					return;
				}
				if (takeDeptText.getText().toString().equals(selectDeptText)
						|| TextUtils.isEmpty(takeDeptText.getText().toString())) {
					showErrorMessage(getResources().getString(R.string.prompt_select_take_car_store));
					return;
				}
				if (returnAddressText.getText().equals(selectCityText)) {
					showErrorMessage(getResources().getString(R.string.prompt_select_return_city));
					return;
				}
				if (TextUtils.isEmpty(returnEditText.getText().toString())
						|| returnEditText.getText().toString().equals(inputAddressText)) {
					showErrorMessage(getResources().getString(R.string.prompt_select_return_car_address));
					return;
				}
				if (takeDateText.getText().toString().equals(selectDateText)) {
					showErrorMessage(getResources().getString(R.string.prompt_select_take_car_time));
					return;
				}
				if (returnDateText.getText().toString().equals(selectDateText)) {
					showErrorMessage(getResources().getString(R.string.prompt_select_return_car_time));
					return;
				}
			}
		} else { // 取车、还车都不上门
			if (takeCityText.getText().equals(selectCityText)) {
				showErrorMessage(getResources().getString(R.string.prompt_select_take_city));
				return;
			}
			if (takeDeptText.getText().toString().equals(selectDeptText)
					|| TextUtils.isEmpty(takeDeptText.getText().toString())) {
				showErrorMessage(getResources().getString(R.string.prompt_select_take_car_store));
				return;
			}
			if (returnCityText.getText().equals(selectCityText)) {
				showErrorMessage(getResources().getString(R.string.prompt_select_return_city));
				return;
			}
			if (returnDeptText.getText().toString().equals(selectDeptText)
					|| TextUtils.isEmpty(returnDeptText.getText().toString())) {
				showErrorMessage(getResources().getString(R.string.prompt_select_return_car_store));
				return;
			}
			if (takeDateText.getText().toString().equals(selectDateText)) {
				showErrorMessage(getResources().getString(R.string.prompt_select_take_car_time));
				return;
			}
			if (returnDateText.getText().toString().equals(selectDateText)) {
				showErrorMessage(getResources().getString(R.string.prompt_select_return_car_time));
				return;
			}
		}
		
		// After the field checks, the formatted times are parsed. The return must be strictly
		// later than the take, so equal times are rejected.
		final SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		Date takeTime = null;
		Date returnTime = null;
		try {
			takeTime = f.parse(carInfo.takeTime);
			returnTime = f.parse(carInfo.returnTime);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		if (returnTime.compareTo(takeTime) <= 0) {
			showErrorMessage(getString(R.string.rtime_less_than_ttime));
		} else {
			// 取车地址已填写时，将上门取车的地址与经纬度添加进去
			if (takeEditText.isShown() && !TextUtils.isEmpty(takeEditText.getText().toString())
					&& !takeEditText.getText().toString().equals(inputAddressText) && takePoi != null) {
				carInfo.takeAddress = takeEditText.getText().toString();
				carInfo.takeLongitude = takePoi.longitude;
				carInfo.takeLatitude = takePoi.latitude;
			}
			// 还车地址已填写时，将上门还车的地址与经纬度添加进去
			if (returnEditText.isShown() && !TextUtils.isEmpty(returnEditText.getText().toString())
					&& !returnEditText.getText().toString().equals(inputAddressText) && returnPoi != null) {
				carInfo.returnAddress = returnEditText.getText().toString();
				carInfo.returnLongitude = returnPoi.longitude;
				carInfo.returnLatitude = returnPoi.latitude;
			}
			// The door flags, city types and mode flags go into the order, so that a history entry
			// can rebuild the layout in onNewIntent.
			BookingDetail order = new BookingDetail();
			order.priceDetail = carInfo;
			order.takeDoorService = takeInfo.doorService;
			order.returnDoorService = returnInfo.doorService;
			order.takeCityType = takeInfo.cityType;
			order.returnCityType = returnInfo.cityType;
			order.takeAddressEnabled = takeEnabled;
			order.returnAddressEnabled = returnEnabled;
			submitOrder(order);
			// The order is saved to history right after submitOrder returns.
			saveHistory(order);
		}
	}
	
	public void submitOrder(BookingDetail order) {
		// Passes 3 when the app reports a logged-in user and 2 otherwise. The listener is attached
		// after submit is called.
		OrderSubmitter submitter = new OrderSubmitter(this);
		if (ZuCheApp.getInstance().isLoggedIn()) {
			submitter.submit(order, 3);
		} else {
			submitter.submit(order, 2);
		}
		submitter.setListener(new OrderSubmitCallback(this, order));
	}
	
	protected void showNoticeDialog(String notice, final BookingDetail order) {
		// Close only dismisses the dialog. Continue dismisses it and submits the same order again
		// through submitOrder.
		CustomDialog.Builder builder = new CustomDialog.Builder(context);
		builder.setMessage("温馨提示");
		builder.setTitle(notice);
		builder.setNegativeButton("关闭", new NegativeClickListener(this));
		builder.setPositiveButton("继续", new PositiveClickListener(this, order));
		builder.create().show();
	}
	
	final void showDatePicker(String dateType) {
		// One widget per date type is cached. If it is still attached, it is removed by its tag
		// before being set up and attached again.
		DateWheelWidget picker = dateWidgets.get(dateType);
		if (picker == null) {
			Bundle args = new Bundle();
			args.putString("tag", "date_spinner");
			picker = ((DateWheelWidget) Fragment.instantiate(context, DateWheelWidget.class.getName(), args));
			dateWidgets.put(dateType, picker);
		}
		if (picker.isAdded()) {
			removeFragment("date_spinner");
		}
		if (dateType.equals("take_date_type")) {
			picker.setTitle(getResources().getString(R.string.take_car_time_text));
			Calendar cal = (Calendar) app.getServerCalendar().clone();
			SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			// In door mode, the earliest take time is the server time pushed by TIME_OFFSET hours
			// (default 4) within 08:00-20:00. For example, at 15:00 the current time is used with
			// a 240-minute offset. At 18:00 the start is 08:00 the next day with a 120-minute
			// offset, because 2 of the 4 hours are left after 20:00.
			int timeOffset = PreferenceUtils.getInt("TIME_OFFSET", 4);
			if (takeEnabled == true) {
				int hour = cal.get(Calendar.HOUR_OF_DAY);
				if (hour <= 8) {
					cal.set(Calendar.HOUR_OF_DAY, 8);
					cal.set(Calendar.MINUTE, 0);
					picker.setMinuteOffset(timeOffset * 60);
				} else if ((hour > 8) && (hour < 20 - timeOffset)) {
					picker.setMinuteOffset(timeOffset * 60);
				} else if (hour >= 20) {
					// 20点以后从次日8点开始可选
					cal.add(Calendar.DAY_OF_YEAR, 1);
					cal.set(Calendar.HOUR_OF_DAY, 8);
					cal.set(Calendar.MINUTE, 0);
					picker.setCalendar(cal);
					picker.setMinuteOffset(timeOffset * 60);
				} else if (hour < 20) {
					// 剩余的延迟时间顺延到次日8点之后
					cal.set(Calendar.DAY_OF_YEAR, cal.get(Calendar.DAY_OF_YEAR) + 1);
					cal.set(Calendar.HOUR_OF_DAY, 8);
					takeDate = cal.getTime();
					picker.setCalendar(cal);
					int minuteOffset = (timeOffset - (20 - hour)) * 60;
					picker.setMinuteOffset(minuteOffset);
					
				}
				Log.e("zhangsan", "takeCarflag:" + cal.getTime().toLocaleString());
				// The door-mode window uses hours 08:00-20:00 and app.refreshInterval + 1 days.
				// Store mode uses the take store's hours with the same day count.
				picker.setRange(f.format(cal.getTime()), "08:00-20:00", app.refreshInterval + 1,
						"yyyy-MM-dd HH:mm");
			} else {
				Log.e("zhangsan", cal.getTime().toLocaleString());
				picker.setRange(f.format(cal.getTime()), carInfo.takeOpenTime + "-" + carInfo.takeCloseTime, app.refreshInterval + 1,
						"yyyy-MM-dd HH:mm");
			}
			picker.setSelectedDate(takeDate);
		} else if (dateType.equals("return_date_type")) {
			picker.setTitle(getResources().getString(R.string.return_car_time_text));
			// The return range starts 30 minutes before takeDate.
			Calendar cal = Calendar.getInstance();
			cal.setTime(takeDate);
			picker.setCalendar(cal);
			cal.add(Calendar.MINUTE, -30);
			int min = cal.get(Calendar.MINUTE);
			SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			if (returnEnabled == true) {
				picker.setRange(f.format(cal.getTime()), "08:00-20:00", app.defaultTimeout + 1,
						"yyyy-MM-dd HH:mm");
			} else {
				int moth = takeDate.getMonth() + 1;
				int day = takeDate.getDate();
				int rangeDays = app.defaultTimeout + 1;
				Calendar cal2_a = Calendar.getInstance();
				Calendar cal_a = Calendar.getInstance();
				cal_a.add(Calendar.MONTH, 1);
				int day2 = cal2_a.get(Calendar.DAY_OF_MONTH);
				Log.e("zhangsan", cal2_a.getTime().toLocaleString());
				Calendar cal1_a = Calendar.getInstance();
				cal1_a.add(Calendar.MONTH, 1);
				cal1_a.add(Calendar.DAY_OF_MONTH, 89);
				int month = cal2_a.get(Calendar.MONTH) + 1;
				Calendar take_calendar = Calendar.getInstance();
				take_calendar.setTime(takeDate);
				
				// 取车时间超过一个月后，可选天数截止到一个月后再加89天
				if (take_calendar.after(cal_a)) {
					Log.e("zhangsan", "month1:" + cal_a.getTime().toLocaleString());
					Log.e("zhangsan", "take_calendar" + take_calendar.getTime().toLocaleString());
					long lastGetTima = cal1_a.getTimeInMillis();
					long longTime = lastGetTima - takeDate.getTime();
					Double dayTake = new Double(longTime / (1000 * 60 * 60 * 24));
					rangeDays = dayTake.intValue() + 1;
				}
				picker.setRange(f.format(cal.getTime()), carInfo.returnOpenTime + "-" + carInfo.returnCloseTime, rangeDays, "yyyy-MM-dd HH:mm");
			}
			picker.setSelectedDate(returnDate);
		}
		// The handler is told which date type was picked, so one handler class serves both
		// pickers.
		picker.setListener(new DatePickerHandler(this, dateType));
		attachFragment("date_spinner", -1, picker);
	}
	
	private void fetchCarStock(String dept_type) {
		String takeDept = "";
		String returnDept = "";
		boolean takeDept_type = false;
		// Asks for stock only when a side is in door mode. The take city id is always sent, the
		// return city id only in return door mode, and takeFlag says whether the take side is in
		// door mode. Otherwise the banner is only rolled or hidden, depending on whether the
		// cities differ.
		if (takeEnabled || returnEnabled) {
			takeDept = takeInfo.cityId + "";
			takeDept_type = takeEnabled;
			if (takeDept_type) {
				takeFlag = "1";
			} else {
				takeFlag = "0";
			}
			returnDept = returnEnabled ? returnInfo.cityId + "" : "";
			ContactDetailTask task = new ContactDetailTask(context);
			task.setShowDialog(false);
			task.request(takeDept, returnDept, takeFlag);
			task.setCallback(new CarStockCallback(this, task));
		} else {
			if (!carInfo.takeCityId.equals(carInfo.returnCityId)) {
				animateWarnSwap();
			} else {
				hideWarnLayout();
			}
		}
	}
	
	private void checkStoreAvailability(int range) {
		boolean takeDept_type = takeEnabled;
		boolean returnDept_type = returnEnabled;
		// Runs only with both sides in store mode in the same city with different stores. Empty
		// ids show a toast and stop. The ids are parsed with Integer.valueOf, so they must be
		// numeric.
		if (!takeDept_type && !returnDept_type && (carInfo.takeCityId.equals(carInfo.returnCityId) && !carInfo.takeDeptId.equals(carInfo.returnDeptId))) {
			DistancePanel task = new DistancePanel(this);
			if ((TextUtils.isEmpty(carInfo.takeCityId) || TextUtils.isEmpty(carInfo.returnCityId) || TextUtils.isEmpty(carInfo.takeDeptId) || TextUtils
					.isEmpty(carInfo.returnDeptId))) {
				ToastUtil.showText(getApplication(), "门店信息不全，请重新选择！", 0);
				return;
			}
			task.updateBounds(Integer.valueOf(carInfo.takeCityId).intValue(), Integer.valueOf(carInfo.returnCityId).intValue(), Integer
					.valueOf(carInfo.takeDeptId).intValue(), Integer.valueOf(carInfo.returnDeptId).intValue(), range);
			task.setShowDialog(false);
			task.setCallback(new StockCheckCallback(this, task));
		}
	}
	
	/**
	 * 
	 * 初始化箭头状态
	 */
	public void setUpDownArrow(ImageView imageView, boolean bulb) {
		if (bulb == true) {
			imageView.setImageResource(R.drawable.up_icon);
		} else {
			imageView.setImageResource(R.drawable.down_icon);
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes the key-1000 callback added in onCreate and dismisses the dropdown before the
		// window goes away.
		app.removeCallbacks(false, 1000);
		ToastUtil.cancel();
		
		if (dropdownPopup != null) {
			dropdownPopup.dismiss();
			dropdownPopup = null;
		}
	}
	
	private void saveHistory(BookingDetail order) {
		List<BookingDetail> bookingList = new ArrayList<BookingDetail>();
		// Keeps a JSON array of orders under HistoryRecord, newest first, capped at 10. An order
		// already in the list (by equals) is moved to the front. A new order is put in front, and
		// when the list already holds 10, the last entry is dropped first.
		String res = PreferenceUtils.getString("HistoryRecord", "");
		// When JSON.parse of the stored text gives null, a fresh one-element list is written.
		if (JSON.parse(res) == null) {
			bookingList.add(order);
			String zcHis = JSON.toJSONString(bookingList);
			JSON.parse(zcHis);
			PreferenceUtils.putString("HistoryRecord", zcHis);
		} else {
			List<BookingDetail> list = JSON.parseArray(res, BookingDetail.class);
			// 最多保留10条记录，最新的放在最前
			if (!list.contains(order)) {
				if (list.size() < 10) {
				} else {
					list.remove((list.size() - 1));
				}
				list.add(0, order);
			} else {
				if (list.size() < 10) {
					list.remove(list.indexOf(order));
					list.add(0, order);
				} else {
					list.remove(list.indexOf(order));
					list.remove((list.size() - 1));
					list.add(0, order);
				}
			}
			String zcHis = JSON.toJSONString(list);
			PreferenceUtils.putString("HistoryRecord", zcHis);
		}
		
	}
	
	/*********************************************** 数据刷新 **********************************************************/
	private void queryPrice() {
		// Sets up a task with the take and return city ids and no dialog. StoreCountCallback
		// stores the returned hint text and URL on the activity and posts ShowMessageRunnable to
		// its handler. Called after most form changes and from VersionCheckCallback.
		SmsCode task = new SmsCode(context);
		task.setShowDialog(false);
		task.setRange(2, takeInfo.cityId, returnInfo.cityId);
		task.setCallback(new StoreCountCallback(this, task));
		
	}
	
	/**
	 * Holds the activity through ContextHolder. onSuccess does nothing when the activity is gone
	 * or data is null, and onError does nothing.
	 */
	static final class StoreCountCallback implements StatusListener {
		private ContextHolder contextHolder;
		private SmsCode smsCode;
		
		static {
			// 通过 ELibrary 初始化本类
			ELibrary.getLibrary().i1("MjQ4MQ==");
		}
		
		public StoreCountCallback(ShortleaseMainActivity activity, SmsCode codeStore) {
			contextHolder = new ContextHolder(activity);
			smsCode = codeStore;
		}
		
		@Override
		public void onSuccess(Object data) {
			ShortleaseMainActivity activity = (ShortleaseMainActivity) contextHolder.getContext();
			// A null result means nothing was sent (no network).
			if (activity == null || data == null) return;
			// The hint and URL are set before the runnable is posted, so it can read them from the
			// activity.
			setHintInfo(activity, smsCode.getHint());
			setHintUrl(activity, smsCode.getHintUrl());
			activity.handler.post(new ShowMessageRunnable(this, activity));
		}
		
		@Override
		public void onError(Object data) {
		}
		
	}
	
	/**
	 * Result of checkStoreAvailability. On success with data it posts PriceUpdateRunnable, and
	 * errors are ignored.
	 */
	static final class StockCheckCallback implements StatusListener {
		private ContextHolder contextHolder;
		DistancePanel panel;
		
		static {
			// 通过 ELibrary 初始化本类
			ELibrary.getLibrary().i1("MjQ4Mg==");
		}
		
		public StockCheckCallback(ShortleaseMainActivity activity, DistancePanel panel) {
			contextHolder = new ContextHolder(activity);
			this.panel = panel;
		}
		
		@Override
		public void onSuccess(Object data) {
			ShortleaseMainActivity activity = (ShortleaseMainActivity) contextHolder.getContext();
			if (activity == null || data == null) return;
			activity.handler.post(new PriceUpdateRunnable(this, activity));
		}
		
		@Override
		public void onError(Object data) {
			
		}
	}
	
	/**
	 * Result of fetchCarStock. Success with data posts CarInfoRunnable. An error posts
	 * ErrorHandleRunnable with the task's message, whatever data it carries.
	 */
	static final class CarStockCallback implements StatusListener {
		private ContextHolder contextHolder;
		ContactDetailTask contactTask;
		
		static {
			// 通过 ELibrary 初始化本类
			ELibrary.getLibrary().i1("MjQ4Mw==");
		}
		
		public CarStockCallback(ShortleaseMainActivity activity, ContactDetailTask task) {
			contextHolder = new ContextHolder(activity);
			contactTask = task;
		}
		
		@Override
		public void onSuccess(Object data) {
			ShortleaseMainActivity activity = (ShortleaseMainActivity) contextHolder.getContext();
			if (activity == null || data == null) return;
			activity.handler.post(new CarInfoRunnable(this, activity));
		}
		
		@Override
		public void onError(Object data) {
			ShortleaseMainActivity activity = (ShortleaseMainActivity) contextHolder.getContext();
			if (activity == null) return;
			activity.handler.post(new ErrorHandleRunnable(this, activity, contactTask.getMessage()));
		}
	}
	
	/**
	 * Keeps the submitted order so that a successful reply can open VehicletListActivity with it
	 * as order_info.
	 */
	private static final class OrderSubmitCallback implements StatusListener {
		private ContextHolder contextHolder;
		private BookingDetail booking;
		
		static {
			// 通过 ELibrary 初始化本类
			ELibrary.getLibrary().i1("MjQ4NA==");
		}
		
		public OrderSubmitCallback(ShortleaseMainActivity activity, BookingDetail booking) {
			contextHolder = new ContextHolder(activity);
			this.booking = booking;
		}
		
		/** The server accepted the booking: the car list for it. */
		@Override
		public void onSuccess(Object data) {
			ShortleaseMainActivity activity = (ShortleaseMainActivity) contextHolder.getContext();
			if (activity == null || data == null) return;
			Intent intent = new Intent(activity, VehicletListActivity.class);
			intent.putExtra("order_info", booking);
			activity.startActivity(intent);
		}
		
		/** A refused booking: the server's message was shown by the request. */
		@Override
		public void onError(Object data) {
		}
	}

	/**
	 * Run under key 1000 when the confirmation closes or an order went through (PrepayOrderSuccessActivity):
	 * the form asks the server for its city's activity hint again.
	 */
	static final class VersionCheckCallback implements ActionCallback {
		private ContextHolder contextHolder;
		
		VersionCheckCallback(ShortleaseMainActivity activity) {
			contextHolder = new ContextHolder(activity);
		}
		
		@Override
		public void execute() {
			// Does nothing for a released or finishing activity, and otherwise reruns queryPrice.
			ShortleaseMainActivity activity = (ShortleaseMainActivity) contextHolder.getContext();
			if (activity != null && !activity.isFinishing()) activity.queryPrice();
		}
	}
	
	static final class GuideCloseClickListener implements View.OnClickListener {
		final ShortleaseMainActivity activity;
		
		GuideCloseClickListener(ShortleaseMainActivity activity) {
			this.activity = activity;
		}
		
		@Override
		public void onClick(View v) {
			// Closing the guide only hides it. The first-run flag was already cleared in
			// initGuide.
			getGuideLayout(activity).setVisibility(View.GONE);
		}
	}
	
	/** Restores the banner when the take/return popup closes. */
	static final class WarnPopupListener implements PopupWindow.OnDismissListener {
		final ShortleaseMainActivity activity;
		
		WarnPopupListener(ShortleaseMainActivity activity) {
			this.activity = activity;
		}
		
		@Override
		public void onDismiss() {
			// Uses activity.warnPopup, which the banner click assigns before setting this
			// listener.
			activity.warnPopup.setImage(activity, activity.pullButton, false);
			activity.warnShowView.setBackgroundResource(R.drawable.common_rectangle_fdfce7_bg);
			activity.updateWarnText();
		}
	}
	
	/** The title's lease-type menu: short lease (this screen) or long lease. */
	static final class DropdownPopup extends PopupWindow implements View.OnClickListener {
		/**
		 * One TextView per entry of R.array.shortlease_dropdown, tagged with its index.
		 */
		private final LinearLayout items;
		private ShortLeaseCallbacks.IndexListener listener;
		
		DropdownPopup(Context context) {
			super(context);
			items = new LinearLayout(context);
			items.setOrientation(LinearLayout.VERTICAL);
			items.setBackgroundColor(Color.WHITE);
			String[] names = context.getResources().getStringArray(R.array.shortlease_dropdown);
			for (int i = 0; i < names.length; i++) {
				TextView item = new TextView(context);
				item.setText(names[i]);
				item.setTag(i);
				item.setOnClickListener(this);
				items.addView(item);
			}
			setContentView(items);
			setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
			setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
			setFocusable(true);
		}
		
		void setListener(ShortLeaseCallbacks.IndexListener listener) {
			this.listener = listener;
		}
		
		@Override
		public void onClick(View v) {
			// The tag holds the item's index. setListener must be called before any item is
			// tapped.
			listener.onSelect((Integer) v.getTag());
		}
	}
	
	static final class DropdownListener implements ShortLeaseCallbacks.IndexListener {
		final ShortleaseMainActivity activity;
		
		DropdownListener(ShortleaseMainActivity activity) {
			this.activity = activity;
		}
		
		@Override
		public void onSelect(int index) {
			// Index 1 opens the long-lease screen. Any other index only closes the menu.
			getDropdownPopup(activity).dismiss();
			if (index == 1) {
				activity.startActivity(new Intent(activity, ActivityLongLeaseMain.class));
			}
		}
	}
	
	static final class DropdownDismissListener implements PopupWindow.OnDismissListener {
		final ShortleaseMainActivity activity;
		
		DropdownDismissListener(ShortleaseMainActivity activity) {
			this.activity = activity;
		}
		
		@Override
		public void onDismiss() {
			// Points the title arrow back down whenever the menu closes, including a second title
			// tap.
			activity.setChooseArrow(getArrowImage(activity), false);
		}
	}
	
	static final class NegativeClickListener implements DialogInterface.OnClickListener {
		final ShortleaseMainActivity activity;
		
		NegativeClickListener(ShortleaseMainActivity activity) {
			this.activity = activity;
		}
		
		@Override
		public void onClick(DialogInterface dialog, int which) {
			dialog.dismiss();
		}
	}
	
	/** "继续" on the notice dialog goes on with the booking. */
	static final class PositiveClickListener implements DialogInterface.OnClickListener {
		final ShortleaseMainActivity activity;
		final BookingDetail order;
		
		PositiveClickListener(ShortleaseMainActivity activity, BookingDetail order) {
			this.activity = activity;
			this.order = order;
		}
		
		@Override
		public void onClick(DialogInterface dialog, int which) {
			dialog.dismiss();
			activity.submitOrder(order);
		}
	}
}
