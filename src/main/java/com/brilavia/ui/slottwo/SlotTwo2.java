package com.brilavia.ui.slottwo;

import android.app.Activity;
import android.view.View;

import com.edog.ELibrary;

public class SlotTwo2 {

	static {
		// Runs once on first class use; an exception here makes the class unusable.
		ELibrary.getLibrary().i1("MTkyMg==");
	}
	
	public View create(Activity activity) {return null;}
}
