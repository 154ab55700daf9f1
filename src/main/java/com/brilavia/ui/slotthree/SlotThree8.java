package com.brilavia.ui.slotthree;

import android.app.Activity;
import android.view.View;

import com.edog.ELibrary;
import com.brilavia.ui.primary.PlaceholderViewFactory;

public class SlotThree8 {

	static {
		// Runs once on first class use; an exception here makes the class unusable.
		ELibrary.getLibrary().i1("MTk0MQ==");
	}
	
	public View create(Activity activity) {return new PlaceholderViewFactory().createView(activity);}
}
