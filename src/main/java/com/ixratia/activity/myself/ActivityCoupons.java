/*
 * Lists the coupons passed in the "MySelfCouponsDetails" extra and pages in more as the list is
 * scrolled to its end. pageLoaded decides from a page's size whether another page exists. hasMore
 * both shows the loading footer and gates the scroll trigger. onScroll clears hasMore, bumps
 * pageIndex and calls loadData, whose CouponsCallback receives the activity and the task.
 */
package com.ixratia.activity.myself;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.api.CityListTask;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.model.CarConfig;
import com.ixratia.model.CityItem;

import java.util.ArrayList;

public class ActivityCoupons extends BaseFragmentActivity 
implements AbsListView.OnScrollListener{
     View footerView;
     ListView couponList;
     ArrayList<CityItem> coupons = new ArrayList<CityItem>();
     LinearLayout emptyLayout;
     private CarConfig couponPage = new CarConfig();
     /**
      * -1 means no row is selected; access$2700 sets it.
      */
     int selectedPosition = -1;
     ShortLeaseOrderAdapter couponAdapter;
     private boolean hasMore = true;
     static final int PAGE_SIZE = 10;
	 /**
	  * The extra counts as page 1, so the first scroll-triggered request asks for page 2.
	  */
	 private int pageIndex = 1;

	 static {
		 // Native library initialization for this class
		 ELibrary.getLibrary().i1("MjIyNg==");
	 }

	 static int access$2700(ActivityCoupons coupons, int position) {
		 coupons.selectedPosition = position;
		 return position;
	 }

	 static int access$3500(ActivityCoupons coupons) {
		 return ++coupons.pageIndex;
	 }
	 
     @Override
     public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         setContentView(R.layout.activity_coupons);
         setHeaderTitle(R.string.myself_coupons_title);
         clearState();
     }
     @SuppressWarnings("unchecked")
     protected void clearState() {
         couponList = (ListView) findViewById(R.id.coupons_list);
         emptyLayout = (LinearLayout) findViewById(R.id.coupons_empty);
         // The footer is added before setAdapter; on platform versions before 4.4, adding a footer
         // after setAdapter throws.
         initFooter(this);
         ArrayList<CityItem> passed = (ArrayList<CityItem>) getIntent().getSerializableExtra("MySelfCouponsDetails");
         // Without the extra, the list starts empty. That shows the empty layout and, since 0 is
         // below PAGE_SIZE, hides the footer.
         if (passed != null) {
             coupons = passed;
         }
         couponAdapter = new ShortLeaseOrderAdapter(this, couponList);
         couponList.setAdapter(couponAdapter);
         couponAdapter.setData(coupons);
         pageLoaded(coupons.size());
         footerView.setVisibility(hasMore ? View.VISIBLE : View.GONE);
         if (coupons.isEmpty()) {
             couponList.setVisibility(View.GONE);
             emptyLayout.setVisibility(View.VISIBLE);
         }
         couponList.setOnScrollListener(this);
     }
     /** Asks for the page pageIndex; the callback adds it to the list. */
     protected void loadData() {
         CityListTask task = new CityListTask(this);
         task.setSelectedIndex(pageIndex);
         task.request(new CouponsCallback(this, task));
     }
     private void initFooter(Context context) {
         TextView footer = new TextView(context);
         footer.setText(R.string.myself_loading_more);
         footer.setGravity(Gravity.CENTER);
         footer.setPadding(0, 24, 0, 24);
         footerView = footer;
         couponList.addFooterView(footerView);
     }
     
     @Override
	 public void onScrollStateChanged(AbsListView view, int scrollState) { }

	 @Override
	 public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		 // totalItemCount includes the footer. With 10 coupons plus the footer, a first visible
		 // row of 5 plus 6 visible rows reaches 11 and loads the next page.
		 if (!hasMore || totalItemCount == 0 || firstVisibleItem + visibleItemCount < totalItemCount) return;
		 // Cleared before the request, so the repeated onScroll calls during scrolling do not send
		 // it again.
		 hasMore = false;
		 access$3500(this);
		 loadData();
	 }

	 /** A page shorter than the server's page size is the last one. */
	 void pageLoaded(int size) {
		 // A page of exactly PAGE_SIZE still counts as possibly followed by more: a size of 10
		 // gives true and 7 gives false.
		 hasMore = size >= PAGE_SIZE;
	 }

}
