/*
 * Click listener bound to one YearSpinnerWheelFragment, with its own static ELibrary i1 call.
 */
package com.ixratia.fragment;

import android.view.View;

import com.edog.ELibrary;

class YearSpinnerClickListener implements View.OnClickListener
{
    final YearSpinnerWheelFragment fragment;

    static
    {
        ELibrary.getLibrary().i1("Mjg1NQ==");
    }

    YearSpinnerClickListener(YearSpinnerWheelFragment f)
    {
        this.fragment = f;
    }

    @Override
    public void onClick(View v)
    {
    }
}
