package com.ixratia.activity.shortlease;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.edog.ELibrary;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.model.BookingInfo;

/**
 * Class load runs the static block once, before any instance exists.
 */
public class ActivityYearLeaseInfo extends BaseFragmentActivity
		implements View.OnClickListener, View.OnFocusChangeListener {
	static{ELibrary.getLibrary().i1("MjQ1MA==");}
	private EditText startDateEdit;
	private EditText endDateEdit;
	private EditText carNoEdit;
	private EditText remarkEdit;
	private EditText phoneEdit;
	
	private BookingInfo leaseInfo;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
	}
	
	private void clearState(){
		
	}
	
	private void initListeners(){
		
	}
	
	private boolean checkInput(){
		
		return false;
	}
	
	private void submitOrder(){
		
	}

	@Override
	public void onClick(View v) {
		
	}

	/**
	 * Fires both when a field gains focus and when it loses it; hasFocus tells which.
	 */
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		
	}
}
