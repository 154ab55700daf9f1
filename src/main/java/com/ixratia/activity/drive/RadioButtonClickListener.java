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
        // A choice of a pair: tapping the chosen one keeps it; tapping the other one moves the choice.
        if (!button.isChecked()) {
            button.setChecked(true);
            if (button.getContext() instanceof ValueChangeListener) {
                ((ValueChangeListener) button.getContext()).onValueChanged(true, button.getId());
            }
        }
    }

}
