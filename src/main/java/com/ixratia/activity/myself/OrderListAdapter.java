/*
 * Shows orders as rows. getView inflates item_order_list once per new row, keeps its views in an
 * OrderViewHolder tag, and writes number, status, car, dates, stores and rating from the
 * ChargeItem at that position. Dates come as a date and a time joined by a space, with the date as
 * year-month-day separated by dashes; they are split into time, month-day and weekday. Each bind
 * attaches new click listeners that capture the position or item and later call openStore or read
 * context and name.
 */
package com.ixratia.activity.myself;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixratia.R;
import com.ixratia.activity.store.detail.ActivityStoreDetail;
import com.ixratia.image.GlobalImageLoader;
import com.ixratia.model.ChargeItem;
import com.ixratia.model.RouteRequest;
import com.ixratia.utils.DateUtils;
import com.ixratia.utils.PreferenceUtils;
import com.ixratia.utils.SpanUtils;

import java.util.ArrayList;

public class OrderListAdapter extends ArrayAdapter<ChargeItem> implements ActivitySzRatingBar.RatingListener {
	/**
	 * Package-visible so the click listeners can start activities with it; also used to read
	 * strings, colors and dimensions.
	 */
	Context context;
	private int type;
	/**
	 * Compared with "freedrive" by OrderPositionClickListener to choose the detail screen, and
	 * sent along as the orderType extra.
	 */
	String name;
	public void setType(int type) {
		this.type = type;
	}
	public OrderListAdapter(Context context,String name) {
		super(context, 0);
		this.context=context;
		this.name=name;
	}
	
	/**
	 * Holds the adapter's monitor and then the given list's while copying, so clearItems, which
	 * takes the same adapter monitor, cannot run midway; each add notifies observers while
	 * ArrayAdapter's notify-on-change flag is on, as it is by default.
	 */
	public synchronized void addAllItems(ArrayList<ChargeItem> items) {
		synchronized (items) {
			for (ChargeItem item : items)
				add(item);
		}
	}
	
	public void clearItems(){
		synchronized (this) {
			clear();	
		}
	}
	
	public long getItemId(int position) {
		return position;
	}
	
	/**
	 * Index 0 is Sunday through 6 for Saturday; DateUtils.getWeekdayIndex must yield a value in
	 * that range for getWeekday.
	 */
	public static String[] WEEKDAYS = new String[] { "星期日","星期一", "星期二","星期三", "星期四","星期五", "星期六", };
	
	@SuppressLint("ResourceAsColor")
	public View getView(final int position, View convertView, ViewGroup parent) {
		final OrderViewHolder holder;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_order_list, null);
			holder = new OrderViewHolder();
			holder.orderLayout=(LinearLayout) convertView.findViewById(R.id.relativeLayout_order);
			holder.orderNumber = (TextView) convertView.findViewById(R.id.orderNumber);
			holder.orderState = (TextView) convertView.findViewById(R.id.orderState);
			holder.carName = (TextView) convertView.findViewById(R.id.carname);
			holder.carDescribe = (TextView) convertView.findViewById(R.id.cardescribe);
			holder.carImage = (ImageView) convertView.findViewById(R.id.carImage);
			holder.takeCarTime = (TextView) convertView.findViewById(R.id.take_car_date_hhmm);
			holder.takeCarStore = (TextView) convertView.findViewById(R.id.takecarstores);
			holder.returnCarTime = (TextView) convertView.findViewById(R.id.return_car_date_hhmm);
			holder.returnCarStore = (TextView) convertView.findViewById(R.id.backcarstores);
			holder.commentButton = (TextView) convertView.findViewById(R.id.comment_button);
			holder.ratingBar= (RatingBar) convertView.findViewById(R.id.order_total_rating);
			holder.takeCarDate = (TextView) convertView.findViewById(R.id.take_car_date_id);
			holder.returnCarDate = (TextView) convertView.findViewById(R.id.return_car_date_id);
			holder.leaseDate = (TextView) convertView.findViewById(R.id.lease_date);
			holder.gotoGetStore = (RelativeLayout) convertView.findViewById(R.id.goto_get_store);
			holder.gotoReturnStore = (RelativeLayout) convertView.findViewById(R.id.goto_return_store);
			holder.takeTimeText = (TextView) convertView.findViewById(R.id.takecartime_text);
			holder.returnTimeText = (TextView) convertView.findViewById(R.id.backcartime_text);
			// The layout's own label texts are saved once per inflated row so later binds can put
			// them back after a door-service order swapped in other labels.
			holder.takeTimeLabel = holder.takeTimeText.getText();
			holder.returnTimeLabel = holder.returnTimeText.getText();
			holder.yearRent = (TextView) convertView.findViewById(R.id.year_rent);
			holder.alarmText = (TextView) convertView.findViewById(R.id.alarmtext);
			holder.specialInfoLayout = (LinearLayout) convertView.findViewById(R.id.special_info_layout);
			holder.redPoint = (ImageView) convertView.findViewById(R.id.redpoint);
			holder.pullButton = (TextView) convertView.findViewById(R.id.down_pull_btn);
		
