/*
 * Click listener holding a SingleSpinnerWheelFragment, with a static ELibrary i1 call on class
 * load.
 */
package com.ixratia.fragment;

import android.view.View;

import com.edog.ELibrary;

class SingleSpinnerActionListener implements View.OnClickListener
{
    final SingleSpinnerWheelFragment fragment;

    static
    {
        ELibrary.getLibrary().i1("Mjg1Mw==");
    }

    SingleSpinnerActionListener(SingleSpinnerWheelFragment f)
    {
        fragment = f;
    }

    @Override
    public void onClick(View v)
    {
    }
}
