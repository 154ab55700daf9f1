package com.brilavia.ui.slottwo;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.edog.ELibrary;
import com.brilavia.model.KeyValueRecord;
import com.brilavia.ui.slotone.SlotOneBinder;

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

	public RelativeLayout createLayout(Activity activity,ArrayList<KeyValueRecord> list,ArrayList<KeyValueRecord> listNoTitle,RowBinder binder) {
		this.binder = binder;
		return SlotOneBinder.buildPage(activity, list, listNoTitle, new SlotOneBinder.RowListeners() {
			@Override
			public View.OnClickListener forRow(LinearLayout row, KeyValueRecord bank) {
				return new SlotTwoRowClickHandler(SlotTwoBinder.this, row, bank);
			}
		});
	}
	
	public void bindRow(LinearLayout container, KeyValueRecord rowData) {
		binder.onBindItem(container, rowData);
	}
}
