/*
 * Handles a tap on the day rent list. It stores the tapped package in the activity's order as
 * rentInfo, copies the city name from the order's vehicle, and opens ActivityUseCarInfo with that
 * order.
 */
package com.ixratia.activity.drive;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;
import android.content.Intent;

class AllRentItemClickListener implements AdapterView.OnItemClickListener {

	final ActivityAllRent owner;

	static {
		ELibrary.getLibrary().i1("MjA3Mw==");
	}

	AllRentItemClickListener(ActivityAllRent activityAllRent) {
		owner = activityAllRent;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The package is the service's price; the ride is in the list's city.
		owner.rentOrder.rentInfo = owner.rentAdapter.getEntry(position);
		owner.rentOrder.cityName = owner.rentOrder.vehicle.name;
		owner.startActivity(new Intent(owner, ActivityUseCarInfo.class).putExtra("order", owner.rentOrder));
	}
}
