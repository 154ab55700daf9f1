/*
 * Year lease tab inside SpecialPriceSetMainActivity. onCreateView binds the views, creates
 * leaseRequest and sets its default start date to tomorrow, wires the listeners, then requests the
 * whole-year plans through Gallery, whose YearLeaseDataListener fills yearLeaseItems. refresh
 * keeps the screen in step with leaseRequest.timeSlot: it resolves the plan index, writes the plan
 * back, enables prev and next by position, sets the car model and updates the amounts. Submit
 * needs at least one plan and the agreement, and then opens ActivityYearLeaseInfo with
 * leaseRequest.
 */
package com.ixratia.activity.shortlease;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.api.Gallery;
import com.ixratia.fragment.DateWheelWidget;
import com.ixratia.base.Listener;
import com.ixratia.controller.yearlease.YearLeaseController;
import com.ixratia.controller.yearlease.YearLeaseRequest.YearLeaseCallback;
import com.ixratia.model.BaseModel;
import com.ixratia.model.BookingInfo;
import com.ixratia.model.CarModelInfo;
import com.ixratia.model.TimeSlot;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Year lease page
 */
public class YearLeaseFragment extends Fragment implements View.OnClickListener, YearLeaseCallback {
	static {
		ELibrary.getLibrary().i1("MjQ5NQ==");
	}
	/**
	 * Set in onAttach by cast, so this fragment must live in a SpecialPriceSetMainActivity.
	 */
	SpecialPriceSetMainActivity parentActivity; //parent activity.
	
	private TextView yearLeaseTitle; 
	private EditText startInput; 
	private EditText endInput;
	
	private TextView yearLeaseValue;
	private TextView yearLeaseTotal;
	private CheckBox agreeCheck;
	
	View rootView;
	TextView dateText;
	TextView carModelText;
	TextView leaseTextView;
	String leaseText = "";
	View footerView;
	

	String cityName;
	
	/**
	 * The year lease being chosen; initViews creates it. The options list below starts null.
	 */
	BookingInfo leaseRequest;

	/**
	 * The whole-year plans from the server; YearLeaseDataListener fills it.
	 */
	ArrayList<TimeSlot> yearLeaseItems = new ArrayList<TimeSlot>();
	private ArrayList<CarModelInfo> yearLeaseOptions;
	private ImageButton prevButton, nextButton;
 
    private YearLeaseController yearLeaseController;
	
