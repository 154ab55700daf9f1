/*
 * Confirm click for a SimpleTextSpinnerWheelFragment. It closes the fragment, then hands the
 * adapter's item at the wheel's current position to the fragment's listener.
 */
package com.ixratia.fragment;

import android.view.View;

import com.edog.ELibrary;
import com.ixratia.third.spinnerwheel.AbstractWheel;

class SimpleTextItemClickListener implements View.OnClickListener
{
    final SimpleTextSpinnerWheelFragment fragment;
    final SimpleTextSpinnerWheelFragment.SimpleTextAdapter adapter;
    final AbstractWheel wheel;

    static
    {
        ELibrary.getLibrary().i1("Mjg0OQ==");
    }

    SimpleTextItemClickListener(SimpleTextSpinnerWheelFragment f, SimpleTextSpinnerWheelFragment.SimpleTextAdapter a, AbstractWheel w)
    {
        this.fragment = f;
        this.adapter = a;
        this.wheel = w;
    }

    @Override
    public void onClick(View v)
    {
        // Closing comes before the check, so a click always closes even when no result is sent.
        fragment.close();
        // The callback fires only when adapter.a() is above zero and a listener exists. With the
        // wheel at index 1 it sends adapter.items.get(1), so the wheel must index into items.
        if (adapter.a() > 0 && fragment.listener != null) {
            fragment.listener.onResult(adapter.items.get(wheel.getCurrentItem()));
        }
    }
}
