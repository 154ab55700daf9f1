/*
 * Wheel-change listener that pairs a SingleSpinnerWheelFragment with a TextView, both fixed at
 * construction. It receives the changed wheel along with its old and new positions.
 */
package com.ixratia.fragment;

import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.third.spinnerwheel.AbstractWheel;

class SingleSpinnerTextWheelListener implements com.ixratia.third.spinnerwheel.OnWheelChangedListener
{
    final SingleSpinnerWheelFragment fragment;
    final TextView textView;

    static
    {
        ELibrary.getLibrary().i1("Mjg1NA==");
    }

    SingleSpinnerTextWheelListener(SingleSpinnerWheelFragment f, TextView t)
    {
        fragment = f;
        textView = t;
    }

    @Override
    public void onChanged(AbstractWheel wheel, int oldValue, int newValue)
    {
    }
}
