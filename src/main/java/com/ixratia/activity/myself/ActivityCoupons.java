package com.ixratia.activity.myself;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.edog.ELibrary;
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
      * -1 means no selection, since valid list positions start at 0.
      */
     int selectedPosition = -1;
     ShortLeaseOrderAdapter couponAdapter;
     private boolean hasMore = true;
	 private int pageIndex = 1;

	 static {
		 // Native library initialization for this class
		 ELibrary.getLibrary().i1("MjIyNg==");
	 }

	 /**
	  * Stores the position and returns it unchanged, so the call can be used inside an expression.
	  */
	 static int access$2700(ActivityCoupons coupons, int position) {
		 coupons.selectedPosition = position;
		 return position;
	 }

	 /**
	  * Pre-increment: stores and returns the next page, e.g. 1 becomes 2 and 2 is returned.
	  */
	 static int access$3500(ActivityCoupons coupons) {
		 return ++coupons.pageIndex;
	 }
	 
     @Override
     public void onCreate(Bundle savedInstanceState) { }
     protected void clearState() { }
     protected void loadData() { }
     private void initFooter(Context context) { }
     
     @Override
	 public void onScrollStateChanged(AbsListView view, int scrollState) { }

	 @Override
	 public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) { }

}
