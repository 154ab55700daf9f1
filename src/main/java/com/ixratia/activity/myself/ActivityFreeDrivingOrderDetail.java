/*
 * Shows the details of one rental order. On creation it registers a local receiver for the
 * order-list refresh action, inflates the layout, and runs clearState. clearState binds every
 * view, reads the launch extras and starts a PolicyTask for the order id. bindOrderInfo reads the
 * shared orderInfo field and fills each section: status and payment area, car name, take and
 * return times, store or address lines, fee rows built one by one by addFeeItem, total, invoice
 * and rating. onClick sends taps to the pay center, store detail, comment screen, the fee and
 * invoice toggles, and the cancel and edit dialogs. On destroy, a set orderChanged flag makes it
 * broadcast the refresh action again.
 */
package com.ixratia.activity.myself;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixratia.R;
import com.ixratia.activity.index.ActivityIndex;
import com.ixratia.activity.store.detail.ActivityStoreDetail;
import com.ixratia.api.OrderStatusRequest;
import com.ixratia.api.PolicyTask;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.image.GlobalImageLoader;
import com.ixratia.model.FeeItem;
import com.ixratia.model.Notification;
import com.ixratia.model.OrderInfo;
import com.ixratia.model.RouteRequest;
import com.ixratia.paycenter.ActivityPayCenter;
import com.ixratia.widget.CustomDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the click listener for every view wired in bindViews and for the fee header row. It is
 * also the RatingListener that bindViews hands to the rating bar.
 */
