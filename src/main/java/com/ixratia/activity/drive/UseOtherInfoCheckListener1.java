/*
 * Listens for check changes on behalf of ActivityUserOtherInfo. onCheckedChanged has an empty
 * body, so a change has no effect here.
 */
package com.ixratia.activity.drive;

import android.widget.CompoundButton;

import com.edog.ELibrary;

class UseOtherInfoCheckListener1 implements CompoundButton.OnCheckedChangeListener {

    static {
        ELibrary.getLibrary().i1("MjA4Mg==");
    }

    final ActivityUserOtherInfo activity;

    UseOtherInfoCheckListener1(ActivityUserOtherInfo activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttons, boolean isChecked) {
    }

}
