/*
 * Fragment for choosing a city by click or from a list. It declares OnCitySelectedListener to hand
 * a picked Hint on, and holds the pick in the public selectedCity field.
 */
package com.ixratia.activity.drive;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.model.Hint;

import java.util.List;

public class FragmentDrivingChooseCity extends Fragment implements View.OnClickListener,
		AdapterView.OnItemClickListener {

	public Hint selectedCity;

	private TextView hotCityView;
	private TextView letterView;
	private TextView emptyView;
	private ListView cityListView;

	private List<Hint> cityList;
	private CarTypeAdapter driveAdapter;

	private OnCitySelectedListener cityAdapter;

	static {
		ELibrary.getLibrary().i1("MjA3MA==");
	}

	/**
	 * Callback through which a host receives the picked city.
	 */
	public interface OnCitySelectedListener {
		public void onCityPicked(Hint city);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		return null;
	}

	public void onCitySelected(Hint city) {

	}

	@Override
	public void onClick(View v) {
	
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
	}
}
