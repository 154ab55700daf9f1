/*
 * Confirms the entered use-car details by calling confirmSelection on the activity for each click.
 */
package com.ixratia.activity.drive;

import android.view.View;

import com.edog.ELibrary;

class UseCarInfoClickListener1 implements View.OnClickListener {

    static {
        ELibrary.getLibrary().i1("MjA3NA==");
    }

    final ActivityUseCarInfo activity;

    UseCarInfoClickListener1(ActivityUseCarInfo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.confirmSelection();
    }

}
