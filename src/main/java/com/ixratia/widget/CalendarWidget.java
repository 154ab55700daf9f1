/*
 * A LinearLayout built from a Context alone: the constructor keeps the context and hands it to
 * initView, and setEvents takes car summaries with start and end date strings.
 */
package com.ixratia.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import com.edog.ELibrary;
import com.ixratia.model.CarInfo;

import java.util.ArrayList;

public class CalendarWidget extends LinearLayout {
	static {
		ELibrary.getLibrary().i1("MzA2NA==");
	}

	private Context context;
	
	private CalendarCard calendarCard;

	private TableLayout table;

	private View header;
	
	public CalendarWidget(Context context) {
		super(context);
		this.context = context;
		initView(context);
	}
	
	public void setEvents(ArrayList<CarInfo.CarSummary> events, String startDate, String endDate) {
	}

	private void initView(Context context) {
	}
}
