package com.brilavia.ui.slotthree;

import android.app.Activity;
import android.view.View;

import com.edog.ELibrary;

public class SlotThree2 {

	static {
		// Runs once on first class use; an exception here makes the class unusable.
		ELibrary.getLibrary().i1("MTkzNQ==");
	}
	
	public View create(Activity activity) {return null;}
}
