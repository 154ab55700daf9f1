/*
 * Shows orders in two tabs, all and ongoing, paged in as the list is scrolled to its end. loadData
 * sends an AreaListTask whose DriveOrderListLoadListener gets the tab data. Tab clicks go through
 * filterOrders, which resets to page 1, while scrolling bumps pageIndex; both paths end in
 * requestOrders. The access$ methods let the listeners read and set keyword, status, page count
 * and hasMore.
 */
package com.ixratia.activity.myself;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.api.AreaListTask;
import com.ixratia.api.PriceTask;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.base.Listener;
import com.ixratia.model.BaseModel;

import java.util.ArrayList;

public class ActivityDriveOrderList extends BaseFragmentActivity implements View.OnClickListener,
        AbsListView.OnScrollListener {
	 private ListView orderList;
     LinearLayout emptyLayout;
     TextView tabAll;
     TextView tabOngoing;
     TextView orderCountText;
     View loadingView;
     private String keyword = "";
     /**
      * Stays 0 here; access$3700 sets it and access$4200 reads it.
      */
     private int totalPages = 0;
     int pageIndex = 1;
     /**
      * 0 for all and 1 for ongoing; it also chooses which tab's tag labels the request.
      */
     private int orderStatus = 0;
     /**
      * Cleared when a page is asked for; within this class only access$3600 can set it back.
      */
     private boolean hasMore = true;
     ItemListAdapter orderAdapter = null;
     PriceTask orderRequest;

     static {
         // Native library initialization for this class
         ELibrary.getLibrary().i1("MjIyOQ==");
     }

     static int access$2700(ActivityDriveOrderList list, int status) {
         list.orderStatus = status;
         return status;
     }

     static ListView access$3200(ActivityDriveOrderList list) {
         return list.orderList;
     }

     static String access$3300(ActivityDriveOrderList list, String search) {
         list.keyword = search;
         return search;
     }

     static void access$3400(ActivityDriveOrderList list, int status, String search) {
         list.filterOrders(status, search);
     }

     static void access$3500(ActivityDriveOrderList list, String search, int bit, ArrayList items, Listener callback) {
         list.requestOrders(search, bit, items, callback);
     }

     static boolean access$3600(ActivityDriveOrderList list, boolean more) {
         list.hasMore = more;
         return more;
     }

     static int access$3700(ActivityDriveOrderList list, int pages) {
         list.totalPages = pages;
         return pages;
     }

     static int access$3900(ActivityDriveOrderList list) {
         return list.orderStatus;
     }

     static int access$4000(ActivityDriveOrderList list, int index) {
         list.pageIndex = index;
         return index;
     }

     static int access$4200(ActivityDriveOrderList list) {
         return list.totalPages;
     }

     static String access$4300(ActivityDriveOrderList list) {
         return list.keyword;
     }

     static int access$4500(ActivityDriveOrderList list) {
         // Pre-increments: page 1 becomes 2, and 2 is returned.
         return ++list.pageIndex;
     }
     
     @Override
     public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         setContentView(R.layout.activity_drive_order_list);
         clearState();
         setupListeners();
         loadData();
     }
     protected void clearState() {
         orderList = (ListView) findViewById(R.id.drive_order_list);
         emptyLayout = (LinearLayout) findViewById(R.id.drive_order_empty);
         tabAll = (TextView) findViewById(R.id.drive_order_tab_all);
         tabOngoing = (TextView) findViewById(R.id.drive_order_tab_ongoing);
         orderCountText = (TextView) findViewById(R.id.drive_order_count);
         loadingView = findViewById(R.id.drive_order_loading);
         orderAdapter = new ItemListAdapter(this);
         orderList.setAdapter(orderAdapter);
     }
     /** The tabs with their counts, then the orders of the chosen tab. */
     protected void loadData() {
         AreaListTask tabs = new AreaListTask(this);
         tabs.request(new DriveOrderListLoadListener(this, tabs));
     }
     @Override
     public void onClick(View v) {
         // Any registered click other than tabOngoing, that is tabAll, selects status 0; the
         // current keyword is kept.
         filterOrders(v == tabOngoing ? 1 : 0, keyword);
     }
     private void filterOrders(int status, String search) {
         orderStatus = status;
         // Reset before requestOrders, which reads pageIndex. For example, being on page 3 of the
         // ongoing tab and then tapping tabAll asks for status 0, page 1.
         pageIndex = 1;
         requestOrders(search, status, null, null);
     }
     private void setupListeners() {
         tabAll.setOnClickListener(this);
         tabOngoing.setOnClickListener(this);
         orderList.setOnScrollListener(this);
     }
     @Override
     public void onScrollStateChanged(AbsListView view, int scrollState) { }
     /** At the last row the next page is asked for, while there is one. */
     @Override
     public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
         // Fires at the last row: a first visible row of 12 plus 8 visible rows reaching 20 rows
         // asks for the next page.
         if (!hasMore || totalItemCount == 0 || firstVisibleItem + visibleItemCount < totalItemCount) return;
         // Cleared first, so repeated onScroll calls do not send the same page twice.
         hasMore = false;
         access$4500(this);
         requestOrders(keyword, orderStatus, null, null);
     }
     private void requestOrders(String search, int bit, ArrayList<? extends BaseModel> items, final Listener callback) {
         loadingView.setVisibility(View.VISIBLE);
         // Each request replaces orderRequest, so it keeps only the newest.
         orderRequest = new PriceTask(this);
         // The status and the current pageIndex go into the task.
         orderRequest.setPosition(bit, pageIndex);
         // The label comes from the matching tab's tag; with no tag, the drive title string is
         // used.
         Object label = (bit == 1 ? tabOngoing : tabAll).getTag();
         orderRequest.request(new DriveOrderListListener(this, label == null ? getString(R.string.myself_drive_title) : label.toString()));
     }
     /** After a cancel (here or in the detail) the tabs and the list reload. */
	 @Override
	 protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		 super.onActivityResult(requestCode, resultCode, data);
		 // requestCode is not checked; any RESULT_OK reloads.
		 if (resultCode == RESULT_OK) loadData();
	 }

}
