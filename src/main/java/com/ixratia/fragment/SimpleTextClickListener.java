/*
 * Click listener that closes its SimpleTextSpinnerWheelFragment for any clicked view, without
 * sending a result.
 */
package com.ixratia.fragment;

import android.view.View;

import com.edog.ELibrary;

class SimpleTextClickListener implements View.OnClickListener
{
    final SimpleTextSpinnerWheelFragment fragment;

    static
    {
        ELibrary.getLibrary().i1("Mjg0OA==");
    }

    SimpleTextClickListener(SimpleTextSpinnerWheelFragment f)
    {
        this.fragment= f;
    }

    @Override
    public void onClick(View v)
    {
        fragment.close();
    }
}
