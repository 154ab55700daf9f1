/*
 * Package price form shown inside SpecialPriceSetMainActivity, whose public fields info, mode and
 * carInfo it reads and writes. onCreateView binds the views, keeps submit disabled, shows the
 * store label and creates a ReportBinding that delivers itself to onChanged, after which
 * loadPrices asks for the package detail. The "package_detail" reply in onComplete fills the take
 * and return times and the price and enables submit; submit fills carInfo with the one linked
 * store and sends a summary, whose reply opens VehicletListActivity. Tapping the store label opens
 * the store list, and its result replaces priceModel.info and reloads label and price.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.api.DetailTask;
import com.ixratia.binding.report.ReportBinding;
import com.ixratia.binding.report.ReportCallbacks.ReportCallback;
import com.ixratia.contextref.ContextHolder;
import com.ixratia.model.BookingDetail;
import com.ixratia.model.PoiDataInfo;
import com.ixratia.model.SearchTip;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Special price page
 */
public class SpecialPriceFragment extends Fragment implements View.OnClickListener,ReportCallback {
	static {
		ELibrary.getLibrary().i1("MjQ4OA==");
	}
	/**
	 * Set in onAttach by casting the host, so this fragment must be attached to a
	 * SpecialPriceSetMainActivity or the cast throws.
	 */
	SpecialPriceSetMainActivity priceModel;
	
	/**
	 * Assigned only through onChanged, which the ReportBinding constructor in onCreateView must
	 * reach before loadPrices is called there.
	 */
	private ReportBinding priceController;

	SimpleDateFormat parser;
	SimpleDateFormat displayFormat;
	SimpleDateFormat weekFormat;

	/**
	 * Both dates start as the moment the fragment object was constructed, not the moment it is
	 * shown. takeTime starts null.
	 */
	Date startDate = new Date();
	Date endDate = new Date();
	Date takeTime;
	
	private String cityName;
	private PoiDataInfo startPoi = null;
	private PoiDataInfo endPoi = null;

	String priceValue;
	LinearLayout startRow;
	LinearLayout endRow;
	LinearLayout rangeRow;
	LinearLayout timeRow;
	
	TextView takeDateText;
	TextView returnDateText;
	TextView takeTimeHhmm;
	private TextView timeText;
	private TextView noticeText;
    private TextView totalText;
	TextView hintView;
	TextView titleView;
	TextView returnCityText;
	TextView takeAddressText;
	TextView returnAddressText;
	TextView startDateView;
	TextView endDateView;
	TextView startWeekView;
	TextView endWeekView;
	TextView leaseDateText;
	TextView priceText;
	TextView unitText;
	TextView remarkText;
	private TextView tipText;
	public int selectedTab = 2;
	
	private RelativeLayout contentLayout;
	private View lineView;
	private Button submitButton;
	private String startLabel = "";
	private String endLabel = "";
	String startTimeValue = "";
	String endTimeValue = "";
	
	private String cityCode = "";
	
	private ShortLeaseCallbacks.VoidCallback priceCallback;

	private com.ixratia.model.RouteRequest priceBean;
	Date takeDate = new Date();
	Date returnDate = new Date();
	
	private String rangeText = "";
	
	private View rootView;
	
