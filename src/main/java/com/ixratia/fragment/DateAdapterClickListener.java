package com.ixratia.fragment;

import android.view.View;

import com.edog.ELibrary;

/**
 * Click listener that carries a DateSpinnerWheelFragment and a DateWheelAdapter declared inside
 * that fragment class.
 */
class DateAdapterClickListener implements View.OnClickListener
{
    final DateSpinnerWheelFragment fragment;
    /**
     * The adapter comes in as its own argument, so it need not belong to the same fragment
     * instance.
     */
    final DateSpinnerWheelFragment.DateWheelAdapter adapter;

    static
    {
        ELibrary.getLibrary().i1("MjgzOA==");
    }

    DateAdapterClickListener(DateSpinnerWheelFragment f, DateSpinnerWheelFragment.DateWheelAdapter a)
    {
        this.fragment = f;
        this.adapter= a;
    }

    @Override
    public void onClick(View v)
    {
    }
}
