package com.ixratia.fragment;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.ixratia.R;
import com.ixratia.third.spinnerwheel.AbstractWheelTextAdapter;

import java.util.List;

/**
 * A wheel picker fragment; only its listener classes refer to it.
 */
public class SimpleTextSpinnerWheelFragment extends Fragment {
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
