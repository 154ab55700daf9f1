package com.ixratia.activity.drive;

import android.view.View;

import com.edog.ELibrary;

/**
 * Click listener tied to one SzRadioButton, which is kept in a final field.
 */
class RadioButtonClickListener implements View.OnClickListener {

    static {
        ELibrary.getLibrary().i1("MjEwNQ==");
    }

    final SzRadioButton button;

    RadioButtonClickListener(SzRadioButton button) {
        this.button = button;
    }

    @Override
    public void onClick(View view) {
    }

}
