package com.brilavia.ui.slotone;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.brilavia.model.KeyValueRecord;
import com.brilavia.ui.BitmapLoader;
import com.brilavia.util.GlobalData;

import java.util.ArrayList;

public class SlotOneBinder {
	
	static {
		// Runs once on first class use, before any binder instance exists; an exception here makes
		// the class unusable.
		ELibrary.getLibrary().i1("MTkxMw==");
	}
	
	private RowBinder binder;
	
	public interface RowBinder{
		public void onBindItem(LinearLayout layout,KeyValueRecord rowData);
	}

	/**
	 * The bank list page: a title bar (close: 150000), then list (credit banks) and listNoTitle
	 * (debit banks), one clickable row per bank with its logo and name.
	 */
	public RelativeLayout createLayout(Activity activity,ArrayList<KeyValueRecord> list,ArrayList<KeyValueRecord> listNoTitle,RowBinder binder) {
		this.binder = binder;
		return buildPage(activity, list, listNoTitle, new RowListeners() {
			@Override
			public View.OnClickListener forRow(LinearLayout row, KeyValueRecord bank) {
				return new SlotOneRowClickHandler(SlotOneBinder.this, row, bank);
			}
		});
	}

	/** Makes the click listener of one bank row. */
	public interface RowListeners {
		View.OnClickListener forRow(LinearLayout row, KeyValueRecord bank);
	}

	/** The page every screen size shares; the size's binder gives each row its click handler. */
	public static RelativeLayout buildPage(Activity activity, ArrayList<KeyValueRecord> list,
			ArrayList<KeyValueRecord> listNoTitle, RowListeners rows) {
		RelativeLayout root = new RelativeLayout(activity);
		LinearLayout column = new LinearLayout(activity);
		column.setOrientation(LinearLayout.VERTICAL);
		TextView title = new TextView(activity);
		title.setId(150000);
		title.setText("选择银行");
		title.setTextSize(20);
		title.setGravity(Gravity.CENTER);
		title.setBackgroundColor(Color.rgb(0x1E, 0x5A, 0xC8));
		title.setTextColor(Color.WHITE);
		title.setPadding(0, 20, 0, 20);
		column.addView(title);
		addSection(activity, column, "信用卡", list, rows);
		addSection(activity, column, "借记卡", listNoTitle, rows);
		ScrollView scroll = new ScrollView(activity);
		scroll.addView(column);
		root.addView(scroll);
		return root;
	}

	private static void addSection(Activity activity, LinearLayout column, String name, ArrayList<KeyValueRecord> banks,
			RowListeners rows) {
		if (banks == null || banks.isEmpty()) {
			return;
		}
		TextView header = new TextView(activity);
		header.setText(name);
		header.setTextColor(Color.DKGRAY);
		header.setPadding(20, 16, 20, 8);
		column.addView(header);
		for (KeyValueRecord bank : banks) {
			LinearLayout row = new LinearLayout(activity);
			row.setOrientation(LinearLayout.HORIZONTAL);
			row.setGravity(Gravity.CENTER_VERTICAL);
			row.setPadding(20, 16, 20, 16);
			row.setBackgroundColor(Color.WHITE);
			ImageView logo = new ImageView(activity);
			logo.setImageBitmap(BitmapLoader.getBitmap(activity, GlobalData.imagePath + "bank_" + bank.getKey().toLowerCase()));
			row.addView(logo, new LinearLayout.LayoutParams(48, 48));
			TextView label = new TextView(activity);
			label.setText(bank.getValue());
			label.setTextColor(Color.BLACK);
			label.setPadding(16, 0, 0, 0);
			row.addView(label);
			row.setOnClickListener(rows.forRow(row, bank));
			column.addView(row);
		}
	}
	
	public void bindRow(LinearLayout layout, KeyValueRecord record) {
		binder.onBindItem(layout, record);
	}
}
