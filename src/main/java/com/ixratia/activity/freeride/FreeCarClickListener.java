/*
 * Click handler for one car row: it opens ActivityFreeCarInfo with the row's CarModel under the
 * "car" extra, so CarModel must be a type that Intent.putExtra accepts.
 */
package com.ixratia.activity.freeride;

import android.content.Intent;
import android.view.View;

import com.edog.ELibrary;
import com.ixratia.model.CarModel;

class FreeCarClickListener implements View.OnClickListener {
    final FreeCarAdapter adapter;
    final CarModel car;

    static {
        ELibrary.getLibrary().i1("MjE1Ng==");
    }

    FreeCarClickListener(FreeCarAdapter adapter, CarModel car) {
        this.adapter = adapter;
        this.car = car;
    }

    @Override
    public void onClick(View v) {
        v.getContext().startActivity(new Intent(v.getContext(), ActivityFreeCarInfo.class).putExtra("car", car));
    }

}
