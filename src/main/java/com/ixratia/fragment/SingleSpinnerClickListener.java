/*
 * Click listener bound to one SingleSpinnerWheelFragment, with its own static ELibrary i1 call.
 */
package com.ixratia.fragment;

import android.view.View;

import com.edog.ELibrary;

class SingleSpinnerClickListener implements View.OnClickListener
{
    final  SingleSpinnerWheelFragment fragment;

    static
    {
        ELibrary.getLibrary().i1("Mjg1MQ==");
    }

    SingleSpinnerClickListener(SingleSpinnerWheelFragment f)
    {
        fragment = f;
    }

    @Override
    public void onClick(View v)
    {
    }
}