			convertView.setTag(holder);
		} else {
			holder = (OrderViewHolder) convertView.getTag();
		}
		holder.specialInfoLayout.setVisibility(View.GONE);
		// Out-of-range binds get only the row and comment listeners, both of which recheck the
		// range on click and then do nothing.
		if (position<0 || position>=getCount()) {
			holder.orderLayout.setOnClickListener(new OrderPositionClickListener(this,position));
			holder.commentButton.setOnClickListener(new CommentClickListener(this,position));
			return convertView;
		}
		final ChargeItem mySelfOrderListItemData = getItem(position);

		// The preference open_year_redpoint_ plus the order id becomes true once
		// OrderItemClickListener opens the special info; for example id 42 reads
		// open_year_redpoint_42, and when it is true the red dot is hidden and the pull button
		// shown instead.
		if(PreferenceUtils.getBoolean("open_year_redpoint_" + mySelfOrderListItemData.id, false)){
    		holder.redPoint.setVisibility(View.GONE);
    		holder.pullButton.setVisibility(View.VISIBLE);
    	}else{
    		holder.redPoint.setVisibility(View.VISIBLE);
    		holder.pullButton.setVisibility(View.GONE);
    	} 
		holder.specialInfoLayout.setVisibility(View.GONE);

		// Captures the item itself rather than the position, and is set even though the panel
		// stays hidden unless the year-rent branch below shows it.
		holder.specialInfoLayout.setOnClickListener(new OrderItemClickListener(this,mySelfOrderListItemData));
		if(mySelfOrderListItemData!=null){
		    holder.carId = mySelfOrderListItemData.carImageUrl;  
			GlobalImageLoader.getInstance().loadUrlWithContext(context, holder.carId, R.drawable.default_car_icon, R.drawable.default_car_icon, holder.carImage);
			String num=context.getString(R.string.myself_order_num, mySelfOrderListItemData.orderNumber);
			int color=context.getResources().getColor(R.color.order_style_txt);
			SpannableString numColor = SpanUtils.buildColoredSpan(0,0,color, num);
			holder.orderNumber.setText(numColor);
			holder.orderState.setText(mySelfOrderListItemData.orderStatusName);
			System.out.println("mySelfOrderListItemData.orderStatusName"+mySelfOrderListItemData.orderStatusName);
			//待支付状态加底纹，字体白色。
			String waitpaytext=getContext().getResources().getString(R.string.wait_pay);
			String cancledOrdertext=getContext().getResources().getString(R.string.cancled_order);
			// Reset to a white background and the standard text color first, because a recycled
			// row may still carry the pay-button look of a pending order.
			holder.orderState.setBackgroundColor(getContext().getResources().getColor(R.color.white));
			holder.orderState.setTextColor(getContext().getResources().getColor(R.color.order_style_txt));
			// The status is recognized by comparing its display name with string resources: equal
			// to wait_pay gives white text on the pay button drawable, equal to cancled_order
			// keeps the reset look, and any other name is drawn in yellow.
			if(waitpaytext.equals(mySelfOrderListItemData.orderStatusName)){
				SpannableString orders = new SpannableString(mySelfOrderListItemData.orderStatusName);
				orders.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.white)), 0, orders.length(), 
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				holder.orderState.setText(orders);
				holder.orderState.setTextColor(getContext().getResources().getColor(R.color.white));
				Drawable drawable = getContext().getResources().getDrawable(R.drawable.pay_center_gopay_selector);
				if (Build.VERSION.SDK_INT < 16) {
					holder.orderState.setBackgroundDrawable(drawable);
				} else {
					holder.orderState.setBackground(drawable);
				}
			}else if(cancledOrdertext.equals(mySelfOrderListItemData.orderStatusName)){
				
			} else{
				 SpannableString orders = new SpannableString(mySelfOrderListItemData.orderStatusName);
				   orders.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.shortlease_price_yellow)), 0, orders.length(), 
				     Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				 holder.orderState.setText(orders);
			}
			
			
			String all_desriber;
			String carName;
			String carDescriber;
			// Splits at the first "/": "A/B/C" gives name "A" and description "B|C". carInfo must
			// be non-null. With no "/" the whole string becomes the name and carDescribe is
			// cleared.
			all_desriber = mySelfOrderListItemData.carInfo;
			int index = all_desriber.indexOf("/");
			if(index != -1){
				 carName=all_desriber.substring(0,index);
				 holder.carName.setText(carName);
				carDescriber=all_desriber.substring(index+1,all_desriber.length());
				holder.carDescribe.setText(carDescriber.replace("/", "|"));
			}else{
				holder.carName.setText(all_desriber);
				holder.carDescribe.setText("");
			}
			
			System.out.println("mySelfOrderListItemData.leaseDate"+mySelfOrderListItemData.takeCarDate);
			String takeCarWeekDay = "";
			// The take weekday is filled only when the value has a space and its date part has
			// three dash-separated fields; "yyyy-MM-dd HH:mm" splits into year, month and day,
			// whose weekday index picks a WEEKDAYS name, while anything shorter leaves it empty.
			if(mySelfOrderListItemData.takeCarDate.contains(" ")){
				String[] times = mySelfOrderListItemData.takeCarDate.split(" ");
				if(times.length > 1){
					String takeTimeYear = "",takeTimeMonth = "";
					if(times[0].split("-").length > 1){
						takeTimeYear = times[0].split("-")[0];
						takeTimeMonth = times[0].split("-")[1];
					}
					if(times[0].split("-").length > 2){
						String takeTimeDay =  times[0].split("-")[2];
						// parseInt throws NumberFormatException when a date field is not a plain
						// integer, which aborts the whole bind.
						int takeDay = DateUtils.getWeekdayIndex(Integer.parseInt(takeTimeYear), Integer.parseInt(takeTimeMonth), Integer.parseInt(takeTimeDay));
						takeCarWeekDay = getWeekday(takeDay);
					}else{
						takeCarWeekDay = "";
					}

				}else{
					takeCarWeekDay = "";
				}
			}else{
				takeCarWeekDay = "";
			}
	       
	        String returnCarWeekDay = "";
	        if(mySelfOrderListItemData.returnCarDate.contains(" ")){
	        	String[] returnTimes = mySelfOrderListItemData.returnCarDate.split(" ");
	        	if(returnTimes.length > 1){
	        		
	        		// Here year and month are read before the field count is checked, so the
	        		// return date part needs at least one dash or the split index throws
	        		// ArrayIndexOutOfBoundsException.
	        		String returnTimeYear = mySelfOrderListItemData.returnCarDate.split(" ")[0].split("-")[0];
			        String returnTimeMonth = mySelfOrderListItemData.returnCarDate.split(" ")[0].split("-")[1];
			        if(mySelfOrderListItemData.returnCarDate.split(" ")[0].split("-").length > 2){
				        String returnTimeDay = mySelfOrderListItemData.returnCarDate.split(" ")[0].split("-")[2];
				        int day = DateUtils.getWeekdayIndex(Integer.parseInt(returnTimeYear), Integer.parseInt(returnTimeMonth), Integer.parseInt(returnTimeDay));
				        returnCarWeekDay = getWeekday(day);
			        }
	        	}
	        }
	        // Time, month-day and lease days are written only when both dates have a time part,
	        // and are otherwise left untouched; substring(5) drops the year and its dash, so
	        // "yyyy-MM-dd" shows as "MM-dd" followed by the weekday.
	        if(mySelfOrderListItemData.takeCarDate.split(" ").length > 1 && mySelfOrderListItemData.returnCarDate.split(" ").length > 1){
		        holder.takeCarTime.setText(mySelfOrderListItemData.takeCarDate.split(" ")[1]);
		        holder.returnCarTime.setText(mySelfOrderListItemData.returnCarDate.split(" ")[1]);
		        holder.takeCarDate.setText(mySelfOrderListItemData.takeCarDate.split(" ")[0].substring(5) + " " +takeCarWeekDay);
		        holder.returnCarDate.setText(mySelfOrderListItemData.returnCarDate.split(" ")[0].substring(5) + " " +returnCarWeekDay);
		        holder.leaseDate.setText(mySelfOrderListItemData.leaseDays);
	        }
			String takeCarStoreId=mySelfOrderListItemData.takeStoreName;
			String returnCarStoreId=mySelfOrderListItemData.returnStoreName;
			String takeCarStoreAddress=mySelfOrderListItemData.takeAddress;
			String returnCarStoreAddress=mySelfOrderListItemData.returnAddress;
			// By default a row reads city then store name joined by a space, so city "A" and store
			// "B" give "A B"; the address variants replace these for door service below.
			String takeCarStore=mySelfOrderListItemData.takeCityName+" "+mySelfOrderListItemData.takeStoreName;
			String returnCarStore=mySelfOrderListItemData.returnCityName+" "+mySelfOrderListItemData.returnStoreName;
			String takeCarStoreAddressTotal=mySelfOrderListItemData.takeCityName+" "+mySelfOrderListItemData.takeAddress;
			String returnCarStoreAddressTotal=mySelfOrderListItemData.returnCityName+" "+mySelfOrderListItemData.returnAddress;
			holder.takeCarStore.setText(takeCarStore);
			holder.returnCarStore.setText(returnCarStore);
			// Put the saved labels back before the flag checks, since a recycled row may still
			// show the delivery or pick-up label.
			holder.takeTimeText.setText(holder.takeTimeLabel);
			holder.returnTimeText.setText(holder.returnTimeLabel);
			String flagGo=mySelfOrderListItemData.deliveryFlag;
			String flagOut=mySelfOrderListItemData.pickupFlag;
			// deliveryFlag and pickupFlag must be non-null; "1" marks door service, which swaps in
			// the delivery or pick-up label and city plus address, the same test openStore uses to
			// skip the store detail.
			if(flagGo.equals("1")){
				holder.takeTimeText.setText(R.string.delivery_car);
				holder.takeCarStore.setText(takeCarStoreAddressTotal);
			}
			if(flagOut.equals("1")){
				holder.returnTimeText.setText(R.string.pick_car);
				holder.returnCarStore.setText(returnCarStoreAddressTotal);
			}
			// Precedence: a positive rating shows only the stars, otherwise commentFlag 1 shows
			// only the comment button, otherwise only the status label; each branch sets all three
			// views, so exactly one stays visible.
			int rate = mySelfOrderListItemData.rating;
			if (rate > 0) {
				holder.ratingBar.setVisibility(View.VISIBLE);
				holder.commentButton.setVisibility(View.GONE);
				holder.orderState.setVisibility(View.GONE);
				holder.ratingBar.setRating(rate);
			} else if (mySelfOrderListItemData.commentFlag == 1) {
				holder.commentButton.setVisibility(View.VISIBLE);
				holder.ratingBar.setVisibility(View.GONE);
				holder.orderState.setVisibility(View.GONE);
			} else {
				holder.orderState.setVisibility(View.VISIBLE);
				holder.commentButton.setVisibility(View.GONE);
				holder.ratingBar.setVisibility(View.GONE);
			}
			holder.yearRent.setVisibility(View.GONE);
			// Type 6 rows override the lease days with the fixed text "364" at a px size from
			// resources, and replace each time with the date's first four characters, the year;
			// both dates need at least four characters before any space, or substring throws
			// StringIndexOutOfBoundsException.
			if (mySelfOrderListItemData.orderType == 6) {
				holder.yearRent.setVisibility(View.VISIBLE);
				holder.leaseDate.setText("364");
				holder.leaseDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.dd_dimen_12px));
				holder.takeCarTime.setText(mySelfOrderListItemData.takeCarDate.split(" ")[0].substring(0,4));
		        holder.returnCarTime.setText(mySelfOrderListItemData.returnCarDate.split(" ")[0].substring(0,4));
				// The panel shows only for a non-empty specialInfo, while alarmText is set either
				// way.
				if(!TextUtils.isEmpty(mySelfOrderListItemData.specialInfo)){
		        	holder.specialInfoLayout.setVisibility(View.VISIBLE);
		        }
				holder.alarmText.setText(mySelfOrderListItemData.specialInfo);
			}
		}
		// Listeners are rebuilt on every bind so each captures this row's position; the status
		// listener also captures the status name at bind time.
		holder.gotoGetStore.setOnClickListener(new GetStoreClickListener(this, position));
		holder.gotoReturnStore.setOnClickListener(new ReturnStoreClickListener(this, position));
		// Reads the item outside the null check above, as the preference lookup does, so rows must
		// not hold null items.
		final String orderStatus = mySelfOrderListItemData.orderStatusName;
		holder.orderState.setOnClickListener(new OrderStatusClickListener(this,orderStatus,position));
		holder.orderLayout.setOnClickListener(new OrderPositionClickListener(this,position));
		holder.commentButton.setOnClickListener(new CommentClickListener(this,position));
	    return convertView;
	}

	@Override
	public void onScoreChanged(View arg0, int arg1) {
	}

	/** The store detail of a row's pick-up (take) or return store, as the order detail opens it; a door service has none. */
	void openStore(int position, boolean take) {
		// Needs a valid position; GetStoreClickListener and ReturnStoreClickListener pass their
		// bind-time position without checking it.
		ChargeItem item = getItem(position);
		// deliveryFlag governs taking and pickupFlag governs returning, the same flags getView
		// uses for its door-service labels.
		if ("1".equals(take ? item.deliveryFlag : item.pickupFlag)) return;
		// The store is packed into a RouteRequest: city id and name go in startInfo, store name in
		// cityName, latitude in accuracy and store id in pageNo. It is sent as the store_info
		// extra with commitIsShow false.
		RouteRequest store = new RouteRequest();
		store.startInfo.id = take ? item.takeCityId : item.returnCityId;
		store.startInfo.name = take ? item.takeCityName : item.returnCityName;
		store.cityName = take ? item.takeStoreName : item.returnStoreName;
		store.longitude = take ? item.takeLongitude : item.returnLongitude;
		store.accuracy = take ? item.takeLatitude : item.returnLatitude;
		store.pageNo = take ? item.takeStoreId : item.returnStoreId;
		context.startActivity(new Intent(context, ActivityStoreDetail.class).putExtra("commitIsShow", false)
				.putExtra("store_info", store));
	}

	public String getWeekday(int index){
		return WEEKDAYS[index];
	}
	
	/**
	 * Row view cache set as the row's tag; besides views, it keeps the last image URL and the
	 * layout's original time labels.
	 */
	class OrderViewHolder {
		LinearLayout orderLayout;
		TextView orderNumber;
		TextView orderState;
		String carId;

		ImageView carImage;

		TextView carName;
		TextView carDescribe;

		TextView takeCarTime;
		TextView takeCarStore;

		TextView returnCarTime;
		TextView returnCarStore;
		TextView commentButton;

		RatingBar ratingBar;

		TextView takeCarDate;
		TextView returnCarDate;
		TextView leaseDate;
		TextView returnTimeText;
		TextView takeTimeText;
		CharSequence takeTimeLabel;
		CharSequence returnTimeLabel;
		TextView yearRent;
		TextView alarmText;
		ImageView redPoint;
		LinearLayout specialInfoLayout;
		TextView pullButton;
		
		RelativeLayout gotoGetStore;
		RelativeLayout gotoReturnStore;
	}
	
}
