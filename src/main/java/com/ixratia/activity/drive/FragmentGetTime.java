/*
 * Date and time picking fragment. It listens to a DatePicker, a TimePicker and its own buttons,
 * and declares OnTimeSelectedListener, which hands the chosen time on as a single string.
 */
package com.ixratia.activity.drive;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.edog.ELibrary;

public class FragmentGetTime extends Fragment implements View.OnClickListener,
		DatePicker.OnDateChangedListener, TimePicker.OnTimeChangedListener {

	private DatePicker datePicker;
	private TimePicker timePicker;
	private Button confirmButton;
	private Button cancelButton;

	private OnTimeSelectedListener listener;

	/**
	 * The date and time parts are held as separate strings, both empty, not null, until set.
	 */
	private String dateText = "";
	private String timeText = "";

	static {
		ELibrary.getLibrary().i1("MjA3MQ==");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		return null;
	}


	@Override
	public void onClick(View v) {
	
	}
	@Override
	public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
		
	}
	
	@Override
	public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		
	}
	public interface OnTimeSelectedListener {
		public void onTimeSelected(String time);
	}
}
