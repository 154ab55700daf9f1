/*
 * Click listener holding a SimpleTextSpinnerWheelFragment, with a static ELibrary i1 call on class
 * load.
 */
package com.ixratia.fragment;

import android.view.View;

import com.edog.ELibrary;

class SimpleTextActionListener implements View.OnClickListener
{
    final SimpleTextSpinnerWheelFragment fragment;

    static
    {
        ELibrary.getLibrary().i1("Mjg1MA==");
    }

    SimpleTextActionListener(SimpleTextSpinnerWheelFragment f)
    {
        fragment = f;
    }

    @Override
    public void onClick(View v)
    {
    }
}
