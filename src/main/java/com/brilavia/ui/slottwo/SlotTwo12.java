package com.brilavia.ui.slottwo;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.edog.ELibrary;

public class SlotTwo12 {

	static {
		// Runs once on first class use; an exception here makes the class unusable.
		ELibrary.getLibrary().i1("MTkzMg==");
	}
	
	public RelativeLayout create(Activity activity) {return null;}
	
}
