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

/**
 * Location search with a suggestion adapter and a result list.
 */
public class ActivitySearchLocation extends BaseFragmentActivity implements View.OnClickListener,
		AdapterView.OnItemClickListener {

	private com.ixratia.model.Order order;

	/**
	 * Starts as an empty list, never null, so it can be read before any search.
	 */
	private ArrayList<String> historyList = new ArrayList<String>();
	private AutoCompleteTextView searchInput;
	private Button searchButton;
	private RelativeLayout locationLayout;
	/**
	 * Package-visible because VisibilityUpdater switches these two layouts through owner.activity.
	 */
	LinearLayout emptyLayout;
	LinearLayout resultLayout;
	private ListView resultListView;

	private StringListAdapter suggestionAdapter;
	private OrderListAdapter searchAdapter;
	/**
	 * Defaults to false until a search produces results.
	 */
	private boolean hasResult;

	static {
		ELibrary.getLibrary().i1("MjA2NA==");
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {

	}

	void showPoiResults(ArrayList<com.ixratia.model.Label> resultList) {

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

	}

	private void searchPoi(String keyword) {
	
	}

	@Override
	public void onClick(View v) {
		
	}
}
