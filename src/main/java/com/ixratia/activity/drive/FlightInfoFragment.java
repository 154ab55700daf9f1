/*
 * Lists the flights found for a number, with the order's current deposit code passed to the
 * adapter for marking. ActivityFlightInfo.createFragment supplies the list through setFlightList,
 * and the fragment takes the shared Order on attach. Taps go to FlightInfoItemClickListener
 * together with the adapter.
 */
package com.ixratia.activity.drive;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.edog.ELibrary;

import java.util.ArrayList;
import android.widget.ListView;
import com.ixratia.R;

/**
 * 航班详情页
 */
public class FlightInfoFragment extends Fragment {

	private View rootView;
	private Context context;

	private ArrayList<com.ixratia.model.Deposit> flightList;

	private com.ixratia.model.Order order;

	static {
		ELibrary.getLibrary().i1("MjA2OA==");
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.context = context;
		order = ((ActivityFlightInfo) context).order;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * Must be called before the view is created, because initViews hands this list to the adapter.
	 */
	public void setFlightList(ArrayList<com.ixratia.model.Deposit> flightList) {
		this.flightList = flightList;
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.flight_info_fragment, container, false);
		initViews();
		return rootView;
	}

	private void initViews() {
		ListView listView = (ListView) rootView.findViewById(R.id.flight_info_list);
		FlightInfoAdapter adapter = new FlightInfoAdapter(context);
		adapter.setItems(flightList);
		// Passes the code of the flight already in the order, so the adapter can mark it.
		adapter.setSelected(order.deposit.code);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new FlightInfoItemClickListener(this, adapter));
	}

}
