package com.ixratia.activity.drive;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.api.Summary;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.model.BaseModel;
import android.content.Intent;
import com.ixratia.model.GroupList;

/**
 * Shows a list and reacts to item taps through onItemClick.
 */
public class ActivityDrivingDai extends BaseFragmentActivity implements AdapterView.OnItemClickListener {

	/**
	 * Order this screen works on.
	 */
	private com.ixratia.model.Order order;

	/**
	 * The id under which every screen of a booking queues its finish callback; the success screen
	 * runs them all.
	 */
	static final int FLOW_ID = 2059;

	private ListView listView;
	/**
	 * Typed as AirportAdapter and left package-visible for same-package access.
	 */
	AirportAdapter drivingAdapter;

	static {
		ELibrary.getLibrary().i1("MjA1OQ==");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_driving_dai_layout);
		clearState();
		Summary summary = new Summary(this);
		summary.request(new DrivingDaiRequestCallback(this, summary));
		app.addCallback(FLOW_ID, new DrivingDaiCallback(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		app.removeCallbacks(false, FLOW_ID);
	}

	private void clearState() {
		listView = (ListView) findViewById(R.id.driving_dai_list);
		drivingAdapter = new AirportAdapter(this);
		listView.setAdapter(drivingAdapter);
		listView.setOnItemClickListener(this);
	}

	private void showDrivingItem(BaseModel model) {
		order = new com.ixratia.model.Order();
		order.renter = (GroupList.SubGroup) model;
		// The airport services start from the flight or the airport; the others from the places and time.
		// A day rent starts from its packages.
		boolean airport = "pickup".equals(order.renter.extra) || "dropoff".equals(order.renter.extra);
		Intent intent = new Intent(this, airport ? ActivityFlightInfo.class
				: "dayrent".equals(order.renter.extra) ? ActivityAllRent.class : ActivityUseCarInfo.class);
		intent.putExtra("order", order);
		startActivity(intent);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		showDrivingItem(drivingAdapter.getItem(position));
	}

}
