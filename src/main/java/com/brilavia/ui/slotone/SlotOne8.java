package com.brilavia.ui.slotone;

import android.app.Activity;
import android.view.View;

import com.edog.ELibrary;

public class SlotOne8 {

	static {
		// Runs once on first class use; an exception here makes the class unusable.
		ELibrary.getLibrary().i1("MTkxNw==");
	}
	
	public View create(Activity activity) {return null;}
}
