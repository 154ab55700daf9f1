package com.ixratia.activity.drive;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.base.BaseFragmentActivity;

import java.util.ArrayList;
import java.util.Date;

/**
 * Captures the start and end city, the city and the use time for an order.
 */
public class ActivityUseCarInfo extends BaseFragmentActivity implements View.OnClickListener {

	com.ixratia.model.Order order;

	private RelativeLayout startLayout;
	private RelativeLayout endLayout;
	private RelativeLayout cityLayout;
	private RelativeLayout timeLayout;
	private TextView startCityView;
	private TextView endCityView;
	private TextView useTimeView;
	private TextView cityView;
	private EditText nameInput;
	
	/**
	 * Package-visible; null until assigned.
	 */
	ArrayList<com.ixratia.model.Image> cityList;
	/**
	 * Null until a time has been chosen.
	 */
	Date useDate;

	static {
		ELibrary.getLibrary().i1("MjA2NQ==");
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
	}
	
	public void setStartCity(String city) {
		
	}
	
	public void setEndCity(String city) {
		
	}
	
	/**
	 * Returns a boolean, unlike the void clearState of the sibling screens.
	 */
	private boolean clearState(){
		return false;
	}

	private void chooseCity() {

	}

	private void chooseTime() {

	}


	private void confirmSelection() {

	}

	@Override
	public void onClick(View v) {
	
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		
	}
}
