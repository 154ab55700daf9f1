package com.brilavia.ui.slottwo;

import android.app.Activity;
import android.view.View;

import com.edog.ELibrary;
import com.brilavia.ui.primary.PlaceholderViewFactory;

public class SlotTwo9 {

	static {
		// Runs once on first class use; an exception here makes the class unusable.
		ELibrary.getLibrary().i1("MTkyOQ==");
	}
	
	public View create(Activity activity) {return new PlaceholderViewFactory().createView(activity);}
}
