/*
 * Click listener that calls close on its DateSpinnerWheelFragment for any clicked view.
 */
package com.ixratia.fragment;

import android.view.View;

import com.edog.ELibrary;

class DateSpinnerClickListener implements View.OnClickListener
{
    final DateSpinnerWheelFragment fragment;

    static
    {
        ELibrary.getLibrary().i1("MjgzNw==");
    }

    DateSpinnerClickListener(DateSpinnerWheelFragment f)
    {
        this.fragment =f;
    }

    @Override
    public void onClick(View v)
    {
        // Only close is called here, with no confirm, unlike DateSpinnerActionListener.
        fragment.close();
    }
}
