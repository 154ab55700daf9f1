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

/**
 * Shows a list and reacts to item taps through onItemClick.
 */
public class ActivityDrivingDai extends BaseFragmentActivity implements AdapterView.OnItemClickListener {

	/**
	 * Order this screen works on.
	 */
	private com.ixratia.model.Order order;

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
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	private void clearState() {
		listView = (ListView) findViewById(R.id.driving_dai_list);
		drivingAdapter = new AirportAdapter(this);
		listView.setAdapter(drivingAdapter);
		listView.setOnItemClickListener(this);
	}

	private void showDrivingItem(BaseModel model) {

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

	}

}
