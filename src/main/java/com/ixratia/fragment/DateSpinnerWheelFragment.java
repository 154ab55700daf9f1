package com.ixratia.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixratia.R;
import com.ixratia.base.Listener;
import com.ixratia.third.spinnerwheel.AbstractWheel;
import com.ixratia.third.spinnerwheel.AbstractWheelTextAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A day (and, with the argument "time", hour and minute) wheel picker over the "days" days from
 * today; the chosen Date goes to the listener's onResult.
 */
public class DateSpinnerWheelFragment extends Fragment {
    private Listener listener;
    private AbstractWheel dayWheel;
    private AbstractWheel hourWheel;
    private AbstractWheel minuteWheel;

    public static DateSpinnerWheelFragment newInstance(Bundle arguments, Listener listener) {
        DateSpinnerWheelFragment fragment = new DateSpinnerWheelFragment();
        fragment.setArguments(arguments);
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.spinner_wheel_layout, container, false);
        Bundle args = getArguments();
        ((TextView) view.findViewById(R.id.wheel_title)).setText(args.getString("title", ""));
        List<String> days = new ArrayList<String>();
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日 E", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < args.getInt("days", 30); i++) {
            days.add(format.format(calendar.getTime()));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        List<String> hours = new ArrayList<String>();
        for (int i = 0; i < 24; i++) {
            hours.add(String.format(Locale.US, "%02d时", i));
        }
        List<String> minutes = new ArrayList<String>();
        for (int i = 0; i < 60; i += 10) {
            minutes.add(String.format(Locale.US, "%02d分", i));
        }
        dayWheel = bindWheel(view, R.id.wheel_one, days);
        hourWheel = bindWheel(view, R.id.wheel_two, hours);
        minuteWheel = bindWheel(view, R.id.wheel_three, minutes);
        if (!args.getBoolean("time", false)) {
            hourWheel.setVisibility(View.GONE);
            minuteWheel.setVisibility(View.GONE);
        }
        view.findViewById(R.id.wheel_sure).setOnClickListener(new DateSpinnerActionListener(this));
        view.findViewById(R.id.wheel_cancel).setOnClickListener(new DateSpinnerClickListener(this));
        return view;
    }

    private AbstractWheel bindWheel(View view, int id, List<String> items) {
        AbstractWheel wheel = (AbstractWheel) view.findViewById(id);
        wheel.setViewAdapter(new DateWheelAdapter(getActivity(), items));
        return wheel;
    }

    /** The chosen day at the chosen hour and minute (midnight without the time wheels). */
    Date getSelectedDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DAY_OF_MONTH, dayWheel.getCurrentItem());
        if (hourWheel.getVisibility() == View.VISIBLE) {
            calendar.set(Calendar.HOUR_OF_DAY, hourWheel.getCurrentItem());
            calendar.set(Calendar.MINUTE, minuteWheel.getCurrentItem() * 10);
        }
        return calendar.getTime();
    }

    void close() {
        getFragmentManager().popBackStack();
    }

    void confirm() {
        close();
        if (listener != null) {
            listener.onResult(getSelectedDate());
        }
    }
    /**
     * The wheel's rows: one text each.
     */
    class DateWheelAdapter extends AbstractWheelTextAdapter {
        final List<String> items;

        DateWheelAdapter(Context context, List<String> items) {
            super(context, R.layout.time_picker_custom_time, R.id.time_value);
            this.items = items;
        }

        @Override
        public int a() {
            return items.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            return items.get(index);
        }
    }
}
