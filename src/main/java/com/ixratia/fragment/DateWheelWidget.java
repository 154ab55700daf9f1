package com.ixratia.fragment;

import android.support.v4.app.Fragment;

import com.ixratia.base.Listener;

import java.util.Calendar;
import java.util.Date;

/**
 * The take/return time picker of the short-lease screen (instantiated with tag "date_spinner"): a
 * title, the first selectable minute offset, a start calendar, a range (start "yyyy-MM-dd HH:mm",
 * opening hours "HH:mm-HH:mm", number of days, date format) and the selected date. The chosen Date
 * goes to the listener's onResult.
 */
public class DateWheelWidget extends Fragment {
    private String title;
    private int minuteOffset;
    private Calendar calendar;
    private String rangeStart;
    private String openHours;
    private int days;
    private String format;
    private Date selectedDate;
    private Listener listener;

    public void setTitle(String title) { this.title = title; }
    public void setMinuteOffset(int minuteOffset) { this.minuteOffset = minuteOffset; }
    public void setCalendar(Calendar calendar) { this.calendar = calendar; }

    public void setRange(String start, String openHours, int days, String format) {
        this.rangeStart = start;
        this.openHours = openHours;
        this.days = days;
        this.format = format;
    }

    public void setSelectedDate(Date date) { this.selectedDate = date; }
    public void setListener(Listener listener) { this.listener = listener; }
}
