/*
 * Shows a short-lease order for confirmation and submits it. onCreate looks up the views and, when
 * the intent extra "order_info" holds a BookingDetail, asks for the order's quote together with
 * the device position. DetailCallback posts a ConfirmOrderBindRunnable onto the activity's
 * handler, and bindOrder fills in the car, times, take and return places, totals, invoice rows and
 * one inflated row per fee item. The confirm button calls submitOrder, which keeps its pending
 * request in orderResult; while that is set, further submits and late binds are blocked until
 * SubmitCallback clears it or posts the reply on. RefreshCallback is registered with the app under
 * key 1000 for the activity's lifetime and finishes this screen when the app runs it.
 */
package com.ixratia.activity.shortlease;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextUtils.TruncateAt;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.api.OrderDetailRequest;
import com.ixratia.api.UserProfileRequest;
import com.ixratia.application.ZuCheApp;
import com.ixratia.base.ActionCallback;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.contextref.ContextHolder;
import com.ixratia.http.StatusListener;
import com.ixratia.image.GlobalImageLoader;
import com.ixratia.activity.store.detail.ActivityStoreDetail;
import com.ixratia.model.BookingDetail;
import com.ixratia.model.RouteRequest;
import com.ixratia.model.CouponInfo;
import com.ixratia.model.CouponInfo.ConfirmOrderOption;
import com.ixratia.model.DriveOrderInfo;
import com.ixratia.utils.ViewHelper;
import com.ixratia.utils.CalneNixEvents;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Acts as the click listener for its own rule, cost, confirm, fee-row and invoice views, and
 * onClick tells them apart by view id.
 */
