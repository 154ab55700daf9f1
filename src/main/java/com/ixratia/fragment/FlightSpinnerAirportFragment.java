package com.ixratia.fragment;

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

import java.util.List;

/**
 * The airport wheel picker over the names of the argument "items"; the chosen name goes to the
 * listener's onResult.
 */
public class FlightSpinnerAirportFragment extends Fragment {
    Listener listener;
    List<String> airports;

    public static FlightSpinnerAirportFragment newInstance(Bundle arguments, Listener listener) {
        FlightSpinnerAirportFragment fragment = new FlightSpinnerAirportFragment();
        fragment.setArguments(arguments);
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.spinner_wheel_layout, container, false);
        ((TextView) view.findViewById(R.id.wheel_title)).setText(getArguments().getString("title", ""));
        airports = getArguments().getStringArrayList("items");
        AbstractWheel wheel = (AbstractWheel) view.findViewById(R.id.wheel_one);
        wheel.setViewAdapter(new AbstractWheelTextAdapter(getActivity(), R.layout.time_picker_custom_time, R.id.time_value) {
            @Override
            public int a() {
                return airports.size();
            }

            @Override
            protected CharSequence getItemText(int index) {
                return airports.get(index);
            }
        });
        view.findViewById(R.id.wheel_two).setVisibility(View.GONE);
        view.findViewById(R.id.wheel_three).setVisibility(View.GONE);
        view.findViewById(R.id.wheel_sure).setOnClickListener(new FlightAirportWheelClickListener(this, wheel));
        view.findViewById(R.id.wheel_cancel).setOnClickListener(new FlightAirportClickListener(this));
        return view;
    }

    void close() {
        getFragmentManager().popBackStack();
    }
}
