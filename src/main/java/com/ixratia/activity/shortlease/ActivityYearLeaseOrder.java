/*
 * Confirms a year-lease application that was just sent. onCreate sets the layout, and clearState
 * fills the number and plan lines from the "lease_info" BookingInfo extra. Both the done button
 * and the back key close the page.
 */
package com.ixratia.activity.shortlease;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.edog.ELibrary;
import android.widget.TextView;

import com.ixratia.R;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.model.BookingInfo;

public class ActivityYearLeaseOrder extends BaseFragmentActivity
		implements View.OnClickListener{
	static{ELibrary.getLibrary().i1("MjQ1MQ==");}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.year_lease_order);
		clearState();
	}

	/**
	 * Shows the application just sent: its number, plan, model and cars.
	 */
	private void clearState(){
		BookingInfo lease = (BookingInfo) getIntent().getSerializableExtra("lease_info");
		((TextView) findViewById(R.id.year_order_no)).setText(getString(R.string.year_lease_order_no, lease.orderNo));
		((TextView) findViewById(R.id.year_order_plan)).setText(getString(R.string.year_lease_order_plan,
				lease.timeSlot.startText, lease.carModel.name, lease.quantity));
		findViewById(R.id.year_order_done).setOnClickListener(this);
	}

	@Override
	public void onClick(View v){
		if (v.getId() == R.id.year_order_done) {
			finish();
		}
	}
	
	/**
	 * Back closes the page like its done button.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return true;
		}
		// Other keys keep their usual handling.
		return super.onKeyDown(keyCode, event);
	}
}
