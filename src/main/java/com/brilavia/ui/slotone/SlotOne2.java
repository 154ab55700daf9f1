package com.brilavia.ui.slotone;

import android.app.Activity;
import android.view.View;

import com.edog.ELibrary;

public class SlotOne2 {

	static {
		// Runs once on first class use; an exception here makes the class unusable.
		ELibrary.getLibrary().i1("MTkxMQ==");
	}
	
	public View create(Activity activity) {return null;}
}
