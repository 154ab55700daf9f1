/*
 * Lists free-ride cars for the date passed in the intent under take_date. onCreate titles the
 * screen with that date, binds the list to a FreeCarAdapter and sends one Order request for page 1
 * of 50 cars of the cars type, answered in QueryCarListCallback. The static helpers give that
 * callback the adapter, the views, the page and the loading switch.
 */
package com.ixratia.activity.freeride;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.api.Order;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.model.CarModel;

import java.util.ArrayList;

public class ActivityQueryCarList extends BaseFragmentActivity {

	// UI components
	private ListView listView;
	private View emptyView;

	// Data
	private FreeCarAdapter adapter;
	int currentPage;
	private int pageNumber = 1;

	private String pickupCity = "";
	private String returnCity = "";
	private String queryDate = "";

	static {
		ELibrary.getLibrary().i1("MjEzMQ==");
	}

	static int setCurrentPage(ActivityQueryCarList activity, int page) {
		activity.currentPage = page;
		return page;
	}

	static FreeCarAdapter getAdapter(ActivityQueryCarList activity) {
		return activity.adapter;
	}

	static void updateCars(ActivityQueryCarList activity, ArrayList carList) {
		activity.showCars(carList);
	}

	static void updateLoading(ActivityQueryCarList activity, boolean state) {
		activity.setLoading(state);
	}

	static ListView getListView(ActivityQueryCarList activity) {
		return activity.listView;
	}

	static View getEmptyView(ActivityQueryCarList activity) {
		return activity.emptyView;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.free_query_list);
		queryDate = getIntent().getStringExtra("take_date");
		clearState();
		Order order = new Order(this);
		// pickupCity and returnCity are never assigned, so they go out as empty strings; only the
		// date comes from the intent.
		order.submitOrder(pageNumber, 50, pickupCity, returnCity, queryDate, "cars");
		order.request(new QueryCarListCallback(this, order, true));
	}

	private void clearState() {
		((TextView) findViewById(R.id.free_query_title)).setText(getString(R.string.free_query_title, queryDate));
		findViewById(R.id.free_query_back).setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		listView = (ListView) findViewById(R.id.free_query_list);
		// emptyView is the loading line, the view setLoading shows and hides.
		emptyView = findViewById(R.id.free_query_loading);
		adapter = new FreeCarAdapter(this);
		listView.setAdapter(adapter);
	}

	/**
	 * The list's own loading line stands for the base overlay while the cars are asked for.
	 */
	public void setLoading(boolean state) {
		emptyView.setVisibility(state ? View.VISIBLE : View.GONE);
	}

	private void showCars(ArrayList<CarModel> carList) {
		adapter.setItems(carList);
	}
}