public class ConfirmOrderActivity extends BaseFragmentActivity implements
		OnClickListener {
	private Button nextButton;// 确认下单按钮
	private TextView costDetailIcon;
	/** 费用展开收起小箭头 **/
	private boolean costExpanded = false;
	private boolean orderLoaded = false;

	private LinearLayout addFeeLayout;
	/**
	 * Holds the order returned by a successful submit; onSubmitSuccess also stores it in
	 * orderInfo.service before forwarding orderInfo to the next screen.
	 */
	private DriveOrderInfo submittedOrder = new DriveOrderInfo();

	/**
	 * Take and return times parsed in bindOrder. They start as the instance's creation time and
	 * keep their previous values if parsing fails.
	 */
	private Date takeDate = new Date();
	private Date returnDate = new Date();
	/**
	 * Indexed by Calendar.DAY_OF_WEEK, which runs from 1 (Sunday) to 7 (Saturday), so slot 0 is an
	 * unused null and, e.g., index 1 gives 星期日.
	 */
	public static String[] weekNames = { null, "星期日", "星期一", "星期二", "星期三",
			"星期四", "星期五", "星期六" };
	private LinearLayout invoiceInfoLayout;// 发票信息
	private LinearLayout modifyRuleLayout;// 修改/取消规则
	private LinearLayout specialInfoLayout;// 特殊信息
	private TextView specialInfoText;
	private RelativeLayout receiptInfoLayout;// 发票条目
	private View viewInvoice;
	private TextView receiptIcon;
	// 订单信息
	private BookingDetail orderInfo;

	/**
	 * Built once so the same instance is added in onCreate. It refers to the activity only through
	 * a WeakReference, so holding the callback does not hold the screen.
	 */
	private ActionCallback refreshCallback = new RefreshCallback(this);
	// 订单详情信息
	private Object orderResult;
	/**
	 * The two state icons of the level-1 fee row that addFeeLayout makes the toggle; onClick swaps
	 * them as the level-2 rows open or close. Both stay null unless the toggle row has level 1.
	 */
	private ImageView tagOpenIcon;
	private ImageView tagClosedIcon;

	private ViewGroup noteSignLayout;// 温馨提示、特别补充布局
	private TextView noteSignText;
	private ImageView noteSignImage;
	private TextView tipsTop;
	private TextView modifyRuleButton;// 取消修改
	private TextView modifyRuleText;
	/**
	 * Copied from the quote in bindOrder and written into modifyRuleText only when the rule
	 * overlay is opened.
	 */
	private String modifyRule;
	/**
	 * Reassigned for each inflated fee row, so after bindOrder it points at the last row's
	 * description view.
	 */
	private TextView feePriceDesc;
	private ScrollView outerScroll;
	private TextView orderNoteText;// 订单备注
	private TextView warnText;
	private TextView downPullButton;// 订单备注下拉按钮

	/**
	 * Numbers level-2 rows as "0", "1" and so on across every row added; any non-null tag marks a
	 * row that the level-1 toggle opens and closes.
	 */
	int feeTagCounter = 0;
	/**
	 * Weekday names cut from the formatted take and return dates, shown after the month and day in
	 * the upper date views.
	 */
	private String takeTimeText;
	private String returnTimeText;
	private TextView titleText;

	private TextView carTitle;// 车名
	private TextView carDesc;// 车描述
	private ImageView carImage;// 车图片
	private ImageView modifyRuleClose;// 修改/取消规则关闭按钮
	private TextView takeCarTime;// 取车时间
	private TextView returnCarTime;// 还车时间

	private TextView takeCarDateId;// 取车日期-上部
	private TextView returnCarDateId;// 还车日期-上部

	private TextView takeCarDeptLabel;
	private TextView takeCarDeptText;

	private TextView returnCarDeptLabel;
	private TextView returnCarDeptText;

	private TextView useCardId;// 使用卡券

	private LinearLayout takeCarLocation;
	private LinearLayout returnCarLocation;
	private ImageView takeLocationIcon;
	private ImageView returnLocationIcon;

	private TextView orderTotalLabel;// 费用内容
	private TextView orderTotalText;
	private TextView leaseDate;

	/**
	 * clearState both looks up the views and starts the quote request; the refresh callback is
	 * registered afterwards under key 1000, the same key that onDestroy removes.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.confirm_order);
		clearState();
		app.addCallback(1000, refreshCallback);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with addCallback(1000, ...) in onCreate.
		app.removeCallbacks(true, 1000);
	}

	/**
	 * 查找组件
	 **/
	public void clearState() {
		titleText = (TextView) findViewById(R.id.base_title);
		outerScroll = (ScrollView) findViewById(R.id.confirm_order_outer_scroll);

		carTitle = (TextView) findViewById(R.id.car_title);
		carDesc = (TextView) findViewById(R.id.car_des);
		carImage = (ImageView) findViewById(R.id.car_image);
		modifyRuleClose = (ImageView) findViewById(R.id.shortlease_modifyrule_close);
		takeCarTime = (TextView) findViewById(R.id.take_car_date_hhmm);
		returnCarTime = (TextView) findViewById(R.id.return_car_date_hhmm);
		takeCarDateId = (TextView) findViewById(R.id.take_car_date_id);
		returnCarDateId = (TextView) findViewById(R.id.return_car_date_id);

		takeCarDeptLabel = (TextView) findViewById(R.id.take_car_dept);
		takeCarDeptText = (TextView) findViewById(R.id.take_car_dept_text);

		returnCarDeptLabel = (TextView) findViewById(R.id.return_car_dept);
		returnCarDeptText = (TextView) findViewById(R.id.return_car_dept_text);

		takeCarLocation = (LinearLayout) findViewById(R.id.get_car_location);
		returnCarLocation = (LinearLayout) findViewById(R.id.return_car_location);
		modifyRuleLayout = (LinearLayout) findViewById(R.id.modify_rule_layout);

		takeLocationIcon = (ImageView) findViewById(R.id.take_location_icon);
		returnLocationIcon = (ImageView) findViewById(R.id.return_location_icon);

		// 温馨提示
		noteSignLayout = (ViewGroup) findViewById(R.id.order_note_sign_layout);
		noteSignText = (TextView) findViewById(R.id.order_note_sign);
		noteSignImage = (ImageView) findViewById(R.id.order_note_sign_img);
		tipsTop = (TextView) findViewById(R.id.tips_top);
		modifyRuleText = (TextView) findViewById(R.id.modify_rule_txt);

		modifyRuleButton = (TextView) findViewById(R.id.shortease_modify_rule);// 我知道了

		// The rule button, its close icon and the overlay itself all go to onClick. The overlay
		// becomes clickable, so taps on it do not reach the views beneath; its id has no case in
		// onClick.
		modifyRuleButton.setOnClickListener(this);// 我知道了
		modifyRuleClose.setOnClickListener(this);
		modifyRuleLayout.setOnClickListener(this);
		/* 特别补充 */
		specialInfoLayout = (LinearLayout) findViewById(R.id.special_info_layout);
		specialInfoText = (TextView) findViewById(R.id.special_info_text);
		warnText = (TextView) findViewById(R.id.warn_text2);
		downPullButton = (TextView) findViewById(R.id.down_pull_btn);
		// This panel uses its own listener class instead of onClick.
		specialInfoLayout
				.setOnClickListener(new ConfirmOrderClickListener(this));

		/* 优惠券、使用卡券 */
		useCardId = (TextView) findViewById(R.id.use_card_id);

		/* 下一步 */
		nextButton = (Button) findViewById(R.id.confirm_bottom_next);

		/* 租期 */
		costDetailIcon = (TextView) findViewById(R.id.cost_drtail_icon);
		leaseDate = (TextView) findViewById(R.id.lease_date);
		orderTotalLabel = (TextView) findViewById(R.id.order_tatal_text);
		orderTotalText = (TextView) findViewById(R.id.order_total);
		addFeeLayout = (LinearLayout) findViewById(R.id.add_fee_layout);
		/* 发票信息 */
		receiptInfoLayout = (RelativeLayout) findViewById(R.id.receipt_info);
		receiptIcon = (TextView) findViewById(R.id.receipt_icon);
		viewInvoice = findViewById(R.id.view_invoice);
		invoiceInfoLayout = (LinearLayout) findViewById(R.id.invoice_info_layout);
		// Opens the invoice detail through onClick; bindOrder hides this layout unless
		// orderInfo.needInvoice is true.
		invoiceInfoLayout.setOnClickListener(this);
		/* 订单备注 */
		orderNoteText = (TextView) findViewById(R.id.order_note);

		/**
		 * 显示标题
		 */
		titleText.setText(getResources().getString(R.string.confirm_order));

		// Everything below depends on this extra. Without it, the confirm and receipt views get no
		// listeners and no quote is requested, so the screen stays as laid out.
		orderInfo = (BookingDetail) getIntent().getSerializableExtra(
				"order_info");

		if (orderInfo != null) {
			receiptIcon.setOnClickListener(this);
			nextButton.setOnClickListener(this);
			// The quote request carries the booking as its contract, and DetailCallback receives
			// the reply.
			OrderDetailRequest odr = new OrderDetailRequest(this);
			odr.setContract(orderInfo);
			// The current longitude goes into code and the latitude into note, as decimal strings
			// (empty while there is no fix yet).
			AMapLocation location = ZuCheApp.getInstance().location;
			odr.code = location == null ? "" : location.getLongitude() + "";
			odr.note = location == null ? "" : location.getLatitude() + "";
			// The callback keeps this request so the bind step can read its result and options
			// later.
			odr.request(new DetailCallback(this, odr));
		}
	}

	/**
	 * Fills the screen from a finished quote request, and returns at once while a submission is
	 * pending in orderResult. Every field is read from detail.items.get(0), so the result must
	 * contain at least one item, and modifyRule, carDesc, the store names and the fee strings must
	 * be non-null.
	 */
	public void bindOrder(OrderDetailRequest detailRequest) {
		if (orderResult != null) {
			return;
		}
		// Shows the content scroll view now that a result is present.
		outerScroll.setVisibility(View.VISIBLE);
		ArrayList<ConfirmOrderOption> options = detailRequest
				.getOptions();
		int subIndex = 0;
		CouponInfo detail = detailRequest.getResult();
		modifyRule = detail.modifyRule;
		// An empty rule hides the button that opens the rule overlay.
		if (modifyRule.length() == 0) {
			modifyRuleButton.setVisibility(View.GONE);
		}
		// A non-empty special info is written to both specialInfoText and warnText.
		if (detail.specialInfo != null && !"".equals(detail.specialInfo)) {
			specialInfoLayout.setVisibility(View.VISIBLE);
			specialInfoText.setText(detail.specialInfo);
			warnText.setText(detail.specialInfo);
		}
		carTitle.setText(detail.items.get(0).carName);
		// Slashes in the description are shown as vertical bars, e.g. "auto/5 seats" becomes
		// "auto|5 seats".
		carDesc.setText(detail.items.get(0).carDesc.replace("/", "|"));

		// Three spaces separate the date from the time, so split(" ") yields the date, two empty
		// strings, the time and the weekday. Index 4 is therefore the EEEE weekday name in the
		// default locale.
		SimpleDateFormat join = new SimpleDateFormat(
				"yyyy年MM月dd日   HH:mm EEEE", Locale.getDefault());
		// Parses the server's take and return strings, which must match yyyy-MM-dd HH:mm with
		// 24-hour hours.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm",
				Locale.getDefault());

		// On a ParseException the dates keep their previous values and the weekday texts are not
		// set.
		try {
			takeDate = format.parse(detail.items.get(0).takeTime);
			returnDate = format.parse(detail.items.get(0).returnTime);
			takeTimeText = join.format(takeDate).split(" ")[4];
			returnTimeText = join.format(returnDate).split(" ")[4];
		} catch (ParseException e) {
			e.printStackTrace();
		}

		System.out.println("服务器时间：" + detail.items.get(0).takeTime + ":"
				+ detail.items.get(0).returnTime);
		System.out.println("parse后：" + takeDate + ":" + returnDate);

		String s1 = join.format(takeDate);
		String s2 = join.format(returnDate);
		System.out.println("format后：" + s1 + ":" + s2);

		String weekOfDate;
		// 获取指定日期转换成星期几
		Calendar cal = Calendar.getInstance();
		cal.setTime(takeDate);
		weekOfDate = getWeekName(cal.get(Calendar.DAY_OF_WEEK));
		String day = cal.get(Calendar.DATE) + "";
		String month = (cal.get(Calendar.MONTH) + 1) + "";
		int year = cal.get(Calendar.YEAR);
		String hour = cal.get(Calendar.HOUR_OF_DAY) + "";
		String minute = cal.get(Calendar.MINUTE) + "";

		// Single-digit parts get a leading zero, e.g. month 3 becomes "03" and minute 5 becomes
		// "05".
		if (month.length() < 2) {
			month = "0" + month;
		}

		if (day.length() < 2) {
			day = "0" + day;
		}

		if (minute.length() < 2) {
			minute = "0" + minute;
		}

		if (hour.length() < 2) {
			hour = "0" + hour;
		}

		// The date view gets the padded month and day joined by "-", then a space and the weekday
		// name; the time view gets "HH:mm".
		takeCarDateId.setText(month + "-" + day + " " + takeTimeText);
		takeCarTime.setText(hour + ":" + minute);

		Log.e("zhangsan", takeDate.toLocaleString() + "星期返回:"
				+ cal.get(Calendar.DAY_OF_WEEK));
		Log.e("zhangsan", year + "年" + month + "月" + day + "日" + weekOfDate
				+ hour + "时" + minute + "分");

		// The same Calendar is reused for the return date, and every part is read again after
		// setTime.
		cal.setTime(returnDate);
		weekOfDate = getWeekName(cal.get(Calendar.DAY_OF_WEEK));
		day = cal.get(Calendar.DATE) + "";
		month = (cal.get(Calendar.MONTH) + 1) + "";
		year = cal.get(Calendar.YEAR);
		hour = cal.get(Calendar.HOUR_OF_DAY) + "";
		minute = cal.get(Calendar.MINUTE) + "";

		if (month.length() < 2) {
			month = "0" + month;
		}

		if (day.length() < 2) {
			day = "0" + day;
		}

		if (minute.length() < 2) {
			minute = "0" + minute;
		}

		if (hour.length() < 2) {
			hour = "0" + hour;
		}

		returnCarDateId.setText(month + "-" + day + " " + returnTimeText);
		returnCarTime.setText(hour + ":" + minute);

		// Loads the first item's car image, passing the default car icon for both placeholder
		// arguments.
		GlobalImageLoader.getInstance().loadUrl(this, detail.items.get(0).carImageUrl,
				R.drawable.default_car_icon, R.drawable.default_car_icon,
				carImage);

		String time = String.valueOf(detail.leaseTerm);

		leaseDate.setText(time);

		// 取
		if (TextUtils.isEmpty(detail.deliveryAddress)) {
			// With no delivery address the car is taken at a store. The label says so, and both
			// the row and its location icon get click listeners that carry takeDeptId.
			takeCarDeptLabel.setText(getString(R.string.take_car_dept_order));

			// When the take and return store names differ, the store name comes before its
			// address; when they are equal, only the address is shown.
			if (!isSameDept(detail)) {
				takeCarDeptText
						.setText(detail.items.get(0).takeDept + " "
								+ detail.items.get(0).takeDeptAddress);
			} else {
				takeCarDeptText.setText(detail.items.get(0).takeDeptAddress);
			}

			takeLocationIcon.setVisibility(View.VISIBLE);

			int placeId = detail.items.get(0).takeDeptId;
			takeCarLocation
					.setOnClickListener(new ConfirmOrderPositionClickListener(
							this, placeId));

			takeLocationIcon
					.setOnClickListener(new ConfirmOrderRemoveClickListener(
							this, placeId));
		} else {

			// A delivery address replaces the store. The label switches, the text is cut to two
			// lines ending in an ellipsis, and no location icon or listener is set.
			takeCarDeptLabel.setText(getString(R.string.delivery_car));

			if (!isSameDept(detail)) {
				takeCarDeptText.setText(detail.items.get(0).takeDept
						+ " " + detail.deliveryAddress);
				takeCarDeptText.setEllipsize(TruncateAt.END);
				takeCarDeptText.setMaxLines(2);
			} else {
				takeCarDeptText.setText(detail.deliveryAddress);
				takeCarDeptText.setEllipsize(TruncateAt.END);
				takeCarDeptText.setMaxLines(2);
			}
		}
		// 还
		if (TextUtils.isEmpty(detail.pickupAddress)) {
			// With no pickup address the car is returned at a store, with the same name-or-address
			// rule as the take side.
			returnCarDeptLabel
					.setText(getString(R.string.return_car_dept_order));

			if (!isSameDept(detail)) {
				returnCarDeptText.setText(detail.items.get(0).returnDept + " "

				+ detail.items.get(0).returnDeptAddress);
			} else {
				returnCarDeptText.setText(detail.items.get(0).returnDeptAddress);
			}

			returnLocationIcon.setVisibility(View.VISIBLE);

			int placeId = detail.items.get(0).returnDeptId;

			// The return row and icon get their own listener classes, both with returnDeptId.
			returnCarLocation
					.setOnClickListener(new ConfirmOrderEditClickListener(this,
							placeId));
			returnLocationIcon
					.setOnClickListener(new ConfirmOrderSelectClickListener(
							this, placeId));

		} else {

			// A pickup address is prefixed with the booking's city name when the stores differ,
			// where the take side uses the store name.
			returnCarDeptLabel.setText(getString(R.string.pick_car));

			if (!isSameDept(detail)) {
				returnCarDeptText.setText(orderInfo.cityInfo.cityName + " "
						+ detail.pickupAddress);
				returnCarDeptText.setEllipsize(TruncateAt.END);
				returnCarDeptText.setMaxLines(2);
			} else {
				returnCarDeptText.setText(detail.pickupAddress);
				returnCarDeptText.setEllipsize(TruncateAt.END);
				returnCarDeptText.setMaxLines(2);
			}

		}

		/* 合计 */
		String orderTotalValue = detail.orderTotal;
		// The "%" in the template is replaced by the total. The whole text takes the price colour,
		// the first character the 28px dimension and the rest the 40px one; e.g. a one-character
		// prefix plus "300" gives a split of 1 and 3 characters.
		String text = getResources().getString(R.string.order_total_number)
				.replace("%", orderTotalValue);
		SpannableString priceSp = new SpannableString(text);
		priceSp.setSpan(
				new ForegroundColorSpan(getResources().getColor(
						R.color.color_price)), 0, priceSp.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		priceSp.setSpan(new AbsoluteSizeSpan(context.getApplicationContext()
				.getResources()
				.getDimensionPixelSize(R.dimen.dd_dimen_28px)), 0, 1,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		priceSp.setSpan(new AbsoluteSizeSpan(context.getApplicationContext()
				.getResources()
				.getDimensionPixelSize(R.dimen.dd_dimen_40px)), 1,
				priceSp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		System.out.println("priceSp" + priceSp);
		Log.d("lisi", priceSp.toString());
		orderTotalLabel.setText(priceSp);

		// needPayAmount is parsed with Integer.valueOf, so a non-empty value must be a whole
		// number. A value above zero is shown as the amount still to pay.
		if (!TextUtils.isEmpty(detail.needPayAmount)
				&& (Integer.valueOf(detail.needPayAmount)).intValue() > 0) {
			String total = detail.needPayAmount;
			text = getString(R.string.need_pay_amount_confirm_order)
					.replace("%", total);
			SpannableString ssp = new SpannableString(text);
			// Offsets count into the filled template: colour from index 4, 28px for indexes 4 and
			// 5, and 54px from 6 to the end. The template's text before "%" therefore decides
			// which characters get which size.
			ssp.setSpan(
					new ForegroundColorSpan(getResources().getColor(
							R.color.color_price)), 4, ssp.length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			ssp.setSpan(new AbsoluteSizeSpan(context.getApplicationContext()
					.getResources()
					.getDimensionPixelSize(R.dimen.dd_dimen_28px)), 4, 6,
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			ssp.setSpan(new AbsoluteSizeSpan(context.getApplicationContext()
					.getResources()
					.getDimensionPixelSize(R.dimen.dd_dimen_54px)), 6,
					ssp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

			System.out.println(ssp);
			orderTotalText.setText(ssp);
		} else if (TextUtils.isEmpty(detail.needPayAmount)
				|| (Integer.valueOf(detail.needPayAmount)).intValue() == 0) {
			// With nothing left to pay (empty or zero), the order total is shown instead: colour
			// from index 5, index 5 at 28px, the rest at 54px. A negative amount matches neither
			// branch and leaves orderTotalText unchanged.
			String allTotal = detail.orderTotal;
			text = getResources().getString(R.string.order_total_text)
					.replace("%", allTotal);
			SpannableString ssp = new SpannableString(text);
			ssp.setSpan(
					new ForegroundColorSpan(getResources().getColor(
							R.color.color_price)), 5, ssp.length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			ssp.setSpan(new AbsoluteSizeSpan(context.getApplicationContext()
					.getResources()
					.getDimensionPixelSize(R.dimen.dd_dimen_28px)), 5, 6,
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			ssp.setSpan(new AbsoluteSizeSpan(context.getApplicationContext()
					.getResources()
					.getDimensionPixelSize(R.dimen.dd_dimen_54px)), 6,
					ssp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			orderTotalText.setText(ssp);
		}

		/* 发票信息 */
		if (orderInfo.needInvoice == true) {
			// The invoice entry, its divider and the detail link are shown or hidden together by
			// orderInfo.needInvoice.
			receiptInfoLayout.setVisibility(View.VISIBLE);
			viewInvoice.setVisibility(View.VISIBLE);
			invoiceInfoLayout.setVisibility(View.VISIBLE);
		} else {
			receiptInfoLayout.setVisibility(View.GONE);
			viewInvoice.setVisibility(View.GONE);
			invoiceInfoLayout.setVisibility(View.GONE);
		}

		// Only the row at this index is built with the toggle. E.g. fee levels 1, 1, 2, 2 give
		// index 1, so the second level-1 row opens and closes every level-2 row.
		subIndex = findFeeSplitIndex(options);
		int i = 0;
		// Rows are appended in list order, so the children of addFeeLayout match options by index.
		while (i < options.size()) {
			ConfirmOrderOption order = options.get(i);
			if (subIndex == i) {
				addFeeLayout(order, true);
			} else {
				addFeeLayout(order, false);
			}
			i++;
		}

		/* 温馨提示 */
		if (detail.noteSignType == 1) {
			// Types 1 and 2 show the note with different icons. Type 0 hides the layout only when
			// its text is empty, and any other type leaves the layout as it was.
			noteSignLayout.setVisibility(View.VISIBLE);
			noteSignImage.setImageResource(R.drawable.shortlease_tishi);
			noteSignText.setText(detail.noteSignText);

		} else if (detail.noteSignType == 2) {
			noteSignLayout.setVisibility(View.VISIBLE);
			noteSignImage.setImageResource(R.drawable.shortlease_hui);
			noteSignText.setText(detail.noteSignText);

		} else if (detail.noteSignType == 0) {
			if (detail.noteSignText.length() == 0) {
				noteSignLayout.setVisibility(View.GONE);
			}
		}

		/* 默认费用展开 */
		costExpanded = true;

		// With a note, its text appears under the tips title. Without one, the note view is hidden
		// and the title is still made visible.
		if (!TextUtils.isEmpty(detail.orderNote)) {
			orderNoteText.setText(detail.orderNote);
			tipsTop.setText(getString(R.string.custom_dialog_title));
		} else {
			orderNoteText.setVisibility(View.GONE);
			tipsTop.setVisibility(View.VISIBLE);
			tipsTop.setText(getString(R.string.custom_dialog_title));
		}

		/** 隐藏动画加载布局 **/
		ViewHelper.hide(findViewById(R.id.animation_layout));

	}

	/**
	 * Returns the index just before the first level-2 fee, or 0 when the first fee is level 2 or
	 * there is none. E.g. levels 1, 2, 2 give 0, levels 1, 1, 1, 2 give 2, and levels 1, 1 give 0.
	 */
	private int findFeeSplitIndex(ArrayList<ConfirmOrderOption> fees) {
		for (int i = 0; i < fees.size(); i++) {
			if (fees.get(i).level == 2) {

				return i == 0 ? 0 : i - 1;
			}
		}

		return 0;
	}

	/**
	 * Inflates one fee row, appends it to addFeeLayout and fills in its title, amount and price
	 * description. Level 1 and any unknown level use the level-1 views, and level 2 uses the
	 * level-2 views. isAddTag makes a level-1 row the toggle for the level-2 rows. The amount and
	 * description strings in model are changed in place.
	 */
	private void addFeeLayout(ConfirmOrderOption model, boolean isAddTag) {
		View childView = LayoutInflater.from(this).inflate(
				R.layout.zidriving_order_detail_fee, null);

		addFeeLayout.addView(childView);
		// Also covers an empty amount, which leaves the template filled with an empty string.
		String feeR1 = getString(R.string.order_total_number).replace("%",
				model.amount);

		if (!model.amount.equals("")) {
			// replace removes every "-", not just the first. E.g. "-30" becomes "30", and feeR1
			// becomes "-" followed by the filled template.
			if (model.amount.startsWith("-")) {
				model.amount = model.amount.replace("-", "");
				feeR1 = "-"
						+ getString(R.string.order_total_number).replace("%",
								model.amount);
			} else {
				feeR1 = getString(R.string.order_total_number).replace("%",
						model.amount);
			}
		}

		SpannableString ssp = new SpannableString(feeR1);

		// An empty description defaults to four spaces, so the right-hand text is never blank.
		String feeR2 = "    ";

		if (!model.priceDesc.equals("")) {
			if (model.priceDesc.startsWith("-")) {
				model.priceDesc = model.priceDesc.replace("-", "");
				// E.g. "-20" becomes "-¥20", and "20" becomes "¥20".
				feeR2 = "-¥" + model.priceDesc;
			} else {
				feeR2 = "¥" + model.priceDesc;
			}
		}

		SpannableString sspRight = new SpannableString(feeR2);

		TextView txt = null;
		TextView txtRight = null;
		View view = null;
		boolean isLevel2 = false;

		// Each case picks the views of its row variant and sets sizes. A leading "-" puts the
		// first two characters at 28px, otherwise only the first; the rest of the amount is 40px
		// for level 1 and 32px otherwise. The description after its prefix is always 32px.
		switch (model.level) {
		case 1:
			childView.findViewById(R.id.layout_level1).setVisibility(
					View.VISIBLE);

			txt = (TextView) childView.findViewById(R.id.fee_title_level1);
			txtRight = (TextView) childView.findViewById(R.id.fee_value_level1);

			feePriceDesc = (TextView) childView
					.findViewById(R.id.fee_title_pricedesc1);// 优惠

			view = childView.findViewById(R.id.vertical_line);
			if (feeR1.startsWith("-")) {
				ssp.setSpan(
						new AbsoluteSizeSpan(context.getApplicationContext()
								.getResources().getDimensionPixelSize(
										R.dimen.dd_dimen_28px)), 0, 2,
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				ssp.setSpan(
						new AbsoluteSizeSpan(context.getApplicationContext()
								.getResources().getDimensionPixelSize(
										R.dimen.dd_dimen_40px)), 2,
						ssp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			} else {
				ssp.setSpan(
						new AbsoluteSizeSpan(context.getApplicationContext()
								.getResources().getDimensionPixelSize(
										R.dimen.dd_dimen_28px)), 0, 1,
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				ssp.setSpan(
						new AbsoluteSizeSpan(context.getApplicationContext()
								.getResources().getDimensionPixelSize(
										R.dimen.dd_dimen_40px)), 1,
						ssp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}

			if (!model.priceDesc.equals("")) {

				if (feeR2.startsWith("-")) {
					sspRight.setSpan(
							new AbsoluteSizeSpan(context.getApplicationContext()
									.getResources().getDimensionPixelSize(
											R.dimen.dd_dimen_28px)), 0, 2,
							Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					sspRight.setSpan(
							new AbsoluteSizeSpan(context
									.getApplicationContext().getResources()
									.getDimensionPixelSize(
											R.dimen.dd_dimen_32px)), 2, sspRight.length(),
							Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				} else {
					sspRight.setSpan(
							new AbsoluteSizeSpan(context.getApplicationContext()
									.getResources().getDimensionPixelSize(
											R.dimen.dd_dimen_28px)), 0, 1,
							Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					sspRight.setSpan(
							new AbsoluteSizeSpan(context
									.getApplicationContext().getResources()
									.getDimensionPixelSize(
											R.dimen.dd_dimen_32px)), 1, sspRight.length(),
							Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

				}
			}

			// Only the toggle row becomes clickable, and its click reaches the layout_level1 case
			// of onClick. The closed icon is captured, but its visibility is left as inflated.
			if (isAddTag) {
				View layout = childView
						.findViewById(R.id.layout_level1);
				layout.setOnClickListener(this);

				tagOpenIcon = (ImageView) childView
						.findViewById(R.id.fee_value_tagOpenId);
				tagOpenIcon.setVisibility(View.VISIBLE);

				tagClosedIcon = (ImageView) childView
						.findViewById(R.id.fee_value_tagClosedId);

			}

			break;

		case 2:
			// The level-2 view is not made visible here; onClick looks for its tag when toggling.
			childView.findViewById(R.id.layout_level2).setTag(
					feeTagCounter++ + "");
			txt = (TextView) childView.findViewById(R.id.fee_title_level2);
			txtRight = (TextView) childView.findViewById(R.id.fee_value_level2);

			feePriceDesc = (TextView) childView
					.findViewById(R.id.fee_title_pricedesc2);// 优惠

			view = childView.findViewById(R.id.vertical_line);
			if (feeR1.startsWith("-")) {
				ssp.setSpan(
						new AbsoluteSizeSpan(context.getApplicationContext()
								.getResources().getDimensionPixelSize(
										R.dimen.dd_dimen_28px)), 0, 2,
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				ssp.setSpan(
						new AbsoluteSizeSpan(context.getApplicationContext()
								.getResources().getDimensionPixelSize(
										R.dimen.dd_dimen_32px)), 2,
						ssp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			} else {
				ssp.setSpan(
						new AbsoluteSizeSpan(context.getApplicationContext()
								.getResources().getDimensionPixelSize(
										R.dimen.dd_dimen_28px)), 0, 1,
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				ssp.setSpan(
						new AbsoluteSizeSpan(context.getApplicationContext()
								.getResources().getDimensionPixelSize(
										R.dimen.dd_dimen_32px)), 1,
						ssp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

			}

			if (!model.priceDesc.equals("")) {
				if (feeR2.startsWith("-")) {
					sspRight.setSpan(
							new AbsoluteSizeSpan(context.getApplicationContext()
									.getResources().getDimensionPixelSize(
											R.dimen.dd_dimen_28px)), 0, 2,
							Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					sspRight.setSpan(
							new AbsoluteSizeSpan(context
									.getApplicationContext().getResources()
									.getDimensionPixelSize(
											R.dimen.dd_dimen_32px)), 2, sspRight.length(),
							Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				}

				else {
					sspRight.setSpan(
							new AbsoluteSizeSpan(context.getApplicationContext()
									.getResources().getDimensionPixelSize(
											R.dimen.dd_dimen_28px)), 0, 1,
							Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					sspRight.setSpan(
							new AbsoluteSizeSpan(context
									.getApplicationContext().getResources()
									.getDimensionPixelSize(
											R.dimen.dd_dimen_32px)), 1, sspRight.length(),
							Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
			}
			isLevel2 = true;
			break;

		// Unknown levels render like level 1 but with 32px amounts, and they never become the
		// toggle.
		default:
			childView.findViewById(R.id.layout_level1).setVisibility(
					View.VISIBLE);
			txt = (TextView) childView.findViewById(R.id.fee_title_level1);
			txtRight = (TextView) childView.findViewById(R.id.fee_value_level1);

			feePriceDesc = (TextView) childView
					.findViewById(R.id.fee_title_pricedesc1);// 优惠

			view = childView.findViewById(R.id.vertical_line);
			if (feeR1.startsWith("-")) {
				ssp.setSpan(
						new AbsoluteSizeSpan(context.getApplicationContext()
                                .getResources().getDimensionPixelSize(R.dimen.dd_dimen_28px)),
                        0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				ssp.setSpan(
						new AbsoluteSizeSpan(context.getApplicationContext()
								.getResources().getDimensionPixelSize(
										R.dimen.dd_dimen_32px)), 2,
						ssp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                ssp.setSpan(
                        new AbsoluteSizeSpan(context.getApplicationContext()
                                .getResources().getDimensionPixelSize(
                                        R.dimen.dd_dimen_28px)), 0,
                        1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssp.setSpan(
                        new AbsoluteSizeSpan(context.getApplicationContext()
                                .getResources().getDimensionPixelSize(
                                        R.dimen.dd_dimen_32px)),
                        1, ssp.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            }

			if (!model.priceDesc.equals("")) {
				if (feeR2.startsWith("-")) {
					sspRight.setSpan(
						new AbsoluteSizeSpan(context.getApplicationContext()
                                .getResources().getDimensionPixelSize(R.dimen.dd_dimen_28px)),
                        0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					sspRight.setSpan(
							new AbsoluteSizeSpan(context.getApplicationContext()
                                    .getResources().getDimensionPixelSize(R.dimen.dd_dimen_32px)),
                            2, sspRight.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    sspRight.setSpan(
                        new AbsoluteSizeSpan(context.getApplicationContext()
                                .getResources().getDimensionPixelSize(R.dimen.dd_dimen_28px)),
                        0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sspRight.setSpan(
                            new AbsoluteSizeSpan(context.getApplicationContext()
                                    .getResources().getDimensionPixelSize(R.dimen.dd_dimen_32px)),
                            1, sspRight.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
			break;

		}

		// Level-2 rows always show the description spans. Other rows show a literal "合计" as small
		// 10px plain text instead of the "¥" version built above.
		if (isLevel2) {
			txt.setText(model.title);
			feePriceDesc.setText(sspRight);
		} else {
			if (model.priceDesc.equals("合计")) {
				feePriceDesc.setText(" " + model.priceDesc);
				feePriceDesc
						.setTextSize(TypedValue.COMPLEX_UNIT_PX, context
								.getApplicationContext()
								.getResources()
								.getDimensionPixelSize(
										R.dimen.dd_dimen_10px));
			} else {
				feePriceDesc.setText(sspRight);
			}
			txt.setText(model.title);
		}

		txtRight.setText(ssp);

		// The explain icon appears only when the fee has an explanation, and its listener gets the
		// whole model.
		if (!TextUtils.isEmpty(model.explain)) {
			ImageView iv = (ImageView) childView.findViewById(R.id.iv_explain);
			iv.setVisibility(View.VISIBLE);
			iv.setOnClickListener(new ConfirmOrderOptionClickListener(this,
					model));
		}
	}

	/**
	 * Expects a Calendar.DAY_OF_WEEK value from 1 to 7; e.g. 7 returns 星期六.
	 */
	public String getWeekName(int index) {
		return weekNames[index];
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.shortease_modify_rule:// 我知道了
			// The rule button toggles the overlay. Opening it sets the text first, then plays the
			// entrance animation without fill-after.
			if (modifyRuleLayout.getVisibility() == View.VISIBLE) {
				modifyRuleLayout.setVisibility(View.GONE);
			} else {
				modifyRuleLayout.setVisibility(View.VISIBLE);
				modifyRuleText.setText(modifyRule);
				playAnimation(this, modifyRuleLayout, false,
						R.anim.anim_modify_rule);
			}

			break;
		case R.id.shortlease_modifyrule_close:// 关闭修改/取消规则
			modifyRuleLayout.setVisibility(View.GONE);

			break;

		case R.id.cost_drtail_icon:// 张开费用页面
			// The arrow and the fee list switch together. bindOrder leaves costExpanded true, so
			// the first tap here collapses the list.
			costExpanded = !costExpanded;
			if (costExpanded) {
				costDetailIcon
						.setCompoundDrawablesWithIntrinsicBounds(0, 0,
								R.drawable.shortlease_confirm_price_up2, 0);
				addFeeLayout.setVisibility(View.VISIBLE);
			} else {
				costDetailIcon
						.setCompoundDrawablesWithIntrinsicBounds(0, 0,
								R.drawable.shortlease_confirm_price_down2, 0);
				addFeeLayout.setVisibility(View.GONE);
			}
			break;

		case R.id.confirm_bottom_next:// 确定
			// The notice is shown on every tap, but a new request is made only while orderResult
			// is null, that is, while no submission is waiting.
			showNotice(this, getString(R.string.querentijiao));
			if (orderResult == null) {
				submitOrder();

				// 友盟统计：确认下单事件
				MobclickAgent.onEvent(context, "slOrder");
			}
			break;

		case R.id.layout_level1:
			// Each child of addFeeLayout is cast to RelativeLayout, so the root of every inflated
			// fee row must be one. Every tagged child, i.e. every level-2 row, is flipped on its
			// own, and the icons end in the state of the last row flipped.
			for (int i = 0; i < addFeeLayout.getChildCount(); i++) {
				RelativeLayout layout = (RelativeLayout) addFeeLayout
						.getChildAt(i);
				for (int j = 0; j < layout.getChildCount(); j++) {
					if ((String) layout.getChildAt(j).getTag() != null) {
						RelativeLayout row = (RelativeLayout) layout
								.getChildAt(j);
						if (row.getVisibility() == View.VISIBLE
								&& tagOpenIcon != null && tagClosedIcon != null) {
							row.setVisibility(View.GONE);
							tagOpenIcon.setVisibility(View.VISIBLE);
							tagClosedIcon.setVisibility(View.GONE);
						} else {
							row.setVisibility(View.VISIBLE);
							tagOpenIcon.setVisibility(View.GONE);
							tagClosedIcon.setVisibility(View.VISIBLE);
						}
					}
				}
			}
			break;

		case R.id.invoice_info_layout:
			// Sends the invoice address as separate extras. The address joins province, city and
			// district with no separators, then a space and the street; orderInfo.invoiceAddress
			// must be non-null here.
			Intent intent = new Intent(this, ActivityInvoiceDetail.class);
			intent.putExtra("companyTitle", orderInfo.invoiceAddress.companyTitle);
			intent.putExtra("address", orderInfo.invoiceAddress.province
					+ orderInfo.invoiceAddress.city
					+ orderInfo.invoiceAddress.district + " "
					+ orderInfo.invoiceAddress.street);
			intent.putExtra("zipCode", orderInfo.invoiceAddress.zipCode);
			intent.putExtra("name", orderInfo.invoiceAddress.name);
			intent.putExtra("mobile", orderInfo.invoiceAddress.mobile);
			startActivity(intent);
			break;

		default:
			break;
		}
	}

	@Override
	public void onBackPressed() {
		// Back first closes the rule overlay; the screen goes back only when the overlay is
		// hidden.
		if (modifyRuleLayout.getVisibility() == View.VISIBLE) {
			modifyRuleLayout.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * 提交订单信息
	 **/
	public void submitOrder() {
		// Builds the submit request from the booking, passing getPageName() to setNickname and
		// getTitleText() to setAvatar.
		UserProfileRequest upr = new UserProfileRequest(this);
		upr.setContract(orderInfo);
		upr.setNickname(getPageName());
		upr.setAvatar(getTitleText());
		// Held until the reply: a second tap meanwhile submits nothing.
		orderResult = upr;
		upr.request(new SubmitCallback(this, upr));
	}

	/***
	 * 得到提交订单返回的结果
	 **/
	public void onSubmitSuccess(UserProfileRequest upr) {

		// The submit result is cast to DriveOrderInfo and attached to orderInfo, which is
		// forwarded as "order_info" to the screen chosen by orderType.
		CalneNixEvents.trackEventWithChannel(this, 15);
		submittedOrder = (DriveOrderInfo) upr.getResult();
		orderInfo.service = submittedOrder;
		Intent intent = new Intent();
		intent.putExtra("order_info", orderInfo);

		// Types 0, 1 and 2 each pick a result screen, and only type 1 adds the "type" extra.
		if (submittedOrder.orderType == 0) {
			// 预付费提交成功后界面
			intent.setClass(context, PrepayOrderSuccessActivity.class);
		} else if (submittedOrder.orderType == 1) {
			// 自驾提交成功后界面
			intent.putExtra("type", "SHORT_RENT_SELF");
			intent.setClass(context, ShortRentOrderSubmitActivity.class);
		} else if (submittedOrder.orderType == 2) {
			// 支付成功后界面
			intent.setClass(context, ShortleasePaymentSuccessActivity.class);
		}
		startActivity(intent);

	}

	/** The store of a take or return row (position = its id) in the store detail. */
	void openStore(int deptId) {
		// The store id is passed in the pageNo field of a RouteRequest sent under the "store_info"
		// extra.
		RouteRequest store = new RouteRequest();
		store.pageNo = deptId;
		Intent intent = new Intent(context, ActivityStoreDetail.class);
		intent.putExtra("store_info", store);
		startActivity(intent);
	}

	/**
	 * 判断车行是否相同
	 * **/
	public boolean isSameDept(CouponInfo detail) {
		// Compares the first item's take and return store names with equals, so takeDept must be
		// non-null. Equal names make both place rows show addresses without store names.
		String takeCarDept = detail.items.get(0).takeDept;
		String returnCarDept = detail.items.get(0).returnDept;
		if (takeCarDept.equals(returnCarDept)) {
			return true;
		}
		return false;
	}

	/**
	 * A static class that reaches the activity through a ContextHolder, not as an outer instance.
	 * A null context is treated as the screen being gone.
	 */
	static final class DetailCallback implements StatusListener {
		private ContextHolder activityHolder;
		OrderDetailRequest detailRequest;

		static {
			ELibrary.getLibrary().i1("MjQ2NA==");
		}

		public DetailCallback(ConfirmOrderActivity activity,
				OrderDetailRequest detailRequest) {
			activityHolder = new ContextHolder(activity);
			this.detailRequest = detailRequest;
		}

		@Override
		public void onError(Object json) {
			// the server refused the quote (its message was shown): nothing to confirm
			ConfirmOrderActivity activity = (ConfirmOrderActivity) activityHolder.getContext();
			// With confirm disabled, nothing can be submitted from this screen.
			if (activity != null) activity.nextButton.setEnabled(false);
		}

		@Override
		public void onSuccess(Object json) {
			ConfirmOrderActivity activity = (ConfirmOrderActivity) activityHolder.getContext();
			// A null reply is ignored and the screen stays unbound. Otherwise binding runs later
			// on the activity's handler, through a runnable that carries this callback and its
			// request.
			if (activity == null || json == null) return;
			activity.handler.post(new ConfirmOrderBindRunnable(this, activity));
		}
	}

	/**
	 * Run by the app through the registration under key 1000. A cleared reference or an activity
	 * that is already finishing leaves nothing to close.
	 */
	private static class RefreshCallback implements ActionCallback {
		private WeakReference<ConfirmOrderActivity> activityRef;

		static {
			ELibrary.getLibrary().i1("MjQ2Mw==");
		}

		public RefreshCallback(ConfirmOrderActivity activity) {
			activityRef = new WeakReference<ConfirmOrderActivity>(activity);
		}

		@Override
		public void execute() {
			// the order went through (its result screen is up): this confirmation is done
			ConfirmOrderActivity activity = activityRef.get();
			if (activity != null && !activity.isFinishing()) activity.finish();
		}
	}

	/**
	 * Clears orderResult whenever a reply cannot go further, so the user can tap confirm again.
	 */
	static final class SubmitCallback implements StatusListener {
		private ContextHolder activityHolder;
		UserProfileRequest submitRequest;

		static {
			ELibrary.getLibrary().i1("MjQ2NQ==");
		}

		public SubmitCallback(ConfirmOrderActivity activity,
				UserProfileRequest submitRequest) {
			activityHolder = new ContextHolder(activity);
			this.submitRequest = submitRequest;
		}

		@Override
		public void onError(Object json) {
			// refused (the server's message was shown): the user may submit again
			ConfirmOrderActivity activity = (ConfirmOrderActivity) activityHolder.getContext();
			if (activity != null) activity.orderResult = null;
		}

		@Override
		public void onSuccess(Object json) {
			ConfirmOrderActivity activity = (ConfirmOrderActivity) activityHolder.getContext();
			if (activity == null) return;
			// A null reply also clears orderResult. A real reply is handed to
			// ConfirmOrderDelayRunnable on the handler with orderResult still set, so no second
			// submit can start.
			if (json == null) {
				activity.orderResult = null;
				return;
			}
			activity.handler.post(new ConfirmOrderDelayRunnable(this, activity));
		}
	}

	/**
	 * Loads animId and starts it on view. isFilterAfter sets fillAfter, so false returns the view
	 * to its laid-out state once the animation ends.
	 */
	public void playAnimation(Context context, View view,
			boolean isFilterAfter, int animId) {

		Animation anim = AnimationUtils.loadAnimation(context, animId);
		if (isFilterAfter) {
			anim.setFillAfter(true);
		} else {
			anim.setFillAfter(false);
		}
		view.startAnimation(anim);
	}

}
