/*
 * Support-library fragment for choosing a year and a month on two spinner wheels, each fed by an
 * inner text adapter. Both adapters take the fragment's calendar if it is set when they are built,
 * and fall back to a fresh Calendar.getInstance() otherwise, so the calendar must be assigned
 * first for them to share it. yearCount and monthCount set the starting capacity of each adapter's
 * date cache. The fragment also holds a Listener callback, a loop flag and a public displayText
 * string.
 */
package com.ixratia.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.base.Listener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class YearSpinnerWheelFragment extends Fragment {

	private Context context;
	private View rootView;
	private Calendar calendar;
	/**
	 * Number of year rows, and the initial capacity of YearWheelAdapter's date cache.
	 */
	private int yearCount = 10;
	/**
	 * Twelve months, used as the initial capacity of MonthWheelAdapter's date cache.
	 */
	private int monthCount = 12;
	public String displayText = "";

	private Listener callback;

	private boolean loopEnabled = true;

	static {
		ELibrary.getLibrary().i1("MjgzMg==");
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
	}

	/**
	 * Older Activity overload kept beside the Context one. Its deprecation warning is suppressed
	 * so both can be overridden.
	 */
	@Override
	@SuppressWarnings("deprecation")
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return null;
	}

	public void setCallback(Listener callback) {

	}

	/**
	 * Month column adapter. Each row uses the time_picker_custom_time layout with its text in
	 * time_value.
	 */
	class MonthWheelAdapter extends com.ixratia.third.spinnerwheel.AbstractWheelTextAdapter {

		/**
		 * Two-digit month followed by a suffix character. SimpleDateFormat uses the default locale
		 * and is not thread-safe, so each adapter keeps its own.
		 */
		private SimpleDateFormat monthFormat = new SimpleDateFormat("MM月");
		private Calendar calendar;
		/**
		 * Maps a row index to a Date without boxing the key. Its capacity reads monthCount from
		 * the outer fragment when the adapter is created, for example 12.
		 */
		private SparseArray<Date> dateCache = new SparseArray<Date>(monthCount);

		static {
			ELibrary.getLibrary().i1("MjgzMQ==");
		}

		protected MonthWheelAdapter(Context context) {
			super(context, R.layout.time_picker_custom_time, R.id.time_value);
			// The outer calendar is read once, here. If it is null, the adapter gets its own
			// calendar set to now, and a calendar assigned to the fragment later is not seen.
			calendar = (YearSpinnerWheelFragment.this.calendar == null) ? Calendar.getInstance() : YearSpinnerWheelFragment.this.calendar;
		}

		@Override
		public View getItem(int index, View convertView, ViewGroup parent) {
			return null;
		}

		@Override
		public int a() {
			return 0;
		}

		@Override
		protected CharSequence getItemText(int index) {
			return null;
		}

		public Date getDate(int index) {
			return null;
		}
	}

	/**
	 * Year column adapter, built like MonthWheelAdapter and sharing its row layout and text view
	 * id.
	 */
	class YearWheelAdapter extends com.ixratia.third.spinnerwheel.AbstractWheelTextAdapter {

		/**
		 * Four-digit year followed by a suffix character, in the default locale.
		 */
		private SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy年");
		private Calendar calendar;
		/**
		 * Initial capacity follows yearCount, which is 10 unless changed before construction.
		 */
		private SparseArray<Date> dateCache = new SparseArray<Date>(yearCount);

		static {
			ELibrary.getLibrary().i1("MjgzMA==");
		}

		protected YearWheelAdapter(Context context) {
			super(context, R.layout.time_picker_custom_time, R.id.time_value);
			// Same fallback as the month adapter: both share the fragment's calendar only if it
			// was set before they were created.
			calendar = (YearSpinnerWheelFragment.this.calendar == null) ? Calendar.getInstance() : YearSpinnerWheelFragment.this.calendar;
		}

		@Override
		public View getItem(int index, View convertView, ViewGroup parent) {
			return null;
		}

		@Override
		public int a() {
			return 0;
		}

		@Override
		protected CharSequence getItemText(int index) {
			return null;
		}

		public Date getDate(int index) {
			return null;
		}
	}

	private void setupWheels() {

	}

	private void setSelectedDate(Date date) {

	}

	private Date clampDate(Date date, Date maxDate) {
		return null;
	}
}
