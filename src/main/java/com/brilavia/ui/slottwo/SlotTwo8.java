package com.brilavia.ui.slottwo;

import android.app.Activity;
import android.widget.LinearLayout;

import com.edog.ELibrary;

public class SlotTwo8 {

	static {
		// Runs once on first class use; an exception here makes the class unusable.
		ELibrary.getLibrary().i1("MTkyOA==");
	}
	
	public LinearLayout create(Activity activity) {return null;}
}
