/*
 * Click listener holding a YearSpinnerWheelFragment plus two wheel and adapter pairs, one for
 * years and one for months, all fixed at construction.
 */
package com.ixratia.fragment;

import android.view.View;

import com.edog.ELibrary;
import com.ixratia.third.spinnerwheel.AbstractWheel;

class YearSpinnerConfirmListener implements View.OnClickListener {
    final YearSpinnerWheelFragment fragment;
    final AbstractWheel yearWheel;
    final YearSpinnerWheelFragment.YearWheelAdapter adapter;
    final AbstractWheel monthWheel;
    final YearSpinnerWheelFragment.MonthWheelAdapter monthAdapter;

    static {
        ELibrary.getLibrary().i1("Mjg1Ng==");
    }

    /**
     * Each pair is passed adapter first, then wheel, with the year pair before the month pair.
     * This differs from the field order, and both wheels share one type, so a swapped call still
     * compiles.
     */
    YearSpinnerConfirmListener(YearSpinnerWheelFragment f, YearSpinnerWheelFragment.YearWheelAdapter adapter, AbstractWheel yearWheel,
                        YearSpinnerWheelFragment.MonthWheelAdapter monthAdapter, AbstractWheel monthWheel) {
        this.fragment = f;
        this.adapter = adapter;
        this.yearWheel = yearWheel;
        this.monthAdapter = monthAdapter;
        this.monthWheel = monthWheel;
    }

    @Override
    public void onClick(View v) {
    }
}
