package com.ixratia.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixratia.R;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.base.Listener;
import com.ixratia.third.spinnerwheel.AbstractWheel;
import com.ixratia.third.spinnerwheel.AbstractWheelTextAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The take/return time picker of the short-lease screen (instantiated with tag "date_spinner"): a
 * title, the first selectable minute offset, a start calendar, a range (start "yyyy-MM-dd HH:mm",
 * opening hours "HH:mm-HH:mm", number of days, date format) and the selected date. A day wheel and
 * a time wheel (half hours within the opening hours, none before the start plus the offset); the
 * chosen Date goes to the listener's onResult.
 */
public class DateWheelWidget extends Fragment {
    private static final int STEP = 30;
    private String title;
    private int minuteOffset;
    private Calendar calendar;
    private String rangeStart;
    private String openHours;
    private int days;
    private String format;
    private Date selectedDate;
    private Listener listener;

    private AbstractWheel dayWheel;
    private AbstractWheel timeWheel;
    private TextView chosenText;
    /** The selectable days (midnight) and, per day, the selectable times. */
    private final List<Date> dayList = new ArrayList<Date>();
    private final List<List<Date>> slots = new ArrayList<List<Date>>();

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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.date_wheel_widget, container, false);
        ((TextView) view.findViewById(R.id.date_wheel_title)).setText(title);
        chosenText = (TextView) view.findViewById(R.id.date_wheel_chosen);
        dayWheel = (AbstractWheel) view.findViewById(R.id.date_wheel_day);
        timeWheel = (AbstractWheel) view.findViewById(R.id.date_wheel_time);
        view.findViewById(R.id.date_wheel_cancel).setOnClickListener(new DateWidgetFirstClickListener(this));
        view.findViewById(R.id.date_wheel_confirm).setOnClickListener(new DateWidgetSecondClickListener(this));
        view.findViewById(R.id.date_wheel_bg).setOnClickListener(new DateWidgetThirdClickListener(this));
        buildSlots();
        dayWheel.setViewAdapter(new DateTextAdapter(dayList, "MM月dd日 E"));
        dayWheel.addChangingListener(new DateWidgetWheelChangedListener(this));
        timeWheel.addScrollingListener(new DateWidgetScrollListener(this));
        select(selectedDate != null ? selectedDate : calendar != null ? calendar.getTime() : null);
        return view;
    }

    /** Every half hour from the start (plus the offset) within the opening hours, over the given days. */
    private void buildSlots() {
        dayList.clear();
        slots.clear();
        Calendar first = Calendar.getInstance();
        try {
            first.setTime(new SimpleDateFormat(format != null ? format : "yyyy-MM-dd HH:mm").parse(rangeStart));
        } catch (ParseException | NullPointerException e) {
            if (calendar != null) first.setTime(calendar.getTime());
        }
        first.add(Calendar.MINUTE, minuteOffset);
        int open = 0, close = 24 * 60 - STEP;
        String[] hours = openHours == null ? new String[0] : openHours.split("-");
        if (hours.length == 2 && hours[0].contains(":") && hours[1].contains(":")) {
            open = minutes(hours[0]);
            close = minutes(hours[1]);
        }
        Calendar day = (Calendar) first.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        for (int d = 0; d < Math.max(days, 1); d++) {
            List<Date> times = new ArrayList<Date>();
            for (int m = open; m <= close; m += STEP) {
                Date t = new Date(day.getTimeInMillis() + m * 60000L);
                if (!t.before(first.getTime())) times.add(t);
            }
            if (!times.isEmpty()) {
                dayList.add(day.getTime());
                slots.add(times);
            }
            day.add(Calendar.DAY_OF_YEAR, 1);
        }
    }

    private static int minutes(String hhmm) {
        String[] p = hhmm.trim().split(":");
        return Integer.parseInt(p[0]) * 60 + Integer.parseInt(p[1]);
    }

    /** Puts both wheels on the given time, or on the first free time when it is not offered. */
    private void select(Date date) {
        for (int d = 0; date != null && d < slots.size(); d++) {
            int t = slots.get(d).indexOf(date);
            if (t >= 0) {
                dayWheel.setCurrentItem(d);
                showTimes(d);
                timeWheel.setCurrentItem(t);
                showChosen();
                return;
            }
        }
        showTimes(dayWheel.getCurrentItem());
        showChosen();
    }

    /** The time wheel for a day of the day wheel. */
    void showTimes(int day) {
        timeWheel.setViewAdapter(new DateTextAdapter(day < slots.size() ? slots.get(day) : new ArrayList<Date>(), "HH:mm"));
        timeWheel.setCurrentItem(0);
        showChosen();
    }

    void showChosen() {
        Date chosen = getChosen();
        chosenText.setText(chosen == null ? "" : new SimpleDateFormat("MM-dd E HH:mm").format(chosen));
    }

    /** The time on the wheels, or null when the range offers none. */
    public Date getChosen() {
        int d = dayWheel.getCurrentItem();
        if (d >= slots.size() || slots.get(d).isEmpty()) return null;
        return slots.get(d).get(Math.min(timeWheel.getCurrentItem(), slots.get(d).size() - 1));
    }

    public AbstractWheel getDayWheel() { return dayWheel; }
    public AbstractWheel getTimeWheel() { return timeWheel; }

    /** Closes the picker; with confirm the chosen time goes to the listener first. */
    void close(boolean confirm) {
        Date chosen = getChosen();
        if (confirm && chosen != null && listener != null) listener.onResult(chosen);
        if (getActivity() instanceof BaseFragmentActivity) {
            ((BaseFragmentActivity) getActivity()).removeFragment(getTag());
        }
    }

    class DateTextAdapter extends AbstractWheelTextAdapter {
        private final List<Date> items;
        private final SimpleDateFormat pattern;

        DateTextAdapter(List<Date> items, String pattern) {
            super(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1);
            this.items = items;
            this.pattern = new SimpleDateFormat(pattern);
        }

        @Override
        public int a() {
            return items.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            return pattern.format(items.get(index));
        }
    }
}
