package com.brilavia.ui.slotthree;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.edog.ELibrary;

public class SlotThree6 {

	static {
		// Runs once on first class use; an exception here makes the class unusable.
		ELibrary.getLibrary().i1("MTkzOQ==");
	}
	
	public RelativeLayout create(Activity activity) {return null;}
}
