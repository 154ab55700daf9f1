/*
 * Click listener that pairs a SingleSpinnerWheelFragment with one AbstractWheel, both set once in
 * the constructor.
 */
package com.ixratia.fragment;

import android.view.View;

import com.edog.ELibrary;
import com.ixratia.third.spinnerwheel.AbstractWheel;

class SingleSpinnerWheelClickListener implements View.OnClickListener
{
    final SingleSpinnerWheelFragment fragment;
    final AbstractWheel wheel;

    static
    {
        ELibrary.getLibrary().i1("Mjg1Mg==");
    }

    SingleSpinnerWheelClickListener(SingleSpinnerWheelFragment f, AbstractWheel w)
    {
        fragment=f;
        wheel= w;
    }

    @Override
    public void onClick(View v)
    {
    }
}
