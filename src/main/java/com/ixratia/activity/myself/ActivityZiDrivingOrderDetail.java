/*
 * Shows one rental order in an activity. On every resume it sends PolicyTask a request for the
 * order whose id came in the launching intent, and bindOrderData fills the screen from orderInfo:
 * car, pickup and return times and places, fee rows, invoice and comment state. onCreate must run
 * first, because clearState binds the views and reads orderId, freeDriveOrder and fromPaySuccess,
 * which later steps use. addFeeItem inflates each fee row. onClick folds rows, toggles panels and
 * opens the store, payment, pay-plan and comment screens. A local broadcast receiver stays
 * registered from onCreate to onDestroy.
 */
package com.ixratia.activity.myself;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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
import com.ixratia.utils.PreferenceUtils;
import com.ixratia.view.view_order.YearRentPayPlanActivity;
import com.ixratia.widget.CustomDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 自助驾驶订单详情页面
 */
public class ActivityZiDrivingOrderDetail extends BaseFragmentActivity implements View.OnClickListener,
        ActivitySzRatingBar.RatingListener {
    /**
     * Read from the isFromPaySucc intent extra in clearState. When true, onBackPressed opens
     * ActivityIndex with FLAG_ACTIVITY_CLEAR_TOP after the normal back handling.
     */
    private boolean fromPaySuccess;
    /** 整体数据 */
    OrderInfo orderInfo = new OrderInfo();

    /** 订单编号 */
    private TextView orderNumText, orderNumberText;

    /** 订单状态 */
    private TextView orderStateText;

    /** 合计消费 */
    private TextView creditPriceText;

    private LinearLayout payPriceLayout;

    /** 费用明细 */
    private LinearLayout addFeeLayout;

    private LinearLayout creditPriceLayout;

    // 还需补交
    private TextView needPriceText;
    /**
     * Opens ActivityPayCenter with the order id and orderInfo.needPayFee. Its click listener is
     * attached in bindViews.
     */
    private Button gotoPayButton;

    /** 是否展开更多费用 */
    private boolean feeListExpanded;

    /**
     * True only when the orderType extra equals the literal freedrive. addFeeItem then sends every
     * fee row through its signed-price branch instead of the plain one.
     */
    private boolean freeDriveOrder;

    /**
     * Tapping it flips feeListExpanded and shows or hides addFeeLayout. If the fee list is empty,
     * an error message appears instead of the list expanding.
     */
    private RelativeLayout priceDetailTipLayout;
    /** 取车地点、门店、时间 */
    private LinearLayout getCarLocationLayout;
    private TextView getCarStoreText;
    private TextView takeCarTimeText;
    /** 还车地点、门店、时间 */
    private LinearLayout returnCarLocation;
    private TextView returnCarStoreText;
    private TextView returnCarTimeText;
    /** 月、日、星期 */
    private TextView takeCarDateIdText;
    private TextView returnCarDateIdText;
    /** 取车地点详情、还车地点详情 */
    private LinearLayout getCarStoreLayout;
    private LinearLayout returnCarStoreLayout;
    /** 租期、合计 */
    private TextView leaseDateText;
    private TextView totalFeeText;

    /**
     * Panel holding the modify-rule text. The modify-rule link toggles it, while the close icon
     * and the back key only hide it.
     */
    private LinearLayout modifyRuleLayout;
    private TextView modifyRuleText;
    private TextView modifyRuleContentText;

    /** 订单操作按钮 */
    private RelativeLayout orderButtonLayout;
    /**
     * Edit opens a dialog offering a server call. Cancel asks for confirmation, but only when the
     * order id is known. Both buttons sit in orderButtonLayout, which is hidden for rentType 6 or
     * when showOrderButtons is false.
     */
    private Button editOrderButton, cancelOrderButton;
    /**
     * Displays the existing comment score. It is bound with this activity as listener, but
     * onScoreChanged ignores every change.
     */
    private ActivityOrderDetailSzRatingBar orderRatingBar;

    // 返回时需要刷新订单列表
    private boolean needsRefresh = false;

    /**
     * Loads animId and starts it on animView. istop goes to setFillAfter, so with false the view
     * returns to its layout state when the animation ends, as the modify-rule panel does.
     */
    public void startViewAnimation(Context context, View animView, boolean istop, int animId) {
        Animation anim = AnimationUtils.loadAnimation(context, animId);
        anim.setFillAfter(istop);
        animView.startAnimation(anim);
    }

    /**
     * Taken from the id extra in clearState and used as the request keyword each time onResume
     * calls requestOrderDetail. Later handlers use orderInfo.orderId instead.
     */
    private String orderId;
    private TextView alarmText;

    private TextView carTypeText;
    private TextView carBrandText;
    private ImageView carIconImage;

    private TextView fetchCarAddressText;
    private TextView sendCarAddressText;

    /**
     * Made visible by bindOrderData, so the body of the screen appears once order data has been
     * bound.
     */
    private ScrollView orderDetailScrollView;

    // 发票信息
    private boolean invoiceExpanded;
    private LinearLayout invoiceInfoLayout;
    private TextView invoiceTipArrow;

    private TextView invoiceTitleText;
    private TextView invoiceAddressText;
    private TextView invoicePostcodeText;
    private TextView invoiceReceiptsText;
    private TextView invoicePhoneText;
    private ImageView takeLocationIcon;
    private ImageView returnLocationIcon;

    private ImageView modifyRuleCloseIcon;

    /**
     * These three views are switched to visible only when orderInfo.showPayAccount is true, and
     * nothing here hides them again.
     */
    private RelativeLayout payStateLayout;
    private LinearLayout payAccountLayout;
    private View payAccountTopLine;

    /* 发票 */
    private LinearLayout drivingInvoiceLayout;
    private LinearLayout invoiceTipLayout;

    /* 点评 */
    private RelativeLayout commentLayout;
    private TextView goCommentText;

    // 星期名称，下标为 Calendar.DAY_OF_WEEK
    public static String[] weekNames = { null, "星期日", "星期一", "星期二", "星期三", "星期四", "星期五",
            "星期六" };

    /**
     * Registered in onCreate for the order-list refresh action and unregistered in onDestroy.
     * onResume may send that same action.
     */
    BroadcastReceiver refreshReceiver = new ZiDrivingOrderDetailReceiver(this);

    private TextView takeDeptInfoText;
    private TextView yearRentText;
    private TextView payPlanButton;
    /**
     * Hidden in bindViews and again on every resume. bindOrderData shows it only for rentType 6
     * orders with non-empty specialInfo, and tapping it opens the pay plan.
     */
    private LinearLayout specialInfoLayout;
    private TextView downPullButtonText;
    /**
     * Shown until the preference open_year_redpoint_ plus the order id becomes true, which either
     * pay-plan click sets. After that, downPullButtonText appears in its place.
     */
    private ImageView redPointIcon;
    private TextView orderCardText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base class is set up before the receiver is registered and the layout inflated.
        // clearState must come after setContentView because it looks views up.
        super.onCreate(savedInstanceState);
        
        // Registered before any request goes out, so a refresh broadcast arriving while this
        // screen is alive reaches refreshReceiver. onDestroy removes the registration.
        LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver,
                new IntentFilter("com.ixratia.RERESH_ORDER_LIST"));
        
        setContentView(R.layout.activity_driving_order_detail);

        showToastResource(R.string.myself_order_detail);

        // Binds views and reads the intent extras once. onResume runs after onCreate and depends
        // on orderId and specialInfoLayout being set here.
        clearState();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (needsRefresh) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("com.ixratia.RERESH_ORDER_LIST"));
        }
        
        // Hidden before the new request so a banner from the previous data does not linger.
        // bindOrderData shows it again only when the new data calls for it.
        specialInfoLayout.setVisibility(View.GONE);
        // A fresh detail request goes out on every resume, so returning from the pay center, pay
        // plan or comment screen asks for the order again.
        requestOrderDetail();
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver before the base teardown, matching the registration in
        // onCreate, so LocalBroadcastManager no longer holds this activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }

    /**
     * Binds all views first, then reads the orderType, isFromPaySucc and id extras from the
     * launching intent. A missing orderType leaves freeDriveOrder false, and a missing
     * isFromPaySucc gives false.
     */
    private void clearState() {
        bindViews();

        String orderType = getIntent().getStringExtra("orderType");

        fromPaySuccess = getIntent().getBooleanExtra("isFromPaySucc", false);

        // TextUtils.isEmpty guards against a null or empty orderType before equals is called.
        if (!TextUtils.isEmpty(orderType)) {
            if (orderType.equals("freedrive")) {
                freeDriveOrder = true;
            }
        }

        orderId = getIntent().getStringExtra("id");
    }

    private void requestOrderDetail() {
        // Builds a new task on each call, with orderId as its keyword. The callback receives both
        // this activity and the task.
        PolicyTask policyTask = new PolicyTask(this);
        policyTask.setKeyword(orderId);
        policyTask.execute(new ZiDrivingOrderDetailCallback(this, policyTask));
    }

    /**
     * Copies orderInfo into the views and builds the fee rows. Nothing in this class calls it; it
     * is package-visible, so other code in the package can invoke it once orderInfo holds the
     * response.
     */
    final void bindOrderData() {
        // The key is set to true when the user opens the pay plan, so the red dot marks a plan not
        // yet viewed. A missing key reads as false and shows the dot.
        if(PreferenceUtils.getBoolean("open_year_redpoint_" + orderInfo.orderId, false)){
            redPointIcon.setVisibility(View.GONE);
            downPullButtonText.setVisibility(View.VISIBLE);
        }else{
            redPointIcon.setVisibility(View.VISIBLE);
            downPullButtonText.setVisibility(View.GONE);
        }
        
        orderDetailScrollView.setVisibility(View.VISIBLE);
        GlobalImageLoader.getInstance().loadUrl(this, orderInfo.carImageUrl, R.drawable.default_car_icon,
                R.drawable.default_car_icon, carIconImage);
        // 设置订单号
        orderNumText.setText(orderInfo.orderNumber);
        orderNumberText.setText(orderInfo.orderNumber);

        // 订单状态
        orderStateText.setText(orderInfo.orderStatus);
        // An empty modify rule hides the link that opens the rule panel. rentType 6 hides the link
        // below regardless.
        if (orderInfo.modifyRule.length() <= 0) {
            modifyRuleText.setVisibility(View.GONE);
        } else {
            modifyRuleText.setVisibility(View.VISIBLE);
        }

        // For rentType 6 the order buttons and the modify-rule link are hidden, and the card label
        // switches to another string resource. Further rentType 6 changes are applied after the
        // dates are written.
        if(orderInfo.rentType == 6){
            if(!TextUtils.isEmpty(orderInfo.specialInfo)){
                specialInfoLayout.setVisibility(View.VISIBLE);
            }
            
            modifyRuleText.setVisibility(View.GONE);
            orderButtonLayout.setVisibility(View.GONE);
            
            orderCardText.setText(getResources().getString(R.string.myself_note_card_order_year));
        }
        
        if (orderInfo.showPayAccount) {
            payAccountLayout.setVisibility(View.VISIBLE);
            payAccountTopLine.setVisibility(View.VISIBLE);
            payStateLayout.setVisibility(View.VISIBLE);
        }
        // 合计消费
        creditPriceText
                .setText(getString(R.string.myself_need_pay_amount_order_over) + getString(R.string.RMB) + orderInfo.creditAmount);

        // 还需支付金额
        needPriceText.setText(getString(R.string.RMB) + orderInfo.needPayFee);

        // A model string with a slash after its first character splits into brand and type:
        // Brand/A/B gives brand Brand and type A|B. A model with no slash, or one starting with a
        // slash, is shown unchanged in both views.
        if (orderInfo.carModel.indexOf("/") > 0) {
            String[] mTemp = orderInfo.carModel.split("/");

            carBrandText.setText(mTemp[0]);

            StringBuilder sb = new StringBuilder();
            for (int i = 1; i < mTemp.length; ++i) {
                sb.append(mTemp[i]);
                sb.append("|");
            }

            // Drops the separator appended after the last part. For Brand/ the split yields only
            // Brand, so the builder stays empty and the type view is set to an empty string.
            if (sb.length() > 0)
                sb.delete(sb.length() - 1, sb.length());
            carTypeText.setText(sb.toString());
        } else {
            carBrandText.setText(orderInfo.carModel);
            carTypeText.setText(orderInfo.carModel);
        }

        // Both times must match yyyy-MM-dd HH:mm. If either fails to parse, the stack trace is
        // printed and the screen closes before any date view is written.
        SimpleDateFormat src = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        SimpleDateFormat per = new SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault());

        Date start = null, end = null;
        try {
            start = src.parse(orderInfo.takeCarTime);
            end = src.parse(orderInfo.returnCarTime);
        } catch (ParseException e1) {
            e1.printStackTrace();

            finish();
            return;
        }

        // One Calendar serves both dates, so each field is read right after setTime. DAY_OF_WEEK
        // runs from 1 for Sunday to 7 for Saturday and indexes weekNames directly. MONTH is
        // zero-based, hence the plus one.
        Calendar temp = Calendar.getInstance();

        temp.setTime(start);
        String startWeekDay = weekDayName(temp.get(Calendar.DAY_OF_WEEK));
        String startDay = "" + temp.get(Calendar.DAY_OF_MONTH);
        String startMonth = "" + (temp.get(Calendar.MONTH) + 1);
        int startYear = temp.get(Calendar.YEAR);
        String startHour = "" + temp.get(Calendar.HOUR_OF_DAY);
        String startMinute = "" + temp.get(Calendar.MINUTE);

        // Calendar fields carry no leading zero, so a time of 9 hours and 5 minutes becomes 09:05
        // after padTwoDigits.
        String startMonth_ = padTwoDigits(startMonth);
        String startDay_ = padTwoDigits(startDay);
        String startMinute_ = padTwoDigits(startMinute);
        String startHour_ = padTwoDigits(startHour);

        // ------------Hour : Minute---------//
        takeCarTimeText.setText(startHour_ + ":" + startMinute_);
        // 月-日 星期
        takeCarDateIdText.setText(startMonth_ + "-" + startDay_ + " " + startWeekDay);

        temp.setTime(end);
        String endWeekDay = weekDayName(temp.get(Calendar.DAY_OF_WEEK));
        String endDay = "" + temp.get(Calendar.DAY_OF_MONTH);
        String endMonth = "" + (temp.get(Calendar.MONTH) + 1);
        int endYear = temp.get(Calendar.YEAR);
        String endHour = "" + temp.get(Calendar.HOUR_OF_DAY);
        String endMinute = "" + temp.get(Calendar.MINUTE);

        String endMonth_ = padTwoDigits(endMonth);
        String endDay_ = padTwoDigits(endDay);
        String endMinute_ = padTwoDigits(endMinute);
        String endHour_ = padTwoDigits(endHour);

        // 还车时间
        returnCarTimeText.setText(endHour_ + ":" + endMinute_);
        // 还车日期
        returnCarDateIdText.setText(endMonth_ + "-" + endDay_ + " " + endWeekDay);

        String start_city = orderInfo.takeStoreName;
        String start_address = orderInfo.returnStoreName;
        String start_business_name = orderInfo.takeServiceAddress;
        String end_business_name = orderInfo.returnServiceAddress;
        String start_business_address = orderInfo.takeCityName + " " + orderInfo.takeStoreName;
        String end_business_address = orderInfo.returnCityName + " " + orderInfo.returnStoreName;
        String start_service_address = orderInfo.takeCityName + " " + orderInfo.takeServiceAddress;
        String end_service_address = orderInfo.returnCityName + " " + orderInfo.returnServiceAddress;
        // 租期
        leaseDateText.setText(getString(R.string.myself_rent_show_days_noday).replace("%", orderInfo.rentDays));

        // Service type 1 delivers the car to an address. The service address is then shown over at
        // most two lines with an ellipsis; any other value shows the store address and its
        // location icon.
        if (orderInfo.takeServiceType.equals("1")) {
            // 送车上门
            fetchCarAddressText.setText(R.string.delivery_car);
            // 设置送车的地址
            getCarStoreText.setText(start_service_address);
            getCarStoreText.setMaxLines(2);
            // 设置超出长度打点
            getCarStoreText.setEllipsize(TextUtils.TruncateAt.END);
            // bindViews already attached click listeners, which also made these views clickable.
            // Turning clickability off afterwards stops taps on a delivered order from reaching
            // openStoreDetail.
            getCarLocationLayout.setClickable(false);
            getCarStoreLayout.setClickable(false);
        } else {
            takeLocationIcon.setVisibility(View.VISIBLE);
            getCarStoreText.setText(start_business_address);
        }

        // Same rule on the return side: type 1 shows the pickup address and blocks the store taps.
        if (orderInfo.returnServiceType.equals("1")) {
            // 上门取车
            sendCarAddressText.setText(R.string.pick_car);
            // 设置取车的地址
            returnCarStoreText.setText(end_service_address);
            returnCarStoreText.setMaxLines(2);
            // 设置超出长度打点
            returnCarStoreText.setEllipsize(TextUtils.TruncateAt.END);
            returnCarLocation.setClickable(false);
            returnCarStoreLayout.setClickable(false);
        } else {
            returnLocationIcon.setVisibility(View.VISIBLE);
            returnCarStoreText.setText(end_business_address);
        }

        // A non-empty fee list starts expanded. An empty list leaves addFeeLayout in whatever
        // visibility it already had.
        if (orderInfo.feeList.size() > 0) {
            feeListExpanded = true;
            addFeeLayout.setVisibility(View.VISIBLE);
        }
        // Rows from any earlier bind are removed first, so running bindOrderData more than once
        // does not duplicate them.
        addFeeLayout.removeAllViews();

        for (int i = 0; i < orderInfo.feeList.size(); ++i) {

            FeeItem feeEntry = orderInfo.feeList.get(i);

            // findLevel2Index picks one row to carry the expand arrow and click handler. For
            // levels 1,1,2,2 it returns 1, so the second row gets the flag; with no level-2 rows
            // it returns 0 and the first row does.
            int level2FirstIndex = findLevel2Index(orderInfo.feeList);
            if (level2FirstIndex == i) {
                addFeeItem(feeEntry, true);
            } else
                addFeeItem(feeEntry, false);
        }
        
        // This block runs after the hour and minute texts were written. For rentType 6 it
        // overwrites them with the start and end years and replaces the total-spending label with
        // the deposit label; moved earlier, the time lines would win.
        if(orderInfo.rentType == 6){
            takeDeptInfoText.setText("押     金");
            creditPriceText
            .setText(getString(R.string.myself_need_pay_yajin) + getString(R.string.RMB) + orderInfo.creditAmount);
            yearRentText.setVisibility(View.VISIBLE);
            
            leaseDateText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.dd_dimen_12px));
            takeCarTimeText.setText(""+startYear);
            returnCarTimeText.setText(""+endYear);
            
            String orderStatus = orderInfo.orderStatus;
            
            // The pay-plan link appears only while the status is neither of the two literal
            // strings for cancelled and completed. It is drawn underlined and anti-aliased.
            if(!orderStatus.equals("已取消") && !orderStatus.equals("已完成")){
                payPlanButton.setVisibility(View.VISIBLE);
                payPlanButton.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG ); //下划线
                payPlanButton.getPaint().setAntiAlias(true);//抗锯齿
            }
            
            if(!TextUtils.isEmpty(orderInfo.specialInfo)){
                specialInfoLayout.setVisibility(View.VISIBLE);
            }
            
            alarmText.setText(orderInfo.specialInfo);
        }
        

        // Hides the buttons when showOrderButtons is false. No path here shows them again, so
        // otherwise their visibility comes from the layout.
        if (!orderInfo.showOrderButtons) {
            orderButtonLayout.setVisibility(View.GONE);
        }

        // The template's % is replaced by totalFee. The whole text gets the price colour, the
        // first character is 28px and the rest 40px.
        String priceStr = getResources().getString(R.string.order_total_number).replace("%",
                orderInfo.totalFee);
        SpannableString priceSp = new SpannableString(priceStr);
        ForegroundColorSpan fcs = new ForegroundColorSpan(getResources().getColor(
                R.color.color_price));
        priceSp.setSpan(fcs, 0, priceSp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        priceSp.setSpan(
                new AbsoluteSizeSpan(context.getApplicationContext().getResources()
                        .getDimensionPixelSize(R.dimen.dd_dimen_28px)), 0, 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        priceSp.setSpan(
                new AbsoluteSizeSpan(context.getApplicationContext().getResources()
                        .getDimensionPixelSize(R.dimen.dd_dimen_40px)), 1, priceSp.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        System.out.println("priceSp" + priceSp);
        totalFeeText.setText(priceSp);

        // The invoice block appears only when all five fields are non-empty. A single blank field
        // leaves it in its layout state.
        if (!TextUtils.isEmpty(orderInfo.invoiceTitle) && !TextUtils.isEmpty(orderInfo.invoiceAddress)
                && !TextUtils.isEmpty(orderInfo.invoicePostcode) && !TextUtils.isEmpty(orderInfo.invoiceReceiver)
                && !TextUtils.isEmpty(orderInfo.invoicePhone)) {

            drivingInvoiceLayout.setVisibility(View.VISIBLE);
            invoiceInfoLayout.setVisibility(View.VISIBLE);
            invoiceExpanded = false;

            invoiceTitleText.setText(orderInfo.invoiceTitle);
            invoiceAddressText.setText(orderInfo.invoiceAddress);
            invoicePostcodeText.setText(orderInfo.invoicePostcode);
            invoiceReceiptsText.setText(orderInfo.invoiceReceiver);
            invoicePhoneText.setText(orderInfo.invoicePhone);
        }

        // A positive score shows the stored rating with the already-commented text. commentStatus
        // 1 with no score shows zero stars and the prompt text. Anything else hides the comment
        // row.
        if (orderInfo.commentStatus == 1 || orderInfo.commentScore > 0) {
            String commentStr;
            if (orderInfo.commentScore > 0) {
                orderRatingBar.setRating(orderInfo.commentScore);
                commentStr = getResources().getString(R.string.order_has_comment);
            } else {
                orderRatingBar.setRating(0);
                commentStr = getResources().getString(R.string.order_go_comment);
            }
            goCommentText.setText(commentStr);
            commentLayout.setVisibility(View.VISIBLE);
        } else {
            commentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Prefixes one zero to strings shorter than two characters: 7 becomes 07 and 12 stays. An
     * empty string would become 0.
     */
    private String padTwoDigits(String digit) {
        return digit.length() < 2 ? "0" + digit : digit;
    }

    // 第一个二级费用项的前一项下标，没有二级费用项时为 0
    private int findLevel2Index(List<FeeItem> feeList) {
        // Returns the index just before the first level-2 item, or 0 when that item is first or
        // when there is no level-2 item. Levels 1,2,2,1,2 give 0, and levels 1,1,1,2 give 2.
        for (int i = 0; i < feeList.size(); ++i) {
            FeeItem fee = feeList.get(i);
            if (fee.level == 2) {
                if (i != 0)
                    return i - 1;

                return 0;
            }
        }
        return 0;
    }

    /**
     * Numbers each level-2 layout's tag in inflation order. It is never reset, and onClick only
     * checks that a tag exists, so the values themselves are not read.
     */
    int feeTagCounter = 0;
    /**
     * Point at the arrows of the row added with level1Open. Each such call overwrites them, and
     * the level-1 click handler flips them along with the level-2 rows.
     */
    private ImageView feeOpenTagIcon;
    private ImageView feeClosedTagIcon;

    /**
     * Inflates one fee row into addFeeLayout and fills it from feeEntry. amount becomes the large
     * value text and priceDesc the small side text. level 2 uses the level-2 views, which get a
     * tag so the level-1 row can fold them; 1 and any unknown level use the level-1 views.
     */
    private void addFeeItem(FeeItem feeEntry, boolean level1Open) {

        View itemLayout = LayoutInflater.from(this).inflate(R.layout.zidriving_order_detail_fee,
                null);

        // The row is attached before it is filled, so its position in addFeeLayout follows the
        // order of calls in bindOrderData.
        addFeeLayout.addView(itemLayout);

        TextView feeTitleText = null, feeValueText = null;
        TextView text_pricedesc = null;

        String des = "";

        if (!feeEntry.amount.equals("")) {
            // A leading minus is stripped from amount and put in front of the filled template, so
            // -50 becomes a minus followed by the template holding 50. The replace removes every
            // minus and writes the result back into the FeeItem in orderInfo.feeList.
            if (feeEntry.amount.startsWith("-")) {
                feeEntry.amount = feeEntry.amount.replace("-", "");
                // Every '%' in the template is replaced, and the amount is copied as written.
                des = "-" + getString(R.string.order_total_number).replace("%", feeEntry.amount);
            } else {
                des = getString(R.string.order_total_number).replace("%", feeEntry.amount);
            }
        }
        SpannableString pricedesc_Sp = new SpannableString(des);

        String price;
        if (!feeEntry.priceDesc.equals("")) {
            if (feeEntry.priceDesc.startsWith("-")) {
                feeEntry.priceDesc = feeEntry.priceDesc.replace("-", "");
                price = "-\u00A5" + feeEntry.priceDesc;
            } else {
                price = "\u00A5" + feeEntry.priceDesc;
            }
        } else {
            // An empty priceDesc leaves four spaces. No spans are set on them later, because every
            // span block checks priceDesc first.
            price = "    ";
        }
        SpannableString price_sp = new SpannableString(price);

        System.out.println("feeEntry.priceDesc---" + feeEntry.priceDesc);

        // isLevel1 ends up true only for level-2 entries. The check after the switch uses it to
        // send those rows through the signed-price branch.
        boolean isLevel1 = false;
        int type = feeEntry.level;
        switch (type) {
        case 1:

            itemLayout.findViewById(R.id.layout_level1).setVisibility(View.VISIBLE);
            isLevel1 = false;
            feeTitleText = (TextView) itemLayout.findViewById(R.id.fee_title_level1);
            feeValueText = (TextView) itemLayout.findViewById(R.id.fee_value_level1);
            text_pricedesc = (TextView) itemLayout.findViewById(R.id.fee_title_pricedesc1);
            itemLayout.findViewById(R.id.vertical_line);
            // With a leading minus, the first two characters (the minus and the template's first
            // character) get 28px and the rest 40px. Without one, only the first character is
            // small. An empty des gets no span.
            if (des.startsWith("-")) {
                pricedesc_Sp.setSpan(new AbsoluteSizeSpan(context.getApplicationContext()
                        .getResources().getDimensionPixelSize(R.dimen.dd_dimen_28px)), 0, 2,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                pricedesc_Sp
                        .setSpan(new AbsoluteSizeSpan(context
                                .getApplicationContext().getResources()
                                .getDimensionPixelSize(R.dimen.dd_dimen_40px)), 2,
                                pricedesc_Sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (des.length() > 0) {
                pricedesc_Sp.setSpan(
                        new AbsoluteSizeSpan(context.getApplicationContext().getResources()
                                .getDimensionPixelSize(R.dimen.dd_dimen_28px)), 0, 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                pricedesc_Sp.setSpan(
                        new AbsoluteSizeSpan(context.getApplicationContext().getResources()
                                .getDimensionPixelSize(R.dimen.dd_dimen_40px)), 1,
                        pricedesc_Sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Side price spans: the sign part, -¥ or ¥, is 28px and the digits are 32px.
            if (!feeEntry.priceDesc.equals("")) {
                if (price.startsWith("-")) {
                    price_sp.setSpan(
                            new AbsoluteSizeSpan(context.getApplicationContext().getResources()
                                    .getDimensionPixelSize(R.dimen.dd_dimen_28px)), 0, 2,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    price_sp.setSpan(
                            new AbsoluteSizeSpan(context.getApplicationContext().getResources()
                                    .getDimensionPixelSize(R.dimen.dd_dimen_32px)), 2,
                            price_sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    price_sp.setSpan(
                            new AbsoluteSizeSpan(context.getApplicationContext().getResources()
                                    .getDimensionPixelSize(R.dimen.dd_dimen_28px)), 0, 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    price_sp.setSpan(
                            new AbsoluteSizeSpan(context.getApplicationContext().getResources()
                                    .getDimensionPixelSize(R.dimen.dd_dimen_32px)), 1,
                            price_sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            
            // Only the row chosen by findLevel2Index listens for clicks and stores its arrow
            // references in the fields. Tapping it folds or unfolds every tagged level-2 row.
            if (level1Open) {
                itemLayout.findViewById(R.id.layout_level1).setOnClickListener(this);
                feeOpenTagIcon = (ImageView) itemLayout.findViewById(R.id.fee_value_tagOpenId);
                feeOpenTagIcon.setVisibility(View.VISIBLE);
                feeClosedTagIcon = (ImageView) itemLayout.findViewById(R.id.fee_value_tagClosedId);
                // With a side price, the row shows a 28px total label. With none, both arrows are
                // hidden unless the status equals the order_complete string.
                if(!feeEntry.priceDesc.equals("")){
                    SpannableString feetext_unitSp = new SpannableString(" 合计");
                    feetext_unitSp.setSpan(
                            new AbsoluteSizeSpan(context.getApplicationContext().getResources()
                            .getDimensionPixelSize(R.dimen.dd_dimen_28px)), 0, feetext_unitSp.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    text_pricedesc.setText(feetext_unitSp);
                }else{
                    if (!getResources().getString(R.string.order_complete).equals(orderInfo.orderStatus)) {
                        feeOpenTagIcon.setVisibility(View.GONE);
                        feeClosedTagIcon.setVisibility(View.GONE);
                    }
                }
            }
            break;
        case 2:

            // The tag marks this layout as foldable; the layout_level1 branch of onClick looks for
            // exactly this non-null tag.
            itemLayout.findViewById(R.id.layout_level2).setTag("" + (feeTagCounter++));
            isLevel1 = true;
            feeTitleText = (TextView) itemLayout.findViewById(R.id.fee_title_level2);
            feeValueText = (TextView) itemLayout.findViewById(R.id.fee_value_level2);
            text_pricedesc = (TextView) itemLayout.findViewById(R.id.fee_title_pricedesc2);
            itemLayout.findViewById(R.id.vertical_line);
            // Level-2 values use 32px for the number instead of the 40px used at level 1.
            if (des.startsWith("-")) {
                pricedesc_Sp.setSpan(
                        new AbsoluteSizeSpan(context.getApplicationContext().getResources()
                                .getDimensionPixelSize(R.dimen.dd_dimen_28px)), 0, 2,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                pricedesc_Sp
                        .setSpan(new AbsoluteSizeSpan(context
                                .getApplicationContext().getResources()
                                .getDimensionPixelSize(R.dimen.dd_dimen_32px)), 2,
                                pricedesc_Sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (des.length() > 0) {
                pricedesc_Sp.setSpan(
                        new AbsoluteSizeSpan(context.getApplicationContext().getResources()
                                .getDimensionPixelSize(R.dimen.dd_dimen_28px)), 0, 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                pricedesc_Sp.setSpan(
                        new AbsoluteSizeSpan(context.getApplicationContext().getResources()
                                .getDimensionPixelSize(R.dimen.dd_dimen_32px)), 1,
                        pricedesc_Sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (!feeEntry.priceDesc.equals("")) {
                if (price.startsWith("-")) {
                    price_sp.setSpan(
                            new AbsoluteSizeSpan(context.getApplicationContext().getResources()
                                    .getDimensionPixelSize(R.dimen.dd_dimen_28px)), 0, 2,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    price_sp.setSpan(
                            new AbsoluteSizeSpan(context.getApplicationContext().getResources()
                                    .getDimensionPixelSize(R.dimen.dd_dimen_32px)), 2,
                            price_sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    price_sp.setSpan(
                            new AbsoluteSizeSpan(context.getApplicationContext().getResources()
                                    .getDimensionPixelSize(R.dimen.dd_dimen_28px)), 0, 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    price_sp.setSpan(
                            new AbsoluteSizeSpan(context.getApplicationContext().getResources()
                                    .getDimensionPixelSize(R.dimen.dd_dimen_32px)), 1,
                            price_sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            break;
        default:

            itemLayout.findViewById(R.id.layout_level1).setVisibility(View.VISIBLE);
            isLevel1 = false;
            feeTitleText = (TextView) itemLayout.findViewById(R.id.fee_title_level1);
            feeValueText = (TextView) itemLayout.findViewById(R.id.fee_value_level1);
            text_pricedesc = (TextView) itemLayout.findViewById(R.id.fee_title_pricedesc1);
            itemLayout.findViewById(R.id.vertical_line);
            // Unknown levels test the cases in reverse order. An unsigned value gets a
            // one-character small prefix; a signed one gets a two-character prefix with 30px
            // digits.
            if (!des.startsWith("-") && des.length() > 0) {
                pricedesc_Sp.setSpan(
                        new AbsoluteSizeSpan(context.getApplicationContext().getResources()
                                .getDimensionPixelSize(R.dimen.dd_dimen_28px)), 0, 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                pricedesc_Sp.setSpan(
                        new AbsoluteSizeSpan(context.getApplicationContext().getResources()
                                .getDimensionPixelSize(R.dimen.dd_dimen_32px)), 1,
                        pricedesc_Sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (des.length() > 0) {

                pricedesc_Sp.setSpan(
                        new AbsoluteSizeSpan(context.getApplicationContext().getResources()
                                .getDimensionPixelSize(R.dimen.dd_dimen_28px)), 0, 2,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                pricedesc_Sp
                        .setSpan(new AbsoluteSizeSpan(context
                                .getApplicationContext().getResources()
                                .getDimensionPixelSize(R.dimen.dd_dimen_30px)), 2,
                                pricedesc_Sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (!feeEntry.priceDesc.equals("")) {
                if (price.startsWith("-")) {
                    price_sp.setSpan(
                            new AbsoluteSizeSpan(context.getApplicationContext().getResources()
                                    .getDimensionPixelSize(R.dimen.dd_dimen_28px)), 0, 2,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    price_sp.setSpan(
                            new AbsoluteSizeSpan(context.getApplicationContext().getResources()
                                    .getDimensionPixelSize(R.dimen.dd_dimen_32px)), 2,
                            price_sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    price_sp.setSpan(
                            new AbsoluteSizeSpan(context.getApplicationContext().getResources()
                                    .getDimensionPixelSize(R.dimen.dd_dimen_28px)), 0, 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    price_sp.setSpan(
                            new AbsoluteSizeSpan(context.getApplicationContext().getResources()
                                    .getDimensionPixelSize(R.dimen.dd_dimen_32px)), 1,
                            price_sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            break;
        }

        // Non-free-drive rows at level 1 or an unknown level show the title. When priceDesc is the
        // literal total word, that word is shown at 12px; otherwise the ¥ price span built above.
        if (!freeDriveOrder && !isLevel1) {
            if (feeEntry.priceDesc.equals("")) {
                feeTitleText.setText(feeEntry.title);
            } else {

                feeTitleText.setText(feeEntry.title);
                
                if(feeEntry.priceDesc.equals("合计")){
                    text_pricedesc.setText(" "+feeEntry.priceDesc);
                    text_pricedesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getApplicationContext().getResources()
                            .getDimensionPixelSize(R.dimen.dd_dimen_12px));
                }else{
                    text_pricedesc.setText(price_sp);
                }
            }
        } else {
            // Free-drive rows and every level-2 row take this branch. The signed price is shown
            // only when the status differs from order_complete and priceDesc is non-empty.
            feeTitleText.setText(feeEntry.title);
            if (!getResources().getString(R.string.order_complete).equals(orderInfo.orderStatus)
                    && !feeEntry.priceDesc.equals("")) {
                String text;
                // price still carries the sign removed from priceDesc earlier. So -30 yields a
                // space, a minus, the RMB string and 30, with the first three characters at 28px,
                // or the first two when unsigned.
                if (price.startsWith("-")) {
                    feeEntry.priceDesc = feeEntry.priceDesc.replace("-", "");
                    text = " -" + getString(R.string.RMB) + feeEntry.priceDesc;
                } else {
                    text = " " + getString(R.string.RMB) + feeEntry.priceDesc;
                }
                SpannableString signedPriceSp = new SpannableString(text);
                if (text.startsWith(" -")) {
                    signedPriceSp.setSpan(
                            new AbsoluteSizeSpan(context.getApplicationContext().getResources()
                                    .getDimensionPixelSize(R.dimen.dd_dimen_28px)), 0, 3,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    signedPriceSp.setSpan(
                            new AbsoluteSizeSpan(context.getApplicationContext().getResources()
                                    .getDimensionPixelSize(R.dimen.dd_dimen_32px)), 3,
                            text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    signedPriceSp.setSpan(
                            new AbsoluteSizeSpan(context.getApplicationContext().getResources()
                                    .getDimensionPixelSize(R.dimen.dd_dimen_28px)), 0, 2,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    signedPriceSp.setSpan(
                            new AbsoluteSizeSpan(context.getApplicationContext().getResources()
                                    .getDimensionPixelSize(R.dimen.dd_dimen_32px)), 2,
                            text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                text_pricedesc.setText(signedPriceSp);
            }
        }

        // Every branch puts the amount span into the value view. An empty amount leaves it blank.
        feeValueText.setText(pricedesc_Sp);
        // An explain text adds a tappable icon whose listener receives this entry.
        if (!TextUtils.isEmpty(feeEntry.explain)) {
            ImageView ivExplain = (ImageView) itemLayout.findViewById(R.id.iv_explain);
            ivExplain.setVisibility(View.VISIBLE);
            ivExplain.setOnClickListener(new ZiDrivingOrderDetailClickListener(this, feeEntry));
        }
        System.out.println(text_pricedesc.getText());
        if(text_pricedesc.getText().toString().equals(" ¥合计")){
            text_pricedesc.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up every view once and attaches this activity as click listener. It runs from
     * clearState before any bind, so all listeners exist before data arrives.
     */
    private void bindViews() {
        orderNumText = (TextView) findViewById(R.id.order_num);
        orderNumberText = (TextView) findViewById(R.id.orderNumber);

        orderStateText = (TextView) findViewById(R.id.order_state);

        creditPriceText = (TextView) findViewById(R.id.order_credit_price);
        payPriceLayout = (LinearLayout) findViewById(R.id.pay_price_layout);
        needPriceText = (TextView) findViewById(R.id.order_need_price);

        gotoPayButton = (Button) findViewById(R.id.goto_pay_order);
        gotoPayButton.setOnClickListener(this);

        orderDetailScrollView = (ScrollView) findViewById(R.id.order_detail_outer_scroll);
        // 票价明细折叠
        priceDetailTipLayout = (RelativeLayout) findViewById(R.id.price_detail_tip_layout);
        priceDetailTipLayout.setOnClickListener(this);
        carBrandText = (TextView) findViewById(R.id.car_brand);

        carTypeText = (TextView) findViewById(R.id.car_type);

        carIconImage = (ImageView) findViewById(R.id.car_icon);

        // 上下车地点、日期、店名
        takeCarTimeText = (TextView) findViewById(R.id.take_car_date_hhmm);
        returnCarTimeText = (TextView) findViewById(R.id.return_car_date_hhmm);
        
        modifyRuleText = (TextView) findViewById(R.id.orderdetail_modify_rule);
        takeCarDateIdText = (TextView) findViewById(R.id.take_car_date_id);
        returnCarDateIdText = (TextView) findViewById(R.id.return_car_date_id);
        leaseDateText = (TextView) findViewById(R.id.lease_date);
        getCarStoreText = (TextView) findViewById(R.id.get_car_store);
        returnCarStoreText = (TextView) findViewById(R.id.return_car_store);

        getCarStoreLayout = (LinearLayout) findViewById(R.id.get_car_store_rl);
        returnCarStoreLayout = (LinearLayout) findViewById(R.id.return_car_store_rl);
        modifyRuleLayout = (LinearLayout) findViewById(R.id.modify_rule_layout);
        getCarLocationLayout = (LinearLayout) findViewById(R.id.get_car_location);
        returnCarLocation = (LinearLayout) findViewById(R.id.return_car_location);

        totalFeeText = (TextView) findViewById(R.id.order_total_fee);
        modifyRuleContentText = (TextView) findViewById(R.id.modify_rule_txt);

        orderButtonLayout = (RelativeLayout) findViewById(R.id.order_button_layout);

        addFeeLayout = (LinearLayout) findViewById(R.id.add_fee_layout);
        creditPriceLayout = (LinearLayout) findViewById(R.id.credit_price_layout);

        // 取车地点 送车地址
        fetchCarAddressText = (TextView) findViewById(R.id.fetch_car_address);
        // 还车地址
        sendCarAddressText = (TextView) findViewById(R.id.send_car_address);
        // 修改、取消订单按钮
        cancelOrderButton = (Button) findViewById(R.id.cancel_order);
        cancelOrderButton.setOnClickListener(this);
        editOrderButton = (Button) findViewById(R.id.edit_order);
        editOrderButton.setOnClickListener(this);

        // These listeners make the store rows clickable. bindOrderData later turns clickability
        // off for cars delivered or picked up at an address.
        getCarLocationLayout.setOnClickListener(this);
        returnCarLocation.setOnClickListener(this);
        modifyRuleLayout.setOnClickListener(this);
        getCarStoreLayout.setOnClickListener(this);
        returnCarStoreLayout.setOnClickListener(this);
        modifyRuleText.setOnClickListener(this);

        payStateLayout = (RelativeLayout) findViewById(R.id.pay_state_layout);
        payAccountLayout = (LinearLayout) findViewById(R.id.pay_account_layout);
        payAccountTopLine = findViewById(R.id.pay_account_layout_topline);

        drivingInvoiceLayout = (LinearLayout) findViewById(R.id.driving_invoice_layout);
        invoiceTitleText = (TextView) findViewById(R.id.invoice_title);
        invoiceAddressText = (TextView) findViewById(R.id.invoice_address);
        invoicePostcodeText = (TextView) findViewById(R.id.invoice_postcode);
        invoiceReceiptsText = (TextView) findViewById(R.id.invoice_receipts);
        invoicePhoneText = (TextView) findViewById(R.id.invoice_phone_num);
        invoiceInfoLayout = (LinearLayout) findViewById(R.id.invoice_info_layout);
        invoiceTipLayout = (LinearLayout) findViewById(R.id.invoice_tip_layout);

        takeLocationIcon = (ImageView) findViewById(R.id.take_logation_icon);
        returnLocationIcon = (ImageView) findViewById(R.id.return_logation_icon);

        modifyRuleCloseIcon = (ImageView) findViewById(R.id.shortlease_modifyrule_close);
        modifyRuleCloseIcon.setOnClickListener(this);

        commentLayout = (RelativeLayout) findViewById(R.id.comment_layout);
        commentLayout.setOnClickListener(this);
        orderRatingBar = (ActivityOrderDetailSzRatingBar) findViewById(R.id.order_total_rating);
        // The rating bar reports to this activity, but onScoreChanged does nothing, so the stars
        // only display the score.
        orderRatingBar.bindListener(orderRatingBar, this, false);
        goCommentText = (TextView) findViewById(R.id.go_comment);
        
        takeDeptInfoText = (TextView) findViewById(R.id.take_dept_info);
        yearRentText = (TextView) findViewById(R.id.year_rent);
        payPlanButton = (TextView) findViewById(R.id.pay_plan_bt);
        alarmText = (TextView) findViewById(R.id.alarmtext);
        specialInfoLayout = (LinearLayout) findViewById(R.id.special_info_layout);
        // Starts hidden; bindOrderData reveals it for rentType 6 orders that carry specialInfo.
        specialInfoLayout.setVisibility(View.GONE);
        
        redPointIcon = (ImageView) findViewById(R.id.redpoint);
        downPullButtonText = (TextView) findViewById(R.id.down_pull_btn);
        orderCardText = (TextView) findViewById(R.id.order_card);
        
        specialInfoLayout.setOnClickListener(this);
        payPlanButton.setOnClickListener(this);
    }

    /**
     * Builds a RouteRequest for the pickup or return store and opens ActivityStoreDetail with
     * commitIsShow false. The store name goes into cityName, the latitude into accuracy and the
     * store id into pageNo, all passed through the store_info extra.
     */
    private void openStoreDetail(boolean isTake) {
        RouteRequest routeRequest = new RouteRequest();
        if (isTake) {
            // A negative city or store id returns without opening anything.
            if (orderInfo.takeCityId < 0 || orderInfo.takeStoreId < 0)
                return;

            routeRequest.startInfo.id = orderInfo.takeCityId;
            routeRequest.startInfo.name = orderInfo.takeCityName;

            routeRequest.cityName = orderInfo.takeStoreName;
            routeRequest.longitude = orderInfo.takeLongitude;
            routeRequest.accuracy = orderInfo.takeLatitude;
            routeRequest.pageNo = orderInfo.takeStoreId;
        } else {
            if (orderInfo.returnCityId < 0 || orderInfo.returnStoreId < 0)
                return;

            routeRequest.startInfo.id = orderInfo.returnCityId;
            routeRequest.startInfo.name = orderInfo.returnCityName;

            routeRequest.cityName = orderInfo.returnStoreName;
            routeRequest.longitude = orderInfo.returnLongitude;
            routeRequest.accuracy = orderInfo.returnLatitude;
            routeRequest.pageNo = orderInfo.returnStoreId;
        }

        Intent intent = new Intent(this, ActivityStoreDetail.class);
        intent.putExtra("commitIsShow", false);
        intent.putExtra("store_info", routeRequest);
        startActivity(intent);
    }

    /**
     * Sends a status request for orderInfo.orderId, and a callback built with this activity
     * receives the result. It is package-visible and is not called from this class.
     */
    void requestOrderStatus() {
        OrderStatusRequest request = new OrderStatusRequest(this);
        request.setKeyword(orderInfo.orderId);
        request.execute(new ZiDrivingOrderDetailFinishCallback(this));
    }

    /**
     * Dispatches by view id for every listener attached in bindViews and addFeeItem.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
        case R.id.invoice_tip_layout:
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
        case R.id.cancel_order:
            showNotice(this, getString(R.string.xqquxiao));
            // The confirmation dialog opens only when orderInfo.orderId is non-empty. The yes and
            // no listeners both receive this activity.
            if (!TextUtils.isEmpty(orderInfo.orderId)) {
                CustomDialog.Builder builder = new CustomDialog.Builder(this);

                builder.setIconRes(R.string.driving_title_note);
                builder.setMessageRes(R.string.driving_note_cancel_confirm);
                builder.setTitleRes(17);
                builder.setPositiveButtonRes(R.string.action_yes, new ZiDrivingOrderDetailDialogListenerOne(this));
                builder.setNegativeButtonRes(R.string.action_no, new ZiDrivingOrderDetailDialogListenerTwo(this));

                builder.create().show();
            }
            break;
        case R.id.special_info_layout:
            // Both pay-plan entries set the red-dot preference before opening, so the next bind
            // hides the dot for this order.
            Intent intentPayPlan = new Intent(getApplicationContext(), YearRentPayPlanActivity.class);
            PreferenceUtils.putBoolean("open_year_redpoint_" + orderInfo.orderId, true);
            intentPayPlan.putExtra("orderId", orderInfo.orderId);
            startActivity(intentPayPlan);
            break;
        case R.id.get_car_store_rl:
        	showNotice(this, getString(R.string.xqquche));
			openStoreDetail(true);
			break;
		case R.id.get_car_location:
			showNotice(this, getString(R.string.xqquche));
			openStoreDetail(true);
			break;
        case R.id.return_car_store_rl:
        	showNotice(this, getString(R.string.xqhuanche));
			openStoreDetail(false);
			break;
		case R.id.return_car_location:
			showNotice(this, getString(R.string.xqhuanche));
			openStoreDetail(false);
			break;
        case R.id.price_detail_tip_layout:
			// Expanding needs at least one fee; collapsing always hides the list.
			if (!this.feeListExpanded) {
				if (orderInfo.feeList.size() > 0) {
					feeListExpanded = true;
					addFeeLayout.setVisibility(View.VISIBLE);
				} else {
					showErrorMessage(getString(R.string.myself_no_fee_detail));
				}
			} else {
				if (this.feeListExpanded) {
					feeListExpanded = false;
					addFeeLayout.setVisibility(View.GONE);
				}
			}
			break;
        case R.id.pay_plan_bt:
            Intent payPlanIntent = new Intent(context, YearRentPayPlanActivity.class);
            PreferenceUtils.putBoolean("open_year_redpoint_" + orderInfo.orderId, true);
            payPlanIntent.putExtra("orderId", orderInfo.orderId);
            startActivity(payPlanIntent);
            break;
        case R.id.orderdetail_modify_rule:
            // The link toggles the panel. Opening it refills the rule text and plays
            // anim_modify_rule without fill-after.
            if (modifyRuleLayout.getVisibility() == View.VISIBLE)
                modifyRuleLayout.setVisibility(View.GONE);
            else {
                modifyRuleLayout.setVisibility(View.VISIBLE);
                modifyRuleContentText.setText(orderInfo.modifyRule);
                startViewAnimation(ActivityZiDrivingOrderDetail.this, modifyRuleLayout, false,
                        R.anim.anim_modify_rule);
            }
            break;
        case R.id.edit_order: {
            showNotice(this, getString(R.string.xqxiugai));
            CustomDialog.Builder builder = new CustomDialog.Builder(this);

            builder.setIconRes(R.string.driving_note);
            builder.setMessageRes(R.string.driving_edit_note);
            builder.setTitleRes(3);
            builder.setPositiveButtonRes(R.string.driving_call_server, new ZiDrivingOrderDetailDialogListenerThree(this));
            builder.setNegativeButtonRes(R.string.driving_note_close,
                    new ZiDrivingOrderDetailDialogListenerFour(this));

            builder.create().show();
        }
            break;
        case R.id.comment_layout:
            Intent commentIntent = new Intent(ActivityZiDrivingOrderDetail.this,
                    ActivityOrderComment.class);
            // The comment screen gets a Notification built from the order: commentStatus as type,
            // commentTitle, the order id as content, commentPriority and commentLink. The whole
            // OrderInfo goes along under OrderEntry.
            Notification data = new Notification();
            data.type = orderInfo.commentStatus;
            data.title = orderInfo.commentTitle;
            data.content = orderInfo.orderId;
            data.priority = orderInfo.commentPriority;
            data.linkUrl = orderInfo.commentLink;
            commentIntent.putExtra("CommentDataPass", data);
            commentIntent.putExtra("OrderEntry", orderInfo);
            startActivity(commentIntent);
            break;
        case R.id.shortlease_modifyrule_close:
            modifyRuleLayout.setVisibility(View.GONE);
            break;
        case R.id.layout_level1:
            // Walks every fee row (the cast requires each root to be a RelativeLayout) and flips
            // each tagged child, which only level-2 rows have. The arrows are set for each flipped
            // row, so after a tap they match the last row toggled.
            for (int i = 0; i < addFeeLayout.getChildCount(); ++i) {
                RelativeLayout layout_withtag = (RelativeLayout) addFeeLayout.getChildAt(i);
                for (int j = 0; j < layout_withtag.getChildCount(); ++j) {
                    if ((String) layout_withtag.getChildAt(j).getTag() != null) {
                        RelativeLayout layout_targetfee = (RelativeLayout) layout_withtag
                                .getChildAt(j);
                        if (layout_targetfee.getVisibility() == View.VISIBLE
                                && feeOpenTagIcon != null && feeClosedTagIcon != null) {
                            layout_targetfee.setVisibility(View.GONE);
                            feeOpenTagIcon.setVisibility(View.VISIBLE);
                            feeClosedTagIcon.setVisibility(View.GONE);
                        } else {
                            layout_targetfee.setVisibility(View.VISIBLE);
                            feeOpenTagIcon.setVisibility(View.GONE);
                            feeClosedTagIcon.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            break;
        case R.id.goto_pay_order: {
            showNotice(this, getString(R.string.xqzhifu));
            // The pay center receives the order id, the amount still due and isDrive true.
            Intent intent = new Intent(this, ActivityPayCenter.class);
            intent.putExtra("order_id", orderInfo.orderId);
            intent.putExtra("cost_fee", orderInfo.needPayFee);
            intent.putExtra("isDrive", true);
            startActivity(intent);
        }
            break;
        default:
            break;
        }
    }

    /**
     * Score changes are ignored; this class keeps no score state.
     */
    @Override
    public void onScoreChanged(View ratingBar, int score) {
    }

    /**
     * Maps Calendar.DAY_OF_WEEK, 1 for Sunday through 7 for Saturday, to the names in weekNames,
     * whose index 0 holds null.
     */
    public String weekDayName(int weekDay) {
        return weekNames[weekDay];
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open modify-rule panel and stays on the screen; only a second back
        // leaves.
        if (modifyRuleLayout.getVisibility() == View.VISIBLE) {
            modifyRuleLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();

            // When the screen was opened after a payment, leaving it also starts ActivityIndex
            // with FLAG_ACTIVITY_CLEAR_TOP, which removes activities above an existing index
            // screen from the task.
            if (fromPaySuccess) {
                Intent intent = new Intent();
                intent.setClass(this, ActivityIndex.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                this.finish();
            }

        }
    }
}
