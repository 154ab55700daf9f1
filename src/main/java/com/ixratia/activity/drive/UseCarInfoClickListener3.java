/*
 * Opens the text wheel with the names of the loaded cities, with UseCarInfoCallback3 receiving the
 * chosen name.
 */
package com.ixratia.activity.drive;

import android.view.View;

import com.edog.ELibrary;
import android.os.Bundle;
import com.ixratia.R;
import com.ixratia.model.Image;
import java.util.ArrayList;

class UseCarInfoClickListener3 implements View.OnClickListener {

    static {
        ELibrary.getLibrary().i1("MjA3Nw==");
    }

    final ActivityUseCarInfo activity;

    UseCarInfoClickListener3(ActivityUseCarInfo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The city list is null until the city reply has been applied, so an early tap opens
        // nothing.
        if (activity.cityList == null) {
            return;
        }
        ArrayList<String> names = new ArrayList<String>();
        for (Image city : activity.cityList) {
            // Names are taken from each city's url field, in list order.
            names.add(city.url);
        }
        Bundle arguments = new Bundle();
        arguments.putString("title", activity.getString(R.string.use_car_city_hint));
        arguments.putStringArrayList("items", names);
        activity.navigateToPage(true, "text_wheel", arguments, new UseCarInfoCallback3(this));
    }

}
