/*
 * A form for applying for a year lease, built from a BookingInfo passed as the "lease_info" extra.
 * onCreate reads that lease, then clearState fills the start date, end date and car count from it,
 * and initListeners wires the back and submit buttons and a focus check on the phone field. On
 * submit, checkInput validates the form and the count is written back into the lease. An
 * AccountInfo is then built from the lease and the form and sent with Payment, whose reply goes to
 * a YearLeaseInfoDataListener.
 */
package com.ixratia.activity.shortlease;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.api.Payment;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.model.AccountInfo;
import com.ixratia.model.BookingInfo;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ActivityYearLeaseInfo extends BaseFragmentActivity
		implements View.OnClickListener, View.OnFocusChangeListener {
	static{ELibrary.getLibrary().i1("MjQ1MA==");}
	private EditText startDateEdit;
	private EditText endDateEdit;
	private EditText carNoEdit;
	private EditText remarkEdit;
	private EditText phoneEdit;
	
	/**
	 * The year lease chosen on YearLeaseFragment; its orderNo is the application number once sent.
	 */
	BookingInfo leaseInfo;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.year_lease_info);
		// The extra must be present, because clearState dereferences the lease straight away.
		leaseInfo = (BookingInfo) getIntent().getSerializableExtra("lease_info");
		clearState();
		initListeners();
	}
	
	private void clearState(){
		startDateEdit = (EditText) findViewById(R.id.year_info_start);
		endDateEdit = (EditText) findViewById(R.id.year_info_end);
		carNoEdit = (EditText) findViewById(R.id.year_info_car_no);
		remarkEdit = (EditText) findViewById(R.id.year_info_remark);
		phoneEdit = (EditText) findViewById(R.id.year_info_phone);
		SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
		Calendar end = Calendar.getInstance();
		end.setTime(leaseInfo.date);
		// The end date is the start plus timeSlot.startHour months. When the target month is
		// shorter, Calendar clamps the day, so the 31st plus one month into a 30-day month lands
		// on the 30th.
		end.add(Calendar.MONTH, leaseInfo.timeSlot.startHour);
		startDateEdit.setText(day.format(leaseInfo.date));
		endDateEdit.setText(day.format(end.getTime()));
		carNoEdit.setText(String.valueOf(leaseInfo.quantity));
	}
	
	private void initListeners(){
		findViewById(R.id.year_info_back).setOnClickListener(this);
		findViewById(R.id.year_info_submit).setOnClickListener(this);
		phoneEdit.setOnFocusChangeListener(this);
	}
	
	/**
	 * Checks run in a fixed order and only the first failure is shown. The car count must be a
	 * positive integer with no leading zero, so "0" and "05" fail and "12" passes. Next the phone
	 * must be non-empty, and then it must be exactly eleven digits starting with 1. Returns true
	 * only when no message was shown.
	 */
	private boolean checkInput(){
		String phone = phoneEdit.getText().toString().trim();
		String cars = carNoEdit.getText().toString().trim();
		String error = null;
		if (!cars.matches("[1-9]\\d*")) {
			error = getString(R.string.year_lease_need_cars);
		} else if (phone.length() == 0) {
			error = getString(R.string.lease_need_phone);
		} else if (!phone.matches("1\\d{10}")) {
			error = getString(R.string.lease_bad_phone);
		}
		if (error != null) showErrorMessage(error);
		return error == null;
	}
	
	private void submitOrder(){
		if (!checkInput()) return;
		// The checked count replaces the preset quantity, so the BookingInfo and info.carNo carry
		// the same number.
		leaseInfo.quantity = Integer.parseInt(carNoEdit.getText().toString().trim());
		AccountInfo info = new AccountInfo();
		info.plan = leaseInfo.timeSlot.startText;
		info.months = leaseInfo.timeSlot.startHour;
		info.model = leaseInfo.carModel.name;
		info.startDate = startDateEdit.getText().toString();
		info.carNo = String.valueOf(leaseInfo.quantity);
		info.phone = phoneEdit.getText().toString().trim();
		info.remark = remarkEdit.getText().toString().trim();
		Payment payment = new Payment(this);
		payment.applyAccount(info, AccountInfo.YEAR_LEASE);
		payment.request(new YearLeaseInfoDataListener(this, payment));
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.year_info_back) {
			finish();
		} else if (v.getId() == R.id.year_info_submit) {
			submitOrder();
		}
	}

	/**
	 * Fires both when a field gains focus and when it loses it; leaving the phone field with a
	 * number that cannot be one says so at once.
	 */
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		String phone = phoneEdit.getText().toString().trim();
		// An empty field is not flagged here; checkInput reports it on submit.
		if (!hasFocus && phone.length() > 0 && !phone.matches("1\\d{10}")) {
			showErrorMessage(getString(R.string.lease_bad_phone));
		}
	}
}
