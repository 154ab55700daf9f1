package com.brilavia.ui.slotone;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.edog.ELibrary;

public class SlotOne10 {

	static {
		// Runs once on first class use; an exception here makes the class unusable.
		ELibrary.getLibrary().i1("MTkxOQ==");
	}
	
	public RelativeLayout create(Activity activity) {return null;}
}
