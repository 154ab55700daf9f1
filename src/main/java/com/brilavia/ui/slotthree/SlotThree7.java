package com.brilavia.ui.slotthree;

import android.app.Activity;
import android.widget.LinearLayout;

import com.edog.ELibrary;

public class SlotThree7 {

	static {
		// Runs once on first class use; an exception here makes the class unusable.
		ELibrary.getLibrary().i1("MTk0MA==");
	}
	
	public LinearLayout create(Activity activity) {return null;}
}
