package com.brilavia.ui.slottwo;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.edog.ELibrary;
import com.brilavia.model.KeyValueRecord;

import java.util.ArrayList;

public class SlotTwoBinder {
	
	static {
		// Runs once on first class use, before any binder instance exists; an exception here makes
		// the class unusable.
		ELibrary.getLibrary().i1("MTkyNQ==");
	}
	
	private RowBinder binder;
	
	public interface RowBinder{
		public void onBindItem(LinearLayout layout,KeyValueRecord rowData);
	}

	public RelativeLayout createLayout(Activity activity,ArrayList<KeyValueRecord> list,ArrayList<KeyValueRecord> listNoTitle,RowBinder binder) {return null;}
	
	public void bindRow(LinearLayout container, KeyValueRecord rowData) {}
}
