/*
 * Opens the date wheel with the time flag to choose when the car is used. UseCarInfoCallback2
 * receives the choice, and UseCarInfoDateUpdater applies it.
 */
package com.ixratia.activity.drive;

import android.view.View;

import com.edog.ELibrary;
import android.os.Bundle;
import com.ixratia.R;

class UseCarInfoClickListener2 implements View.OnClickListener {

    static {
        ELibrary.getLibrary().i1("MjA3NQ==");
    }

    final ActivityUseCarInfo activity;

    UseCarInfoClickListener2(ActivityUseCarInfo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Bundle arguments = new Bundle();
        arguments.putString("title", activity.getString(R.string.use_car_time));
        arguments.putBoolean("time", true);
        activity.navigateToPage(true, "date_wheel", arguments, new UseCarInfoCallback2(this));
    }

}
