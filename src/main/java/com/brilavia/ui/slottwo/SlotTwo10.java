package com.brilavia.ui.slottwo;

import android.app.Activity;
import android.view.View;

import com.edog.ELibrary;

public class SlotTwo10 {

	static {
		// Runs once on first class use; an exception here makes the class unusable.
		ELibrary.getLibrary().i1("MTkzMA==");
	}
	
	public View create(Activity activity) {return null;}
	
}