	@Override
	public void onAttach(Context activity) {
		super.onAttach(activity);
		// Stored before onCreateView, where the plan request and the date picker use it.
		parentActivity = (SpecialPriceSetMainActivity) activity;
	}
	
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.year_lease_fragment, container, false);
		// Views and leaseRequest must exist before listeners are set and before any plan reply can
		// call refresh.
		initViews();
		// Listeners come after initViews, which found the buttons they attach to.
		initListeners();
		// The plan request goes out last; its listener fills yearLeaseItems.
		loadItems();
		return rootView;
	}
	
	private void initViews() {
		yearLeaseTitle = (TextView) rootView.findViewById(R.id.year_lease_plan);
		prevButton = (ImageButton) rootView.findViewById(R.id.year_lease_prev);
		nextButton = (ImageButton) rootView.findViewById(R.id.year_lease_next);
		carModelText = (TextView) rootView.findViewById(R.id.year_lease_model);
		dateText = (TextView) rootView.findViewById(R.id.year_lease_date);
		yearLeaseValue = (TextView) rootView.findViewById(R.id.year_lease_value);
		yearLeaseTotal = (TextView) rootView.findViewById(R.id.year_lease_total);
		agreeCheck = (CheckBox) rootView.findViewById(R.id.year_lease_agree);
		footerView = rootView.findViewById(R.id.year_lease_submit);
		// Created before the date task and refresh below, which both write into it.
		leaseRequest = new BookingInfo();
		// The lease starts tomorrow unless the user picks another day.
		Calendar start = Calendar.getInstance();
		// Adding one day rolls over month and year, so the last day of a month gives the first of
		// the next.
		start.add(Calendar.DAY_OF_MONTH, 1);
		// Runs on this thread with the same callback class the date picker uses, so the default
		// start date goes the same way as a picked one.
		new DateDisplayTask(new YearLeaseDataCallback(this), start.getTime()).run();
		// Plans are requested only later, by loadItems in onCreateView, so this pass reflects
		// whatever yearLeaseItems holds at this point.
		refresh();
	}

	private int planIndex() {
		// A null or unknown timeSlot gives -1 from indexOf, clamped to 0, so the first plan is
		// taken.
		return Math.max(yearLeaseItems.indexOf(leaseRequest.timeSlot), 0);
	}

	/**
	 * 处理事件
	 */
	private void initListeners() {
		prevButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		dateText.setOnClickListener(this);
		footerView.setOnClickListener(this);
		agreeCheck.setOnCheckedChangeListener(new YearLeaseCheckListener(this));
	}
	
	@Override
	public void onHiddenChanged(boolean isHidden) {
	}
	
	/**
	 * 处理返回事件
	 * @param requestCode 起始请求代码
	 * @param resultCode 结束请求代码
	 * @param data 返回的意图数据
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
	
	private void updateValue() {
		TimeSlot plan = leaseRequest.timeSlot;
		// Reads the current plan, so refresh must have set timeSlot beforehand.
		yearLeaseValue.setText(getString(R.string.year_lease_rent, plan.endHour));
		// The first value uses integer division: startHour 24 gives 2 and 18 gives 1; with endHour
		// 3000 and startHour 24 the second is 72000.
		yearLeaseTotal.setText(getString(R.string.year_lease_total, plan.startHour / 12, plan.endHour * plan.startHour));
	}
	
	/**
	 * 构造列表数据并加载到 静态列表中
	 */
	private void loadItems() {
		Gallery plans = new Gallery(parentActivity);
		// The listener receives the request itself so it can read the plans it returned.
		plans.request(new YearLeaseDataListener(this, plans));
	}
	
	/**
	 * 处理开始租期选择
	 */
	final void showStartPicker() {
		Bundle args = new Bundle();
		args.putString("tag", "date_spinner");
		// Made through Fragment.instantiate with the "date_spinner" tag in its arguments.
		DateWheelWidget picker = (DateWheelWidget) Fragment.instantiate(parentActivity, DateWheelWidget.class.getName(), args);
		picker.setTitle(getString(R.string.lease_pick_start));
		Calendar from = Calendar.getInstance();
		from.add(Calendar.DAY_OF_MONTH, 1);
		// The earliest start is tomorrow, formatted as "yyyy-MM-dd HH:mm".
		picker.setRange(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(from.getTime()), "08:00-20:00", 90, "yyyy-MM-dd");
		picker.setSelectedDate(leaseRequest.date);
		// A new YearLeaseDataCallback for this fragment receives the picked date.
		picker.setListener(new YearLeaseDataCallback(this));
		parentActivity.attachFragment("date_spinner", -1, picker);
	}
	
	/**
	 * 处理结束租期选择
	 */
	final void showEndPicker() {
	}
	
	/**
	 * 构造列表数据并加载到 静态列表中
	 */
	private void loadList(String title, int pageSize, ArrayList<? extends BaseModel> options, Listener parent) {
	}
	
	//验证输入租期是否符合要求
	private void checkInput() {
		// Checks run in order: no plans first, then the agreement, and only then is the info
		// screen opened.
		if (yearLeaseItems.isEmpty()) {
			parentActivity.showErrorMessage(getString(R.string.lease_no_plan));
		} else if (!isAgreed()) {
			parentActivity.showErrorMessage(getString(R.string.lease_need_agree));
		} else {
			// leaseRequest goes to the next screen under "lease_info" with the plan, model and
			// date chosen here.
			startActivity(new Intent(parentActivity, ActivityYearLeaseInfo.class).putExtra("lease_info", leaseRequest));
		}
	}
	
	/**
	 * 根据租期状态改变界面UI状态
	 */
	final void refresh() {
		// With no plans both arrows are disabled and nothing else on the screen is changed.
		if (yearLeaseItems.isEmpty()) {
			yearLeaseTitle.setText(R.string.lease_no_plan);
			prevButton.setEnabled(false);
			nextButton.setEnabled(false);
			return;
		}
		// An unknown or null plan resolves to index 0 here.
		int index = planIndex();
		TimeSlot plan = yearLeaseItems.get(index);
		// Writing the resolved plan back makes an unknown timeSlot become the first plan.
		leaseRequest.timeSlot = plan;
		yearLeaseTitle.setText(plan.startText);
		// With three plans, index 0 disables prev only and index 2 disables next only.
		prevButton.setEnabled(index > 0);
		nextButton.setEnabled(index < yearLeaseItems.size() - 1);
		// An empty endText means the plan names no model, and ResetCarModelTask runs on this
		// thread.
		if (plan.endText.length() == 0) {
			new ResetCarModelTask(this).run();
		} else {
			rootView.findViewById(R.id.long_car_model_layout).setEnabled(true);
			CarModelInfo model = new CarModelInfo();
			model.name = plan.endText;
			// Model ids follow the plan position: index 0 gives 1, index 2 gives 3.
			model.modelId = index + 1;
			leaseRequest.carModel = model;
			carModelText.setText(model.name);
		}
		updateValue();
	}
	
	/**
	 * 重置租期控件
	 */
	private void resetInputs() {
	}

	private boolean isAgreed() {
		return leaseRequest.confirmed;
	}
	
	//处理用户协议点击显示
	private void showAgreement() {
	}
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.year_lease_prev || id == R.id.year_lease_next) {
			// Steps one plan forward or back from the resolved index.
			int index = planIndex() + (id == R.id.year_lease_next ? 1 : -1);
			// Out-of-range steps are ignored, so tapping past either end leaves the chosen plan in
			// place.
			if (index < 0 || index >= yearLeaseItems.size()) return;
			leaseRequest.timeSlot = yearLeaseItems.get(index);
			refresh();
		} else if (id == R.id.year_lease_date) {
			showStartPicker();
		} else if (id == R.id.year_lease_submit) {
			checkInput();
		}
	}
	
	@Override
	public void onProgress(String tag, Object source, Object destination) {
	}
	
	@Override
	public void onComplete(String tag, Object source, Object destination) {
	}
	
	@Override
	public void onSuccess(Object data) {
	}
	
}
