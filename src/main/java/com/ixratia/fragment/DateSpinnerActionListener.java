/*
 * Click listener that forwards every click to the DateSpinnerWheelFragment's confirm method.
 */
package com.ixratia.fragment;

import android.view.View;

import com.edog.ELibrary;

class DateSpinnerActionListener implements View.OnClickListener
{
    final DateSpinnerWheelFragment fragment;

    static
    {
        ELibrary.getLibrary().i1("MjgzOQ==");
    }

    DateSpinnerActionListener(DateSpinnerWheelFragment f)
    {
        this.fragment = f;
    }

    @Override
    public void onClick(View v)
    {
        // The clicked view is ignored, so one instance can serve several buttons that all confirm.
        fragment.confirm();
    }
}
