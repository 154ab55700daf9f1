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

import java.util.List;

/**
 * A one-wheel picker over the texts of the argument "items"; the chosen text goes to the
 * listener's onResult.
 */
public class SimpleTextSpinnerWheelFragment extends Fragment {
    Listener listener;

    public static SimpleTextSpinnerWheelFragment newInstance(Bundle arguments, Listener listener) {
        SimpleTextSpinnerWheelFragment fragment = new SimpleTextSpinnerWheelFragment();
        fragment.setArguments(arguments);
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.spinner_wheel_layout, container, false);
        ((TextView) view.findViewById(R.id.wheel_title)).setText(getArguments().getString("title", ""));
        AbstractWheel wheel = (AbstractWheel) view.findViewById(R.id.wheel_one);
        SimpleTextAdapter adapter = new SimpleTextAdapter(getActivity(), getArguments().getStringArrayList("items"));
        wheel.setViewAdapter(adapter);
        view.findViewById(R.id.wheel_two).setVisibility(View.GONE);
        view.findViewById(R.id.wheel_three).setVisibility(View.GONE);
        view.findViewById(R.id.wheel_sure).setOnClickListener(new SimpleTextItemClickListener(this, adapter, wheel));
        view.findViewById(R.id.wheel_cancel).setOnClickListener(new SimpleTextClickListener(this));
        return view;
    }

    void close() {
        getFragmentManager().popBackStack();
    }
    /**
     * The wheel's rows: one text each.
     */
    class SimpleTextAdapter extends AbstractWheelTextAdapter {
        final List<String> items;

        SimpleTextAdapter(Context context, List<String> items) {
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
