/*
 * Lists one type of order, a page at a time, filtered by status and keyword. onCreate registers
 * for order-change broadcasts, binds the views, sets up the adapters and scroll paging in
 * initData, then loads page 1 through refreshList. loadOrders is the single path to the server:
 * refreshList restarts at page 1, and loadNextPage moves on while hasMore holds. Helper classes
 * change the filter, keyword and counters through the static accessors before calling it. The
 * filter button fetches the filter choices with ExtraListTask, and back, the mask or a second tap
 * closes the filter.
 */
package com.ixratia.activity.myself;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.api.ExtraListTask;
import com.ixratia.api.StoreInfoTask;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.http.StatusListener;
import com.ixratia.contextref.ContextHolder;

import java.util.List;

public class ActivityShortLeaseOrderList extends BaseFragmentActivity implements
		View.OnClickListener {
	static {
		ELibrary.getLibrary().i1("MjI1MA==");
	}

	ImageView backButton;
	TextView countView, emptyView;
	View emptyHintView, loadingView;

	FrameLayout contentLayout;
	StoreInfoTask presenter;
	View maskLayer;

	List<String> orderIds;
	ListView filterListView;
	private ListView orderListView;
	ImageView filterButton;
	/**
	 * 0 while the filter panel is closed; onBackPressed treats 1 as open, and closeFilter puts it
	 * back to 0.
	 */
	int filterState;
	OrderFilterAdapter filterAdapter;
	List<Boolean> selectedFlags;
	OrderListAdapter orderAdapter;
	/**
	 * Also the list's scroll listener; loadOrders sets its loading flag before each request.
	 */
	PagingState pagingState;

	int pendingCount = 0;
	private int retryCount = 0;
	/**
	 * 1-based page sent with each request; refreshList resets it to 1 and loadNextPage raises it
	 * by one first.
	 */
	int pageNumber = 1;
	int totalCount = 0;
	/**
	 * Starts at "0" and is sent as the status with every request until an accessor changes it.
	 */
	private String statusFilter = "0";
	private String orderType = "";
	private String keyword = "";
	/**
	 * Gate for loadNextPage; once false, no further pages are asked for until something sets it
	 * true again.
	 */
	private boolean hasMore = true;
	BroadcastReceiver refreshReceiver = new ShortLeaseOrderReceiver(this);

	// Package accessors for the helper classes
	static int access$2700(ActivityShortLeaseOrderList list, int value) {
		// Each accessor writes a field and returns the value written, reads one, or calls
		// loadOrders, so the adapters, listeners and callbacks can steer the list.
		list.pageNumber = value;
		return value;
	}

	static String access$3300(ActivityShortLeaseOrderList list, String value) {
		list.statusFilter = value;
		return value;
	}

	static void access$3600(ActivityShortLeaseOrderList list, String s, String s1) {
		list.loadOrders(s, s1);
	}

	static boolean access$3700(ActivityShortLeaseOrderList list, boolean value) {
		list.hasMore = value;
		return value;
	}

	static String access$4000(ActivityShortLeaseOrderList list, String value) {
		list.keyword = value;
		return value;
	}

	static int access$4200(ActivityShortLeaseOrderList list, int value) {
		list.totalCount = value;
		return value;
	}

	static ListView access$4600(ActivityShortLeaseOrderList list) {
		return list.orderListView;
	}

	static String access$4900(ActivityShortLeaseOrderList list) {
		return list.statusFilter;
	}

	static String access$5000(ActivityShortLeaseOrderList list) {
		return list.keyword;
	}

	static int access$5200(ActivityShortLeaseOrderList list) {
		// Pre-increment: the page number is raised before it is returned, so 3 becomes 4 and 4 is
		// the result.
		return ++list.pageNumber;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Zi and Free driving order details send this action when an order changed.
		LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver,
				new IntentFilter("com.ixratia.RERESH_ORDER_LIST"));
		setContentView(R.layout.activity_short_lease_order_list);
		clearState();
		initData();
		// Runs after initData, since loadOrders needs the pagingState built there.
		refreshList();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// Pairs with the register in onCreate, so no refresh broadcast reaches a destroyed list.
		LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
		super.onDestroy();
	}

	protected void clearState() {
		backButton = (ImageView) findViewById(R.id.order_list_back);
		countView = (TextView) findViewById(R.id.order_list_count);
		filterButton = (ImageView) findViewById(R.id.order_list_filter);
		contentLayout = (FrameLayout) findViewById(R.id.order_list_content);
		orderListView = (ListView) findViewById(R.id.order_list);
		emptyView = (TextView) findViewById(R.id.order_list_empty);
		emptyHintView = findViewById(R.id.order_list_empty_hint);
		loadingView = findViewById(R.id.order_list_loading);
		maskLayer = findViewById(R.id.order_list_mask);
		filterListView = (ListView) findViewById(R.id.order_list_filter_list);
		backButton.setOnClickListener(this);
		filterButton.setOnClickListener(this);
		maskLayer.setOnClickListener(this);
	}

	protected void initData() {
		// The type decides which orders are asked for and, in loadOrders, the title given to the
		// callback: "freedrive" picks the free-drive title, and anything else, null included,
		// picks the short-lease one.
		orderType = getIntent().getStringExtra("orderType");
		orderAdapter = new OrderListAdapter(this, orderType);
		orderListView.setAdapter(orderAdapter);
		pagingState = new PagingState(this);
		orderListView.setOnScrollListener(pagingState);
		filterListView.setOnItemClickListener(new ShortLeaseOrderItemClickListener(this));
	}

	@Override
	public void onClick(View v) {
		if (v == backButton) {
			finish();
		} else if (v == filterButton && filterState == 0) {
			ExtraListTask task = new ExtraListTask(this);
			task.request(new OrderCallback(this, task));
		} else {
			closeFilter();
		}
	}

	void closeFilter() {
		filterButton.setImageResource(R.drawable.shortlease_confirm_price_down);
		maskLayer.setVisibility(View.GONE);
		filterState = 0;
	}

	/** Asks for the current page of this type's orders with the status filter and keyword; the callback shows them. */
	private void loadOrders(String param, String param2) {
		pagingState.loading = true;
		presenter = new StoreInfoTask(this);
		// Sends the current pageNumber, the given status and the order type; the keyword is set
		// separately right after.
		presenter.setSelection(pageNumber, param, orderType);
		presenter.setKeyword(param2);
		presenter.request(new ShortLeaseOrderCallback(this,
				getString("freedrive".equals(orderType) ? R.string.myself_order_title_free : R.string.myself_order_title_short)));
	}

	/** Reloads from the first page (after a filter change or an order changed elsewhere). */
	void refreshList() {
		// Always goes back to page 1 first, so a changed filter or an order changed elsewhere
		// shows from the top.
		pageNumber = 1;
		loadOrders(statusFilter, keyword);
	}

	/** The next page, when the server has more. */
	void loadNextPage() {
		if (!hasMore) return;
		// Raises pageNumber through the accessor: from page 2, this asks for page 3 with the same
		// status and keyword.
		access$5200(this);
		loadOrders(statusFilter, keyword);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
	}

	/**
	 * Back first closes an open status filter.
	 */
	@Override
	public void onBackPressed() {
		if (filterState == 1) {
			closeFilter();
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Static, so it holds no hidden reference to the activity; it reaches the list only through
	 * ContextHolder once the filter-choices request answers.
	 */
	static final class OrderCallback implements StatusListener {
		static {
			ELibrary.getLibrary().i1("MjI0OQ==");
		}

		private ContextHolder listRef;
		private ExtraListTask handler;

		public OrderCallback(ActivityShortLeaseOrderList context,
				ExtraListTask task) {
			listRef = new ContextHolder(context);
			handler = task;
		}

		@Override
		public void onError(Object errorMsg) {
			// the request has shown the server's message
		}

		@Override
		public void onSuccess(Object response) {
			ActivityShortLeaseOrderList list = (ActivityShortLeaseOrderList) listRef.getContext();
			// Drops the answer when there is no response, the holder yields no activity, or the
			// activity is finishing.
			if (response == null || list == null || list.isFinishing()) return;
			// The items are read from the same ExtraListTask that made the request and handed,
			// with this callback and the list, to ShortLeaseOrderLoadTask on the activity's
			// uiHandler.
			list.uiHandler.post(new ShortLeaseOrderLoadTask(this, list, handler.getItems()));
		}

	}
}
