/*
 * Place search for one end of a ride, opened for a result. A typed keyword is saved in a history
 * list under "key_drive_location", offered again as auto-complete suggestions, and sent with the
 * order's city in a Tags request. SearchLocationRequestCallback receives the answer, and
 * showPoiResults fills the result list. Tapping a result returns it as the "label" extra with
 * RESULT_OK and closes the screen.
 */
package com.ixratia.activity.drive;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.edog.ELibrary;
import com.ixratia.base.BaseFragmentActivity;

import java.util.ArrayList;
import android.content.Intent;
import com.ixratia.R;
import com.ixratia.api.Tags;
import com.ixratia.download.DownloadUtils;

public class ActivitySearchLocation extends BaseFragmentActivity implements View.OnClickListener,
		AdapterView.OnItemClickListener {

	private com.ixratia.model.Order order;

	/**
	 * Replaced in onCreate by the saved history, so the initial empty list is never shown.
	 */
	private ArrayList<String> historyList = new ArrayList<String>();
	private AutoCompleteTextView searchInput;
	private Button searchButton;
	private RelativeLayout locationLayout;
	LinearLayout emptyLayout;
	LinearLayout resultLayout;
	private ListView resultListView;

	private StringListAdapter suggestionAdapter;
	private OrderListAdapter searchAdapter;
	private boolean hasResult;

	static {
		ELibrary.getLibrary().i1("MjA2NA==");
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_location_layout);
		order = (com.ixratia.model.Order) getIntent().getSerializableExtra("order");
		searchInput = (AutoCompleteTextView) findViewById(R.id.search_location_input);
		searchButton = (Button) findViewById(R.id.search_location_button);
		emptyLayout = (LinearLayout) findViewById(R.id.search_location_empty_layout);
		resultLayout = (LinearLayout) findViewById(R.id.search_location_result_layout);
		resultListView = (ListView) findViewById(R.id.search_location_list);
		searchAdapter = new OrderListAdapter(this);
		resultListView.setAdapter(searchAdapter);
		resultListView.setOnItemClickListener(this);
		searchButton.setOnClickListener(this);
		searchInput.setOnEditorActionListener(new SearchLocationEditorListener(this));
		// The places searched before are offered as the box gets the focus.
		historyList = DownloadUtils.list("key_drive_location");
		suggestionAdapter = new StringListAdapter(this, historyList);
		searchInput.setAdapter(suggestionAdapter);
		// A threshold of 1 lets suggestions open after a single typed character.
		searchInput.setThreshold(1);
		searchInput.setOnFocusChangeListener(new SearchLocationFocusListener(this));
		searchInput.setOnItemClickListener(new SearchLocationItemClickListener(this));
		app.addCallback(ActivityDrivingDai.FLOW_ID, new SearchLocationCallback(this));
	}

	void showPoiResults(ArrayList<com.ixratia.model.Label> resultList) {
		hasResult = true;
		searchAdapter.setItems(resultList);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The caller reads the chosen Label under "label". ActivityUseCarInfo takes its title as
		// the place.
		setResult(RESULT_OK, new Intent().putExtra("label", searchAdapter.getItem(position)));
		finish();
	}

	void searchPoi(String keyword) {
		// Blank keywords are not stored in the history but are still sent. The keyword is trimmed
		// for both the history and the request.
		if (keyword.trim().length() > 0) {
			DownloadUtils.append("key_drive_location", keyword.trim());
		}
		Tags tags = new Tags(this);
		// The order's city name goes with the keyword, so cityName must be set before this screen
		// opens.
		tags.addTag(keyword.trim(), order.cityName);
		tags.request(new SearchLocationRequestCallback(this, tags));
	}

	@Override
	public void onClick(View v) {
		searchPoi(searchInput.getText().toString());
	}
}