public class ActivityFreeDrivingOrderDetail extends BaseFragmentActivity
		implements View.OnClickListener,ActivitySzRatingBar.RatingListener {
	/**
	 * Indexed directly by Calendar.DAY_OF_WEEK, whose values run from 1 (Sunday) to 7 (Saturday).
	 * Slot 0 is a null placeholder so that those values can be used as indexes without subtracting
	 * one.
	 */
	public static String[] weekNames={null,
		"星期日",
		"星期一",
		"星期二",
		"星期三",
		"星期四",
		"星期五",
		"星期六"
	};
	private TextView fetchCarAddressView;
	private TextView sendCarAddressView;
	private RelativeLayout priceDetailTipLayout; // 收费明细箭头小箭头
	private LinearLayout addFeeLayout; // 添加费用收费明细
	private LinearLayout creditPriceLayout;
	private RelativeLayout orderButtonLayout; // 取消和编辑按钮是否展示

	private TextView invoiceTipArrow; // 展开发票信息
	private TextView invoiceTitleView;
	private TextView invoiceAddressView; // 发票地址
	private TextView invoicePostcodeView; // 邮编
	private TextView invoiceReceiptsView;
	private TextView invoicePhoneView;
	private ImageView takeLocationIcon; // 取车门店图标
	private ImageView returnLocationIcon; // 还车门店图标
	private TextView goCommentView; //前往评价页面
	private LinearLayout invoiceInfoLayout; //发票详情显示布局
	private LinearLayout invoiceTipLayout; //发票小箭头，点击展开发票详情
	private LinearLayout drivingInvoiceLayout; //发票布局
	private ActivityOrderDetailSzRatingBar orderRatingBar; //评分控件
	private RelativeLayout commentLayout; // 评分页面

	/**
	 * Set only in addFeeItem, for the level-one row that findLevelTwoFeeIndex picks. They stay
	 * null until such a row has been inflated, and the layout_level1 branch of onClick swaps them.
	 */
	private ImageView feeTagOpenIcon;
	private ImageView feeTagClosedIcon;
	private ScrollView outerScroll; // 外层Scroll

	/**
	 * Mirrors the visibility of addFeeLayout. bindOrderInfo sets it true when fees exist, and each
	 * tap on price_detail_tip_layout flips it.
	 */
	private boolean feeDetailShown = false; // 收费明细是否显示
	/**
	 * True only when the orderType extra equals "freedrive". In addFeeItem it sends every row down
	 * the title-plus-wait_pay branch, bypassing the priceDesc rules.
	 */
	private boolean freeDriveOrder = false;

	private boolean invoiceExpanded = false; // 发票详情是否显示
	/**
	 * When true at onDestroy, the refresh action is broadcast so that screens listening for it can
	 * reload.
	 */
	boolean orderChanged = false;

    /**
     * Built with this activity. It is registered in onCreate and unregistered in onDestroy, so it
     * lives exactly as long as the activity.
     */
    BroadcastReceiver refreshReceiver = new FreeDrivingOrderDetailReceiver(this);

	/**
	 * Increased once for each level-two fee row, so successive rows get the tags "0", "1", "2" and
	 * so on. onClick finds collapsible rows only by the fact that their tag is non-null.
	 */
	int levelTwoTagCounter = 0;

	/**
	 * Read from the isFromPaySucc extra, false when absent. onBackPressed uses it to decide
	 * whether to jump back to the index screen.
	 */
	private boolean fromPaySuccess = false;

	private TextView totalFeeView; //总计金额
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Listens for the same action string that onDestroy broadcasts.
		LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver,new IntentFilter("com.ixratia.RERESH_ORDER_LIST"));

		setContentView(R.layout.activity_driving_order_detail);

		showToastResource(R.string.myself_order_detail);

		// Must come after setContentView, because bindViews inside it resolves views with
		// findViewById.
		clearState();
	}
    @Override
	protected void onDestroy() {
		LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
		if (orderChanged) {
			LocalBroadcastManager.getInstance(ActivityFreeDrivingOrderDetail.this).sendBroadcast(new Intent("com.ixratia.RERESH_ORDER_LIST"));
		}
		super.onDestroy();
	}

	/**
	 * Order matters: views are bound before the load starts, so whatever the load listener does
	 * with the views finds them already resolved.
	 */
	private void clearState() {
		// layout and control
		bindViews();
		// bundle
		String orderType = getIntent().getStringExtra("orderType");
		fromPaySuccess = getIntent().getBooleanExtra("isFromPaySucc", false);
		// TextUtils.isEmpty guards against a missing extra. Any value other than "freedrive"
		// leaves freeDriveOrder false.
		if(!TextUtils.isEmpty(orderType) && orderType.equals("freedrive")) {
			this.freeDriveOrder = true;
		}
		// 获取订单详情
        String key= getIntent().getStringExtra("id");
		// The order id extra becomes the task keyword. The returned data is handled by the load
		// listener, which receives both the activity and the task.
		PolicyTask policyTask = new PolicyTask(ActivityFreeDrivingOrderDetail.this);
		policyTask.setKeyword(key);
		policyTask.start(new FreeDrivingOrderDetailLoadListener(
				ActivityFreeDrivingOrderDetail.this, policyTask));
	}

	/**
	 * Precondition: bindViews has run and orderInfo holds loaded data. Most optional sections are
	 * only ever made visible here; orderButtonLayout and commentLayout are the only ones this
	 * method hides.
	 */
	final void bindOrderInfo() {
		outerScroll.setVisibility(View.VISIBLE);
		// 图片
        GlobalImageLoader.getInstance().loadUrl(this,orderInfo.carImageUrl,R.drawable.default_car_icon,R.drawable.default_car_icon,carIconView);

		orderNumView.setText(orderInfo.orderNo);
		orderNumberView.setText(orderInfo.orderNo);
		orderStateView.setText(orderInfo.orderState);
		// 是否显示付款区域
		if (getResources().getString(R.string.wait_pay)
				.equals(orderInfo.orderState)) {
			// The payment area appears only when orderState equals the wait_pay string resource
			// exactly, so the state is compared as display text.
			payAccountLayout.setVisibility(View.VISIBLE);
			payAccountTopLine.setVisibility(View.VISIBLE);
		}

		if (getResources().getString(R.string.wait_pay)
				.equals(orderInfo.orderState)) {
			payAccountLayout.setVisibility(View.VISIBLE);
		}

		if (getResources().getString(R.string.wait_pay)
				.equals(orderInfo.orderState)) {
			payStateContainer.setVisibility(View.VISIBLE);
		}

		// showPayState controls the pay-state row on its own, independent of the wait_pay check.
		if (orderInfo.showPayState) {
			payStateLayout.setVisibility(View.VISIBLE);
		}

		// Built by plain string concatenation of a label, the RMB string and creditAmount, with no
		// number formatting.
		creditPriceView.setText(getString(R.string.myself_need_pay_amount_order_over) +getString(R.string.RMB)+ orderInfo.creditAmount);
		orderNeedPriceView.setText(getString(R.string.RMB)+ orderInfo.needPayAmount);

		/**
		 * 显示车型综带为 奥迪A4 | 手动 | 25t | 2009 | 汽油 | 四驱休闲型
		 */
		if (orderInfo.carName.indexOf("/") > 0) {
			// Splits on "/": the first piece is the brand and the rest are joined with "|". For
			// example "A/B/C" gives brand "A" and type "B|C". A name that starts with "/" fails
			// the indexOf test, and both views then show the full name.
			String[] getCarNames = orderInfo.carName.split("/");
			carBrandView.setText(getCarNames[0]);
			StringBuilder mStringBuilder = new StringBuilder();
			for (int i = 1; i < getCarNames.length; i++) {
				mStringBuilder.append(getCarNames[i]);
				mStringBuilder.append("|");
			}
			// Removes the trailing "|". The length check covers names such as "A/": split drops
			// trailing empty strings, so the loop never runs, the builder stays empty and the type
			// view shows "".
			if (mStringBuilder.length() > 0) {
				mStringBuilder.delete(mStringBuilder.length() - 1,
						mStringBuilder.length());
			}
			carTypeView.setText(mStringBuilder.toString());
		} else {
			carBrandView.setText(orderInfo.carName);
			carTypeView.setText(orderInfo.carName);
		}

		/**
		 * 用车日期和还车日期
		 */
		SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss", Locale.getDefault());
		SimpleDateFormat hhmmSimpleDateFormat = new SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault());

		Date takeCarDate = null;
		Date returnCarDate = null;
		try {
			// Both times must match "yyyy-MM-dd HH:mm:ss". A ParseException closes the screen
			// before any later section is bound.
			takeCarDate = mSimpleDateFormat.parse(orderInfo.takeCarTime);
			returnCarDate = mSimpleDateFormat
					.parse(orderInfo.returnCarTime);
		} catch (ParseException e) {
			e.printStackTrace();
			finish();
			return;
		}
		// One Calendar is reused for both dates. For a take time with month 3, day 7, hour 9 and
		// minute 5, the code yields "09:05" for the time view and "03-07 " plus the weekday name
		// for the date view.
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(takeCarDate);
		// DAY_OF_WEEK yields 1 to 7, which maps straight onto weekNames.
		String ksweek = getWeekName(calendar.get(Calendar.DAY_OF_WEEK));
		String ksrDay = calendar.get(Calendar.DATE) + "";
		String ksMoth = (calendar.get(Calendar.MONTH) + 1) + "";
		String ksYear = calendar.get(Calendar.YEAR) + "";

		String ksHour = calendar.get(Calendar.HOUR_OF_DAY) + "";
		String ksMinutes = calendar.get(Calendar.MINUTE) + "";
		ksMoth = pad(ksMoth);
		ksrDay = pad(ksrDay);
		ksMinutes = pad(ksMinutes);
		ksHour = pad(ksHour);
		String getCarDate = ksHour + ":" +ksMinutes ;
		String kstime =  ksMoth + "-" +ksrDay +" "
				+ksweek;
		takeCarTimeView.setText(getCarDate);
		takeCarDateView.setText(kstime);

		// Same derivation as for the take time, applied to the return time.
		calendar.setTime(returnCarDate);
		String rhweek = getWeekName(calendar.get(Calendar.DAY_OF_WEEK));
		String rhrDay = calendar.get(Calendar.DATE) + "";
		String rhMoth = (calendar.get(Calendar.MONTH) + 1) + "";
		String rhYear = calendar.get(Calendar.YEAR) + "";

		String rhHour = calendar.get(Calendar.HOUR_OF_DAY) + "";
		String rhMinutes = calendar.get(Calendar.MINUTE) + "";
		rhMoth = pad(rhMoth);
		rhrDay = pad(rhrDay);
		rhMinutes = pad(rhMinutes);
		rhHour = pad(rhHour);
		String rhgetCarDate = rhHour + ":" +rhMinutes ;
		String rhkstime =  rhMoth + "-" +rhrDay +" "
				+rhweek;

		returnCarTimeView.setText(rhgetCarDate);
		returnCarDateView.setText(rhkstime);

		// Plain replace, not a format call, so every "%" in the resource becomes rentDays.
		leaseDateView.setText(getString(R.string.myself_rent_show_days_noday).replace("%", orderInfo.rentDays));
		/**
		 * 取车门店
		 */
		if(orderInfo.takeType.equals("1")){
			// When takeType is "1", the label switches to the fetch-car-address text and the
			// address is shown. Otherwise the store name is shown with a location icon.
			fetchCarAddressView.setText(R.string.myself_fetch_car_address);
			getCarStoreView.setText(orderInfo.fetchCarAddress);
			// bindViews has already set a click listener on this row, which makes it clickable.
			// Turning clickable off afterwards stops address-type orders from opening store
			// details through this row.
			getCarLocationLayout.setClickable(false);
		}else{
			takeLocationIcon.setVisibility(View.VISIBLE);
			getCarStoreView.setText(orderInfo.takeStoreName);
		}
		/**
		 * 还车门店
		 */
		if(orderInfo.returnType.equals("1")){
			// Mirrors the take-side logic, using returnType, sendCarAddress and the return store
			// fields.
			sendCarAddressView.setText(R.string.myself_return_car_address);
			returnCarStoreView.setText(orderInfo.sendCarAddress);
			returnCarLocationLayout.setClickable(false);
		}else{
			returnLocationIcon.setVisibility(View.VISIBLE);
			returnCarStoreView.setText(orderInfo.returnStoreName);
		}
		/**
		 * 动态加载收费明细
		 */
		if (orderInfo.feeItems.size() > 0) {
			// A non-empty fee list starts expanded. Marking it shown means the first tap on the
			// tip layout collapses it.
			feeDetailShown = true;
			addFeeLayout.setVisibility(View.VISIBLE);
		}

		// Clears earlier rows so that binding again does not duplicate them.
		addFeeLayout.removeAllViews();
		for (int i = 0; i < orderInfo.feeItems.size(); i++) {
			FeeItem mFeeItem = orderInfo.feeItems.get(i);
			// Exactly one row is flagged as the header. For levels [1,1,2,2], findLevelTwoFeeIndex
			// returns 1, so row 1 is flagged. With no level-two items it returns 0, so row 0 is
			// flagged.
			if (findLevelTwoFeeIndex(orderInfo.feeItems) == i) {
				addFeeItem(mFeeItem, true);
			} else {
				addFeeItem(mFeeItem, false);
			}
		}


		// Only hides. When showOrderButtons is true, the layout keeps its inflated visibility.
		if (!orderInfo.showOrderButtons) {
			// 取消与修改按钮不包含时，不显示
			orderButtonLayout.setVisibility(View.GONE);

		}

		// The "%" in the resource is replaced by totalAmount. The whole string is coloured, the
		// first character gets the 28px dimension and the rest the 40px one.
		String total = getResources().getString(R.string.order_total_number).replace("%", orderInfo.totalAmount);
		SpannableString priceSp = new SpannableString(total);//订单总额低端总计
		priceSp.setSpan(
				new ForegroundColorSpan(getResources().getColor(R.color.color_price)),
				0, priceSp.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		priceSp.setSpan(new AbsoluteSizeSpan((context.getApplicationContext().getResources()
				.getDimensionPixelSize(R.dimen.dd_dimen_28px))), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		priceSp.setSpan(new AbsoluteSizeSpan((context.getApplicationContext().getResources()
				.getDimensionPixelSize(R.dimen.dd_dimen_40px))), 1, priceSp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		System.out.println("priceSp" + priceSp);
		totalFeeView.setText(priceSp);

		//开票信息
		if(!TextUtils.isEmpty(orderInfo.invoiceTitle)&&!TextUtils.isEmpty(orderInfo.invoiceAddress)&&!TextUtils.isEmpty(orderInfo.invoicePostcode)&&!TextUtils.isEmpty(orderInfo.invoiceReceipts) &&!TextUtils.isEmpty(orderInfo.invoicePhone)) {
			// Shown only when all five invoice fields are non-empty. Otherwise the section keeps
			// its layout visibility.
			drivingInvoiceLayout.setVisibility(View.VISIBLE);
			invoiceInfoLayout.setVisibility(View.VISIBLE);
			invoiceExpanded = false;
			invoiceTitleView.setText(orderInfo.invoiceTitle);
			invoiceAddressView.setText(orderInfo.invoiceAddress);
			invoicePostcodeView.setText(orderInfo.invoicePostcode);
			invoiceReceiptsView.setText(orderInfo.invoiceReceipts);
			invoicePhoneView.setText(orderInfo.invoicePhone);
		}
		// A rating row appears when commentType is 1 or a score exists. With commentType 1 and
		// score 0, the bar shows 0 and the go-comment label. Any score above 0 shows that score
		// and the has-comment label.
		if (orderInfo.commentType == 1 || orderInfo.commentScore > 0){
				String strTag;
				if (orderInfo.commentScore > 0) {
					orderRatingBar.setRating(orderInfo.commentScore);
					strTag = getResources().getString(R.string
							.order_has_comment);
				} else {
					orderRatingBar.setRating(0);
					strTag = getResources().getString(R.string
							.order_go_comment);
				}
				goCommentView.setText(strTag);
				commentLayout.setVisibility(View.VISIBLE);
		}else {
			commentLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Left-pads one-character strings with a single "0": "7" becomes "07", "12" stays as it is,
	 * and "" becomes "0".
	 */
	private String pad(String c) {
		if (c.length() < 2) {
			c = "0" + c;
		}
		return c;
	}

	/**
	 * 返回第二级收费收明细索引
	 */
	private int findLevelTwoFeeIndex(List<FeeItem> feeItems) {
		// Returns the index just before the first level-2 item, which is the row that heads the
		// level-two group. It returns 0 when the first item is level 2 or when no item is level 2.
		// For example, [1,2] gives 0 and [1,1,2] gives 1.
		for (int i = 0; i < feeItems.size(); i++) {
			FeeItem mFeeItem = feeItems.get(i);
			if (mFeeItem.level == 2) {
				return i == 0 ? i : i - 1;
			}
		}
		return 0;
	}

	/**
	 * Each call inflates one row and appends it to addFeeLayout. It builds two spans: the amount
	 * from the order_total_number resource, and "¥" plus priceDesc. Level 1 and unknown levels use
	 * the 28px/40px size pair; level 2 uses 26px/30px. The branches after the switch then pick the
	 * title and description text.
	 */
	private void addFeeItem(FeeItem mFeeItem, boolean isLevelTwo) {
		LayoutInflater mInflater = LayoutInflater.from(this);
		View mView = mInflater.inflate(
				R.layout.zidriving_order_detail_fee, null);
		// The row is added before it is configured. All lookups after this go through mView, so
		// the order does not affect which child is found.
		addFeeLayout.addView(mView);
		String feeTotalstr = getString(R.string.order_total_number).replace("%", mFeeItem.amount);
		SpannableString feeCST = new SpannableString(feeTotalstr); //收费明细中显示的总计金额
		SpannableString feeStr = new SpannableString("¥"+mFeeItem.priceDesc);
		TextView titleView;
		TextView priceView;
		TextView pricedescView;
		boolean levelTwo = false;
		SpannableString spannableString;

		// Level 2 never changes the visibility of layout_level2. It keeps its inflated visibility,
		// and onClick toggles it through the header row.
		switch (mFeeItem.level) {
		case 1:
			mView.findViewById(R.id.layout_level1).setVisibility(View.VISIBLE);
			titleView = (TextView) mView.findViewById(R.id.fee_title_level1);
			priceView = (TextView) mView.findViewById(R.id.fee_value_level1);
			pricedescView = (TextView)mView.findViewById(R.id.fee_title_pricedesc1);
			pricedescView.setVisibility(View.GONE);
			mView.findViewById(R.id.vertical_line);
			feeCST.setSpan(new AbsoluteSizeSpan(
							(context.getApplicationContext().getResources()
									.getDimensionPixelSize(R.dimen.dd_dimen_28px))),
					0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			feeCST.setSpan(
					new AbsoluteSizeSpan((context.getApplicationContext()
							.getResources()
							.getDimensionPixelSize(R.dimen.dd_dimen_40px))),
					1, feeCST.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

			feeStr.setSpan(new AbsoluteSizeSpan( //价格处理 ¥
					(context.getApplicationContext().getResources()
							.getDimensionPixelSize(R.dimen.dd_dimen_28px))),
					0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			feeStr.setSpan(
					new AbsoluteSizeSpan((context.getApplicationContext()
							.getResources()
							.getDimensionPixelSize(R.dimen.dd_dimen_40px))),
					1, feeStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

			// Only the header row chosen by findLevelTwoFeeIndex gets this activity as its click
			// listener. The same row stores the open and closed icons in the fields that onClick
			// swaps.
			if (isLevelTwo) {
				mView.findViewById(R.id.layout_level1).setOnClickListener(this);
				feeTagOpenIcon = (ImageView) mView
						.findViewById(R.id.fee_value_tagOpenId);
				feeTagOpenIcon.setVisibility(View.GONE);
				spannableString = new SpannableString(
						" 合计");
				spannableString.setSpan(new AbsoluteSizeSpan(
								(context.getApplicationContext().getResources()
										.getDimensionPixelSize(R.dimen.dd_dimen_28px))),
						0, spannableString.length(),
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				pricedescView.setText(spannableString);

				feeTagClosedIcon = (ImageView) mView
						.findViewById(R.id.fee_value_tagClosedId);
			}
			break;
		case 2:
			// The tag must be a String, because onClick casts getTag() to String to detect
			// level-two layouts.
			mView.findViewById(R.id.layout_level2).setTag(
					(levelTwoTagCounter++) + "");
			titleView = (TextView) mView.findViewById(R.id.fee_title_level2);
			priceView = (TextView) mView.findViewById(R.id.fee_value_level2);
			pricedescView = (TextView)mView.findViewById(R.id.fee_title_pricedesc2);
			pricedescView.setVisibility(View.GONE);
			mView.findViewById(R.id.vertical_line);
			feeCST.setSpan(new AbsoluteSizeSpan(
							(context.getApplicationContext().getResources()
									.getDimensionPixelSize(R.dimen.dd_dimen_26px))),
					0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			feeCST.setSpan(
					new AbsoluteSizeSpan((context.getApplicationContext()
							.getResources()
							.getDimensionPixelSize(R.dimen.dd_dimen_30px))), 1,
					feeCST.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

			feeStr.setSpan(new AbsoluteSizeSpan(
							(context.getApplicationContext().getResources()
									.getDimensionPixelSize(R.dimen.dd_dimen_26px))), 0,
					1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			feeStr.setSpan(
					new AbsoluteSizeSpan((context.getApplicationContext()
							.getResources()
							.getDimensionPixelSize(R.dimen.dd_dimen_30px))), 1,
					feeStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


			// Sends level-two rows into the first branch below, whatever the order type.
			levelTwo = true;
			break;
		// Any level other than 1 or 2 uses the level-one layout but keeps the description view
		// visible, so the priceDesc rules below apply to it.
		default:
			mView.findViewById(R.id.layout_level1).setVisibility(View.VISIBLE);
			titleView = (TextView) mView.findViewById(R.id.fee_title_level1);
			priceView = (TextView) mView.findViewById(R.id.fee_value_level1);
			pricedescView = (TextView)mView.findViewById(R.id.fee_title_pricedesc1);
			mView.findViewById(R.id.vertical_line);
			feeCST.setSpan(new AbsoluteSizeSpan(
							(context.getApplicationContext().getResources()
									.getDimensionPixelSize(R.dimen.dd_dimen_28px))),
					0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			feeCST.setSpan(
					new AbsoluteSizeSpan((context.getApplicationContext()
							.getResources()
							.getDimensionPixelSize(R.dimen.dd_dimen_40px))),
					1, feeCST.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

			feeStr.setSpan(new AbsoluteSizeSpan(
							(context.getApplicationContext().getResources()
									.getDimensionPixelSize(R.dimen.dd_dimen_28px))), 0,
					1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			feeStr.setSpan(
					new AbsoluteSizeSpan((context.getApplicationContext()
							.getResources()
							.getDimensionPixelSize(R.dimen.dd_dimen_40px))), 1,
					feeStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

			break;
		}

		// The title is always set. A description is added only when the order is waiting for
		// payment: a space, the RMB string and priceDesc. The first two characters get 26px and
		// the rest 30px. Otherwise the description keeps whatever the switch left.
		if(freeDriveOrder || levelTwo){
			titleView.setText(mFeeItem.title);
			if(getResources().getString(R.string.wait_pay)
					.equals(orderInfo.orderState)){
				String reatCut = " " + getString(R.string.RMB) + mFeeItem.priceDesc;
				SpannableString rentSpaString = new SpannableString(reatCut);
				rentSpaString.setSpan(new AbsoluteSizeSpan(
								(context.getApplicationContext().getResources()
										.getDimensionPixelSize(R.dimen.dd_dimen_26px))),
						0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				rentSpaString.setSpan(
						new AbsoluteSizeSpan((context.getApplicationContext()
								.getResources()
								.getDimensionPixelSize(R.dimen.dd_dimen_30px))), 2,
						rentSpaString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				pricedescView.setText(rentSpaString);
			}
		}else{
			// An empty priceDesc shows the title alone. The literal "合计" is shown as plain text at
			// the 10px dimension. Any other value gets the "¥"-prefixed span.
			if(mFeeItem.priceDesc.equals("")) { //价格备注为空，则不显示
				titleView.setText(mFeeItem.title);
			} else {
				titleView.setText(mFeeItem.title);
				if(mFeeItem.priceDesc.equals("合计")) {
					pricedescView.setText(" " +mFeeItem.priceDesc);
					pricedescView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getApplicationContext().getResources()
							.getDimensionPixelSize(R.dimen.dd_dimen_10px));
				} else {
					pricedescView.setText(feeStr);
				}
			}
		}
		// Every row shows its amount here, whichever branch ran above.
		priceView.setText(feeCST);
		// Rows with explain text show an icon. Its click handler receives this activity and the
		// fee item.
		if(!TextUtils.isEmpty(mFeeItem.explain)) {
			ImageView icon= (ImageView)mView.findViewById(R.id.iv_explain);
			icon.setVisibility(View.VISIBLE);
			icon.setOnClickListener(new FreeDrivingOrderDetailItemClick(this,mFeeItem));
		}
	}

	/**
	 * 控件业务绑定
	 *
	 */
	private void bindViews() {
		// Each listener set in this method routes back to onClick, which dispatches by view id.
		orderNumView = (TextView) findViewById(R.id.order_num);
		orderNumberView = (TextView) findViewById(R.id.orderNumber);
		orderStateView = (TextView) findViewById(R.id.order_state);
		creditPriceView = (TextView) findViewById(R.id.order_credit_price);
		payPriceLayout = (LinearLayout) findViewById(R.id.pay_price_layout);
		orderNeedPriceView = (TextView) findViewById(R.id.order_need_price);
		payStateLayout = (RelativeLayout) findViewById(R.id.pay_state_layout);
		gotoPayButton = (Button) findViewById(R.id.goto_pay_order);
		gotoPayButton.setOnClickListener(this);
		outerScroll = (ScrollView) findViewById(R.id.order_detail_outer_scroll);

		priceDetailTipLayout = (RelativeLayout) findViewById(R.id.price_detail_tip_layout);
		priceDetailTipLayout.setOnClickListener(this);
		carBrandView = (TextView) findViewById(R.id.car_brand);
		carTypeView = (TextView) findViewById(R.id.car_type);
		carIconView = (ImageView) findViewById(R.id.car_icon);

		takeCarTimeView = (TextView) findViewById(R.id.take_car_date_hhmm);
		returnCarTimeView = (TextView) findViewById(R.id.return_car_date_hhmm);
		takeCarDateView = (TextView) findViewById(R.id.take_car_date_id);
		returnCarDateView = (TextView) findViewById(R.id.return_car_date_id);
		leaseDateView = (TextView) findViewById(R.id.lease_date);
		getCarStoreView = (TextView) findViewById(R.id.get_car_store);
		returnCarStoreView = (TextView) findViewById(R.id.return_car_store);
		getCarStoreLayout = (LinearLayout) findViewById(R.id.get_car_store_rl);
		returnCarStoreLayout = (LinearLayout) findViewById(R.id.return_car_store_rl);
		getCarLocationLayout = (LinearLayout) findViewById(R.id.get_car_location);
		returnCarLocationLayout = (LinearLayout) findViewById(R.id.return_car_location);
		totalFeeView = (TextView) findViewById(R.id.order_total_fee);

		orderButtonLayout = (RelativeLayout) findViewById(R.id.order_button_layout);
		addFeeLayout = (LinearLayout) findViewById(R.id.add_fee_layout);
		creditPriceLayout = (LinearLayout) findViewById(R.id.credit_price_layout);

		fetchCarAddressView = (TextView) findViewById(R.id.fetch_car_address);
		sendCarAddressView = (TextView) findViewById(R.id.send_car_address);
		cancelOrderButton = (Button) findViewById(R.id.cancel_order);
		cancelOrderButton.setOnClickListener(this);
		editOrderButton = (Button) findViewById(R.id.edit_order);
		editOrderButton.setOnClickListener(this);

		getCarLocationLayout.setOnClickListener(this);
		returnCarLocationLayout.setOnClickListener(this);
		getCarStoreLayout.setOnClickListener(this);
		returnCarStoreLayout.setOnClickListener(this);

		// Uses the same id as payStateLayout, so both fields point to one view.
		payStateContainer = (RelativeLayout) findViewById(R.id.pay_state_layout);
		payAccountLayout = (LinearLayout) findViewById(R.id.pay_account_layout);
		payAccountTopLine = findViewById(R.id.pay_account_layout_topline);

		drivingInvoiceLayout = (LinearLayout) findViewById(R.id.driving_invoice_layout);
		invoiceTitleView = (TextView) findViewById(R.id.invoice_title); //发票抬头
		invoiceAddressView = (TextView) findViewById(R.id.invoice_address); //发票地址
		invoicePostcodeView = (TextView) findViewById(R.id.invoice_postcode); //邮编
		invoiceReceiptsView = (TextView) findViewById(R.id.invoice_receipts); //发票项目
		invoicePhoneView = (TextView) findViewById(R.id.invoice_phone_num); //发票电话
		invoiceInfoLayout = (LinearLayout) findViewById(R.id.invoice_info_layout); //发票详情显示布局
		invoiceTipLayout = (LinearLayout) findViewById(R.id.invoice_tip_layout); //发票详情展开箭头布局
		takeLocationIcon = (ImageView) findViewById(R.id.take_logation_icon); //取车门店图标
		returnLocationIcon = (ImageView) findViewById(R.id.return_logation_icon); //还车门店图标
		commentLayout = (RelativeLayout) findViewById(R.id.comment_layout);
		commentLayout.setOnClickListener(this);
		orderRatingBar = (ActivityOrderDetailSzRatingBar) findViewById(R.id.order_total_rating);
		// Registers this activity as the bar's RatingListener. onScoreChanged is empty, so score
		// changes have no effect here.
		orderRatingBar.bindListener(orderRatingBar, this, false);
		goCommentView = (TextView) findViewById(R.id.go_comment); //前往评价

	}

	/**
	 * 打开门店详情界面
	 *
	 */
	private void openStoreDetail(boolean start) {
		// Copies either the take-store or the return-store fields into a RouteRequest, depending
		// on start. It returns without navigating when that store's id or pageNo is negative.
		RouteRequest routeRequest = new RouteRequest();
		if (start) {
			if (orderInfo.takeStoreId < 0 || orderInfo.takeStorePageNo < 0)
				return;
			routeRequest.startInfo.id = orderInfo.takeStoreId;
			routeRequest.startInfo.code = orderInfo.takeStoreCode;
			routeRequest.cityName = orderInfo.takeStoreName;
			routeRequest.longitude = orderInfo.takeStoreLongitude;
			routeRequest.accuracy = orderInfo.takeStoreAccuracy;
			routeRequest.pageNo = orderInfo.takeStorePageNo;
		} else {
			if (orderInfo.returnStoreId < 0 || orderInfo.returnStorePageNo < 0)
				return;
			routeRequest.startInfo.id = orderInfo.returnStoreId;
			routeRequest.startInfo.code = orderInfo.returnStoreCode;
			routeRequest.cityName = orderInfo.returnStoreName;
			routeRequest.longitude = orderInfo.returnStoreLongitude;
			routeRequest.accuracy = orderInfo.returnStoreAccuracy;
			routeRequest.pageNo = orderInfo.returnStorePageNo;
		}
		Intent mIntent = new Intent(ActivityFreeDrivingOrderDetail.this,
				ActivityStoreDetail.class);
		// The detail screen is opened with commitIsShow set to false and the request passed as
		// store_info.
		mIntent.putExtra("commitIsShow",false);
		mIntent.putExtra("store_info", routeRequest);
		startActivity(mIntent);
	}

	/**
	 * 请求订单状态接口
	 *
	 */
	void requestOrderStatus() {
		// Reads orderInfo.orderId, so it only makes sense after the order has loaded. The outcome
		// is left to the callback, which holds this activity.
		OrderStatusRequest mOrderStatusRequest = new OrderStatusRequest(
				ActivityFreeDrivingOrderDetail.this);
		// Cancels this order. The result is handled by FreeDrivingOrderDetailCallback.
		mOrderStatusRequest.setOrderId(orderInfo.orderId);
		mOrderStatusRequest
				.send(new FreeDrivingOrderDetailCallback(
						ActivityFreeDrivingOrderDetail.this));
	}

    private Button cancelOrderButton;
    private Button editOrderButton;
    private TextView orderNumView;
    private TextView orderStateView;
    private TextView creditPriceView;
    private LinearLayout payPriceLayout;
    private TextView orderNeedPriceView;
    private RelativeLayout payStateLayout;
    private Button gotoPayButton;
    private TextView carBrandView;
    private TextView carTypeView;
    private ImageView carIconView;
    private TextView takeCarTimeView;
    private TextView returnCarTimeView;
    private TextView takeCarDateView;
    private TextView returnCarDateView;
    private TextView leaseDateView;
    private TextView getCarStoreView;
    private TextView returnCarStoreView;
    private LinearLayout getCarStoreLayout;
    private LinearLayout returnCarStoreLayout;
    private LinearLayout getCarLocationLayout;
    private LinearLayout returnCarLocationLayout;
    private RelativeLayout payStateContainer;
    private LinearLayout payAccountLayout;
    private View payAccountTopLine;
    private TextView orderNumberView;
    /**
     * Starts as an empty OrderInfo so its fields can be read before loading. bindOrderInfo,
     * onClick and openStoreDetail all read it.
     */
    OrderInfo orderInfo = new OrderInfo();

    @Override
	public void onClick(View v) {
		switch (v.getId()) {
        case R.id.goto_pay_order:
            // The pay center receives the order id, the needPayAmount string and isDrive set to
            // true.
            Intent mintent=new Intent(ActivityFreeDrivingOrderDetail.this, ActivityPayCenter.class);
            mintent.putExtra("order_id", orderInfo.orderId);
            mintent.putExtra("cost_fee", orderInfo.needPayAmount);
            mintent.putExtra("isDrive",true);
            startActivity(mintent);
            break;
		case R.id.invoice_tip_layout:
			// Flips invoiceExpanded and switches the info layout between GONE and VISIBLE, with
			// the arrow drawable changed to match.
			if (invoiceExpanded) {
				invoiceExpanded = false;
				invoiceInfoLayout.setVisibility(View.GONE);
				invoiceTipArrow.setBackgroundResource(R.drawable.shortlease_confirm_price_down);
			} else {
				invoiceExpanded = true;
				invoiceInfoLayout.setVisibility(View.VISIBLE);
				invoiceTipArrow.setBackgroundResource(R.drawable.shortlease_confirm_price_up);
			}
			break;
		case R.id.layout_level1:
			// Walks every inflated fee row and casts each row root to RelativeLayout. Among each
			// row's children, those with a non-null tag (the layout_level2 views) flip visibility,
			// and the open and closed icons swap to match.
			for (int i = 0; i < addFeeLayout.getChildCount(); i++) {
				RelativeLayout mRelativeLayout = (RelativeLayout) addFeeLayout
						.getChildAt(i);
				for (int j = 0; j < mRelativeLayout.getChildCount(); j++) {
					if (((String) mRelativeLayout.getChildAt(j).getTag()) != null) {
						RelativeLayout realLayout = (RelativeLayout) mRelativeLayout
								.getChildAt(j);
						if (realLayout.getVisibility() == View.VISIBLE
								&& feeTagOpenIcon != null
								&& feeTagClosedIcon != null) {
							realLayout.setVisibility(View.GONE);
							feeTagOpenIcon.setVisibility(View.VISIBLE);
							feeTagClosedIcon.setVisibility(View.GONE);
						} else {
							realLayout.setVisibility(View.VISIBLE);
							feeTagOpenIcon.setVisibility(View.GONE);
							feeTagClosedIcon.setVisibility(View.VISIBLE);
						}

					}
				}
			}
			break;
		// The store row and the location row open the same detail. Address-type orders turned
		// their location rows non-clickable in bindOrderInfo.
		case R.id.get_car_store_rl:
			openStoreDetail(true);
			break;
		case R.id.get_car_location:
			openStoreDetail(true);
			break;
		case R.id.return_car_store_rl:
			openStoreDetail(false);
			break;
		case R.id.return_car_location:
			openStoreDetail(false);
			break;
		case R.id.price_detail_tip_layout:
			// Expanding with no fee items shows an error message instead. Collapsing always hides
			// the layout.
			if (!feeDetailShown) {
				if (orderInfo.feeItems.size() > 0) {
					feeDetailShown = true;
					addFeeLayout.setVisibility(View.VISIBLE);
				} else {
					showErrorMessage(getString(R.string.myself_no_fee_detail));
				}
			} else {
				if (feeDetailShown) {
					feeDetailShown = false;
					addFeeLayout.setVisibility(View.GONE);
				}
			}
			break;
		case R.id.cancel_order:
			// The confirmation dialog appears only when an order id is present. The yes and no
			// handlers each receive this activity.
			if(!TextUtils.isEmpty(orderInfo.orderId)) {
				CustomDialog.Builder mbuilder = new CustomDialog.Builder(this);

				mbuilder.setIconRes(R.string.driving_title_note);
				mbuilder.setMessageRes(R.string.driving_note_cancel_confirm);
				mbuilder.setTitleRes(17);
				mbuilder.setPositiveButtonRes(R.string.action_yes,
						new FreeDrivingOrderDetailConfirmClick(
								ActivityFreeDrivingOrderDetail.this));
				mbuilder.setNegativeButtonRes(R.string.action_no,
						new FreeDrivingOrderDetailCancelClick(
								ActivityFreeDrivingOrderDetail.this));
				mbuilder.create().show();
			}
			break;
		case R.id.edit_order:
			// The edit dialog offers a call-server button and a close button, each handled by its
			// own listener built with this activity.
			CustomDialog.Builder mRefundDialog = new CustomDialog.Builder(this);
			mRefundDialog.setIconRes(R.string.driving_note);
			mRefundDialog.setMessageRes(R.string.driving_edit_note);
			mRefundDialog.setTitleRes(3);
			mRefundDialog.setPositiveButtonRes(R.string.driving_call_server,
					new FreeDrivingOrderDetailDeleteClick(
							ActivityFreeDrivingOrderDetail.this));
			mRefundDialog.setNegativeButtonRes(R.string.driving_note_close,
					new FreeDrivingOrderDetailReturnClick(
							ActivityFreeDrivingOrderDetail.this));

			mRefundDialog.create().show();

			break;
		case R.id.comment_layout:
			//点击评论
			Intent commentIntent = new Intent(
					ActivityFreeDrivingOrderDetail.this,
					ActivityOrderComment.class);
			// The comment screen receives a Notification built from the comment fields, with the
			// order id as its content, plus the whole OrderInfo. putExtra therefore needs both to
			// be Serializable or Parcelable.
			Notification mNotification=new Notification();
			mNotification.type=orderInfo.commentType;
			mNotification.title=orderInfo.commentTitle;
			mNotification.content=orderInfo.orderId;
			mNotification.priority=orderInfo.commentPriority;
			mNotification.linkUrl= orderInfo.commentLinkUrl;
			commentIntent.putExtra("CommentDataPass", mNotification);
			commentIntent.putExtra("OrderEntry",orderInfo);
			startActivity(commentIntent);
			break;
		}
	}

	/**
	 * Left empty: rating changes are not acted on here.
	 */
	@Override
	public void onScoreChanged(View indicator, int score) {
	}

	/**
	 * Valid for DAY_OF_WEEK values 1 to 7. An index of 0 returns null, and anything outside 0 to 7
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public String getWeekName(int week){
		return weekNames[week];
	}
	@Override
	public void onBackPressed() {
		// The normal back handling runs first. When the screen was opened after a successful
		// payment, the index screen is then started with FLAG_ACTIVITY_CLEAR_TOP, which removes
		// activities stacked above an existing index instance.
		super.onBackPressed();
		if (fromPaySuccess) {
			Intent intent = new Intent();
			intent.setClass(ActivityFreeDrivingOrderDetail.this, ActivityIndex.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
		}
	}
}
