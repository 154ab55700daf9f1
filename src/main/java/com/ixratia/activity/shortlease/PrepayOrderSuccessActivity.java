/*
 * Shows the confirmation screen for a placed booking read from the "order_info" intent extra:
 * order number, amounts, pickup and return times with weekday, stores, car and lease days.
 * onCreate sets the layout, and clearState finds the views and calls fillOrder, which fills them
 * from order.car and order.service; without the extra nothing is bound and no listener is set. The
 * pickup and return rows open the store's detail screen, and fillOrder turns a row's click off
 * when that side has an address. The detail button opens the order's detail screen and closes this
 * one.
 */
package com.ixratia.activity.shortlease;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixratia.R;
import com.ixratia.activity.myself.ActivityZiDrivingOrderDetail;
import com.ixratia.activity.store.detail.ActivityStoreDetail;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.image.GlobalImageLoader;
import com.ixratia.model.BookingDetail;
import com.ixratia.model.RouteRequest;
import com.ixratia.utils.ViewHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PrepayOrderSuccessActivity extends BaseFragmentActivity implements OnClickListener{
  private TextView                titleView;
  private TextView                orderNoView;
  private TextView                totalAmountView; // 支付详情
  private TextView                leaseDateView; // 租期
  private TextView                takeCarTimeView,returnCarTimeView; // 取、还车时间
  private TextView                getCarStoreView,returnCarStoreView; // 取、还车店
  private TextView                preauthView; // 授权押金
  private TextView                carBrandView; // 车型品牌
  private TextView                carTypeView; // 车型尺寸
  private LinearLayout getCarLayout, returnCarLayout;
  private Button                  detailButton;
  private TextView                takeCarDateIdView,returnCarDateIdView;
  private ImageView               carIconView;
  private TextView                noteView;
  /**
   * Replaced in clearState by the intent's booking, which may be null.
   */
  private BookingDetail           order = new BookingDetail();

  // indexed by Calendar.DAY_OF_WEEK (1 = Sunday)
  public static String[] WEEKDAYS = new String[8];
  /**
   * Index 0 stays null; Calendar.DAY_OF_WEEK only gives 1 to 7.
   */
  static
  {
    WEEKDAYS [1] = "星期日";
    WEEKDAYS [2] = "星期一";
    WEEKDAYS [3] = "星期二";
    WEEKDAYS [4] = "星期三";
    WEEKDAYS [5] = "星期四";
    WEEKDAYS [6] = "星期五";
    WEEKDAYS [7] = "星期六";
  }
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.prepay_order_success);
    clearState();

    
  }
  
  public void clearState()
  {
    app.setFlag(true, 1000);
    order = (BookingDetail) getIntent().getSerializableExtra("order_info");
    // With no booking the view fields stay null and no click listener is set, so onClick never
    // runs.
    if (null != order)
    {
      titleView        = (TextView) findViewById(R.id.base_title);
      orderNoView      = (TextView) findViewById(R.id.order_no);
      totalAmountView  = (TextView) findViewById(R.id.order_total_amount_text);
      preauthView      = (TextView) findViewById(R.id.pay_preauthorization_text);
      detailButton     = (Button) findViewById(R.id.order_detail);
      leaseDateView    = (TextView) findViewById(R.id.lease_date);
      takeCarTimeView   = (TextView) findViewById(R.id.take_car_date_hhmm);
      returnCarTimeView   = (TextView) findViewById(R.id.return_car_date_hhmm);          
      getCarStoreView   = (TextView) findViewById(R.id.order_succ_get_car_store);
      returnCarStoreView = (TextView) findViewById(R.id.order_succ_return_car_store);
      takeCarDateIdView= (TextView) findViewById(R.id.take_car_date_id);
      returnCarDateIdView= (TextView) findViewById(R.id.return_car_date_id);
      carBrandView    = (TextView) findViewById(R.id.car_brand);
      carTypeView     = (TextView) findViewById(R.id.car_type);
      getCarLayout       = (LinearLayout) findViewById(R.id.get_car_location);
      returnCarLayout       = (LinearLayout) findViewById(R.id.return_car_location);
      noteView        = (TextView) findViewById(R.id.orderSuccessNote);
      carIconView     = (ImageView)findViewById(R.id.car_icon);

      titleView.setText(getResources().getString(R.string.book_ok));
      returnCarLayout.setOnClickListener(this);
      getCarLayout.setOnClickListener(this);
      detailButton.setOnClickListener(this);
      // Needs every view found above, since it writes to all of them.
      fillOrder();

    }
  }
  
  public void fillOrder()
  {
 
    // The default car icon is used both while loading and when the image fails.
    GlobalImageLoader.getInstance().loadUrl(this, order.car.imageUrl, R.drawable.default_car_icon, R.drawable.default_car_icon, carIconView);
    noteView.setText(order.service.successNote);
    orderNoView.setText(order.service.orderNo);
    totalAmountView.setText(formatPrice(order.service.totalAmount));
    preauthView.setText(formatPrice(order.service.preauthAmount));
    
    Date take_date = null, return_date = null;
    // Server times must match this pattern. Both parses share one try, so if the pickup time fails
    // the return time is not parsed either and both date rows keep their layout text.
    SimpleDateFormat sdFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    SimpleDateFormat mSimpleDateformat = new SimpleDateFormat("MM月dd日 HH:ss");
    
    try
    {
      take_date   = sdFormat.parse(order.service.takeCarTime);
      return_date = sdFormat.parse(order.service.returnCarTime);
    }
    catch (ParseException e)
    {
      e.printStackTrace();
    }
    
    // One Calendar serves both dates; setTime replaces the pickup date before the return fields
    // are read.
    Calendar calendar = Calendar.getInstance();
    if (take_date != null)
    {
    calendar.setTime(take_date);
    String take_week_day = getWeekday(calendar.get(Calendar.DAY_OF_WEEK));
    String take_car_date_dd = calendar.get(Calendar.DAY_OF_MONTH) + "";
    // Calendar.MONTH starts at 0, so 1 is added.
    String take_car_date_MM =  (calendar.get(Calendar.MONTH) + 1) +"";
    String take_car_date_yyyy = calendar.get(Calendar.YEAR) + "";
    String take_car_date_HH = calendar.get(Calendar.HOUR_OF_DAY) + "";
    String take_car_date_mm = calendar.get(Calendar.MINUTE) + "";
    
    // Pads single digits: a pickup at 9:05 on 7 March shows "09:05" and "03-07" followed by the
    // weekday name.
    take_car_date_MM = padTwoDigits(take_car_date_MM);
    take_car_date_dd = padTwoDigits(take_car_date_dd);
    take_car_date_mm = padTwoDigits(take_car_date_mm);
    take_car_date_HH = padTwoDigits(take_car_date_HH);
    
    takeCarTimeView.setText(take_car_date_HH + ":" + take_car_date_mm);
    takeCarDateIdView.setText(take_car_date_MM+"-"+take_car_date_dd+" "+take_week_day);
    }
    
    if (return_date != null)
    {
    calendar.setTime(return_date);
    String return_week_day = getWeekday(calendar.get(Calendar.DAY_OF_WEEK));
    String return_car_date_dd = calendar.get(Calendar.DAY_OF_MONTH) + "";
    String return_car_date_MM =  (calendar.get(Calendar.MONTH) + 1) +"";
    String return_car_date_yyyy = calendar.get(Calendar.YEAR) + "";
    String return_car_date_HH = calendar.get(Calendar.HOUR_OF_DAY) + "";
    String return_car_date_mm = calendar.get(Calendar.MINUTE) + "";
    
    return_car_date_MM = padTwoDigits(return_car_date_MM);
    return_car_date_dd = padTwoDigits(return_car_date_dd);
    return_car_date_mm = padTwoDigits(return_car_date_mm);
    return_car_date_HH = padTwoDigits(return_car_date_HH);
    
    returnCarTimeView.setText(return_car_date_HH + ":" + return_car_date_mm);
    returnCarDateIdView.setText(return_car_date_MM+"-"+return_car_date_dd+" "+return_week_day);
    }
    
    // An empty pickup address shows city and store and keeps the row clickable; otherwise city and
    // address are shown and the row stops reacting. pickupAddress must not be null.
    if(order.service.pickupAddress.equals("")){
      getCarStoreView.setText(order.service.pickupCityName + "-" + order.service.pickupStoreName);
    }else{
      getCarLayout.setClickable(false);
      getCarStoreView.setText(order.service.pickupCityName + "-" + order.service.pickupAddress);
    }
    // Same rule for the return side, using returnAddress and returnStoreName.
    if(order.service.returnAddress.equals("")){
    returnCarStoreView.setText(order.service.returnCityName + "-" + order.service.returnStoreName);
    }
    else 
    {
      returnCarLayout.setClickable(false);
      returnCarStoreView.setText(order.service.returnCityName + "-" + order.service.returnAddress);
    }
    carBrandView.setText(order.service.carBrand);
    carTypeView.setText(order.service.carType);
    // The lease day count is shown as text with the price colour over all of it.
    SpannableString span = new SpannableString(order.service.leaseDays + "");
    span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.myself_price_yellow)), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    leaseDateView.setText(span);
    
    // Hides the animation layout once the screen is filled.
    ViewHelper.hide(this.findViewById(R.id.animation_layout));
  }
  
  /**
   * Every "%" in the order_total_number string is replaced by price, with any "$" or "\" in it
   * copied as written. The first character gets
   * the 28px size and the rest 40px; for a result "¥120", "¥" is small and "120" large. The span
   * over 0..1 needs the result to have at least one character.
   */
  public SpannableString formatPrice(String price)
  {
    
    String strValue    = getResources().getString(R.string.order_total_number).replace("%", price);

    SpannableString ss = new SpannableString(strValue);
    ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_price)), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    ss.setSpan(new AbsoluteSizeSpan(context.getApplicationContext().getResources().getDimensionPixelSize(R.dimen.dd_dimen_28px)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    ss.setSpan(new AbsoluteSizeSpan(context.getApplicationContext().getResources().getDimensionPixelSize(R.dimen.dd_dimen_40px)), 1, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    return ss;
  }

  @Override
  public void onClick(View view)
  {
    switch (view.getId())
    {
      case R.id.get_car_location:
        RouteRequest info1 = new RouteRequest();
        
        Intent intent = new Intent();
        // The pickup store's id goes into the pageNo field of the RouteRequest passed under
        // "store_info".
        info1.pageNo = order.service.pickupStoreId;
        intent.setClass(context, ActivityStoreDetail.class);
        intent.putExtra("store_info", info1);
        startActivity(intent);
        break;
      case R.id.return_car_location:
        RouteRequest info2 = new RouteRequest();
        
        Intent intent2 = new Intent();
        // Same as the pickup row, with the return store's id.
        info2.pageNo = order.service.returnStoreId;
        intent2.setClass(context, ActivityStoreDetail.class);
        intent2.putExtra("store_info", info2);
        startActivity(intent2);
        break;
      case R.id.order_detail:
        // An empty or null order id makes the button do nothing, and the screen stays.
        if(!TextUtils.isEmpty(order.service.orderId)){
          Intent orderDetailIntent = new Intent();
          orderDetailIntent.setClass(PrepayOrderSuccessActivity.this, ActivityZiDrivingOrderDetail.class);
          orderDetailIntent.putExtra("id", order.service.orderId);
          startActivity(orderDetailIntent);
          // Finishing means Back from the order detail skips this screen.
          finish();
        }
        
        break;
    }
  }

  /**
   * Prefixes one zero only when shorter than two characters: "7" gives "07", "12" stays as is.
   */
  private String padTwoDigits(String str)
  {
    if (str.length() < 2)
    {
      str = "0" + str;
    }
   return str;
  }
  
  /**
   * index must be 1 to 7; 0 returns null and anything else throws.
   */
  public String getWeekday(int index)
  {
    return WEEKDAYS[index];
  }
}