	boolean dateChanged = false;
	// The take/return form and the package period, as the helper tasks read them.
	TextView returnTimeHhmm, takeDeptText, returnDeptText, takeButton, returnButton, rangeView, categoryView;
	LinearLayout takeEditInfo, takeDeptInfo, returnEditInfo, returnDeptInfo;
	String selectDateText = "", selectDeptText = "", hint = "";
	Date selectedStart, selectedEnd;
	boolean priceLoaded;
	/**
	 * Built during field initialization with this fragment, before onAttach or onCreateView have
	 * run.
	 */
	private ShortLeaseCallbacks.IndexListener indexListener = new PickerIndexListener(this);
	
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Stored before onCreateView, which reads priceModel.info for the store label and the
		// first price load.
		priceModel = (SpecialPriceSetMainActivity) context;
	}
	
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Each view creation rebuilds the formatters and rebinds every view field below.
		rootView = inflater.inflate(R.layout.special_price_fragment, container, false);
		parser = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		displayFormat = new SimpleDateFormat("MM月dd日 HH:mm");
		weekFormat = new SimpleDateFormat("E");
		takeDeptText = (TextView) rootView.findViewById(R.id.special_take_dept);
		categoryView = (TextView) rootView.findViewById(R.id.special_category);
		startDateView = (TextView) rootView.findViewById(R.id.special_start_date);
		startWeekView = (TextView) rootView.findViewById(R.id.special_start_week);
		endDateView = (TextView) rootView.findViewById(R.id.special_end_date);
		endWeekView = (TextView) rootView.findViewById(R.id.special_end_week);
		rangeView = (TextView) rootView.findViewById(R.id.special_range);
		priceText = (TextView) rootView.findViewById(R.id.special_price);
		submitButton = (Button) rootView.findViewById(R.id.special_submit);
		submitButton.setOnClickListener(this);
		// Submit stays disabled until a "package_detail" reply arrives in onComplete, so saveDraft
		// cannot run from the button before a price is shown.
		submitButton.setEnabled(false);
		takeDeptText.setOnClickListener(this);
		setCityName("TAKE_DATE");
		// The binding hands itself over through onChanged.
		new ReportBinding(this, new ContextHolder(getActivity()));
		// Must follow the ReportBinding construction above, because loadPrices sends through
		// priceController.
		loadPrices();
		return rootView;
	}
	
	@Override
	public void onHiddenChanged(boolean hidden) {
	}
	
	final void resetDates() {
	}
	
	/**
	 * 尝试加载已保存的价格数据
	 */
	public void loadPrices() {
		// Sends the package city id, the linked store id kept in info.pageNo, and the rent mode,
		// each as a string; a missing store still sends "0" and replies come back through
		// onComplete or onProgress.
		priceController.sendText(this, String.valueOf(priceModel.info.startInfo.cityId), String.valueOf(priceModel.info.pageNo),
				String.valueOf(priceModel.mode));
	}
	
	public void setPriceCallback(ShortLeaseCallbacks.VoidCallback priceCallback) {
		
	}
	
	public void setCityName(String cityName) {
		// The package is taken and returned at the linked store.
		boolean hasStore = priceModel.info.pageNo != 0;
		// A non-zero pageNo means a store is linked, and the label joins the start city name and
		// info.cityName with a space; with pageNo 0 it shows the select_dept text.
		takeDeptText.setText(hasStore ? priceModel.info.startInfo.cityName + " " + priceModel.info.cityName : getString(R.string.select_dept));
	}
	
	/**
	 * 在参数有刷新时，需要进行联网取价 
	 */
	public void refreshFromServer() {
	}
	
	/**
	 * 初始化日期显示
	 */
	protected void handleIntent(Intent date) {
		
	}
	
	/**
	 * 重设置价格数据
	 */
	public void resetPrices() {
	}
	
	/**
	 * 设置价格数据
	 */
	public void setPriceText(String bookingDetail) {
	
	}
	
	/**
	 * 保存草稿
	 */
	public void saveDraft() {
		// Without a linked store there is nothing to book, so an error is shown and no summary is
		// sent.
		if (priceModel.info.pageNo == 0) {
			priceModel.showErrorMessage(getString(R.string.first_sel_take_city_dept));
			return;
		}
		// draft is the activity's own carInfo object, so the values below are written into the
		// host's shared PriceDetail, not a copy.
		com.ixratia.model.PriceDetail draft = priceModel.carInfo;
		// Take and return use the same city and store: city id 21 and pageNo 305 give both city
		// ids "21" and both dept ids "305".
		draft.takeCityId = draft.returnCityId = String.valueOf(priceModel.info.startInfo.cityId);
		draft.takeCityName = draft.returnCityName = priceModel.info.startInfo.cityName;
		draft.takeDeptId = draft.returnDeptId = String.valueOf(priceModel.info.pageNo);
		draft.takeDeptName = draft.returnDeptName = priceModel.info.cityName;
		BookingDetail booking = new BookingDetail();
		booking.priceDetail = draft;
		// The category view's current text travels with the booking as its note.
		booking.note = categoryView.getText().toString();
		// The reply arrives in onComplete under the "summary" key, carrying this booking as
		// reqBean.
		priceController.sendSummary(this, booking);
	} 

	/**
	 * 相关事件处理
	 */
	@Override
	public void onClick(View v) {
		// Both the submit button and the store label use this fragment as listener, so the view id
		// picks the action.
		if (v.getId() == R.id.special_submit) {
			saveDraft();
		} else if (v.getId() == R.id.special_take_dept) {
			// the store list, on the package's city once it has a store, hands the picked store back for this one package store
			Intent intent = new Intent(getActivity(), com.ixratia.activity.store.ActivityStoreList.class).putExtra("dept_type", "TAKE_DEPT_TYPE");
			// Request code 1; city_info is added only when a store is already linked, and
			// onActivityResult does not check the request code.
			startActivityForResult(priceModel.info.pageNo == 0 ? intent : intent.putExtra("city_info", priceModel.info.startInfo), 1);
		}
	}
	
	private void setTabIndex(int tabIndex) {
	}
	
	/**
	 * 当结果返回
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK applies the pick; a cancelled store list leaves info, the label and the
		// price as they were.
		if (resultCode == android.app.Activity.RESULT_OK) {
			// The returned RouteRequest replaces the host's info wholesale, so the city, store and
			// pageNo all come from the store list.
			priceModel.info = (com.ixratia.model.RouteRequest) data.getSerializableExtra("store_info");
			// The label and the price are refreshed from the new info in that order.
			setCityName("TAKE_DATE");
			loadPrices();
		}
	}
	
	/**
	 * 填充价格数据
	 * @param data
	 */
	public void applyPriceInfo(com.ixratia.model.BookingDetail data) {
	}
	
	/**
	 * 分配价格数据到每个类别的对象去.
	 */
	protected void applyPriceInfoForType(String ptype, com.ixratia.model.BookingDetail bookingDetail) {
	}
	
	/**
	 * 分配信息.
	 * @param days
	 */
	public void fillPriceInfo(String days, com.ixratia.model.BookingDetail bookingDetail) {
	}
	
	/**
	 * 验证输入
	 */
	final void validateInput(String price) {
	}
	
	final void showStartDate() {
	}
	
	final void showEndDate() {
	}
	
	final void showTimeRange() {
	}
	
	/**
	 * 处理提交
	 */
	@Override
	public void onChanged(Object obj) {
		// The binding arrives here as an Object and is cast to ReportBinding.
		priceController = (ReportBinding) obj;
	}
	
	@Override
	public void onComplete(String reqKey, Object reqBean, Object reqData) {
		// Replies that arrive after the fragment has left its activity are dropped, since
		// getString and the views need it attached.
		if (getActivity() == null) return;
		// Each reply is routed by its request key; keys other than the two below are ignored.
		if ("package_detail".equals(reqKey)) {
			DetailTask detail = (DetailTask) reqBean;
			SearchTip tip = detail.getDetail();
			// run() is called directly, so the date task finishes on this thread before the times
			// and the price below are set.
			new SpecialPriceDateTask(this, detail).run();
			// The detail's title and address fields carry the take and return times, stored into
			// the host's shared carInfo.
			priceModel.carInfo.takeTime = tip.title;
			priceModel.carInfo.returnTime = tip.address;
			priceValue = String.valueOf(tip.distance);
			priceText.setText(getString(R.string.package_price, priceValue));
			// Only a successful detail sets priceLoaded and enables submit, so a refused request
			// leaves saveDraft unreachable from the button.
			priceLoaded = true;
			submitButton.setEnabled(true);
		} else if ("summary".equals(reqKey)) {
			// The booking was taken: the cars for it, as from the short-lease form.
			startActivity(new Intent(getActivity(), VehicletListActivity.class).putExtra("order_info", (BookingDetail) reqBean));
		}
	}
	
	@Override
	public void onProgress(String reqKey, Object reqBean, Object reqData) {
		// A refused request: the server's message was shown by the request.
		if ("package_detail".equals(reqKey) && getActivity() != null) {
			// Shown only while the fragment is attached; the submit button keeps its earlier
			// state.
			priceText.setText(R.string.package_none);
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	/**
	 * 显示错误信息
	 * @param message
	 */
	private void showError(String message) {
	}
	
	/**
	 * 使用相应的标题文本设置按钮的标记显示
	 * @param toggleView 切换按钮视图
	 * @param isOn 如果为 true，使用标记 Yes，否则使用 No
	 */
	public void setIconState(ImageView toggleView, boolean isOn) {
	}

	/**
	 * 设置天数
	 */
	private void setDayCount(int calendarField) {
	}

	/**
	 * 隐藏input
	 */
	final void hideKeyboard() {
		
	}
	
	/**
	 * 初始化每个Tab的状态和数据
	 * @param priceInfo
	 */
	private void bindPriceInfo(com.ixratia.model.BookingDetail priceInfo) {
	}
}
