/*
 * Wheel-change listener for a DateSpinnerWheelFragment. It receives the changed wheel along with
 * its old and new positions, and it has no static ELibrary call.
 */
package com.ixratia.fragment;

import com.ixratia.third.spinnerwheel.AbstractWheel;

class DateSpinnerWheelChangedListener implements com.ixratia.third.spinnerwheel.OnWheelChangedListener
{
    final DateSpinnerWheelFragment fragment;

    DateSpinnerWheelChangedListener(DateSpinnerWheelFragment f)
    {
        this.fragment = f;
    }

    @Override
    public void onChanged(AbstractWheel abstractWheel, int oldValue, int newValue)
    {
    }
}
