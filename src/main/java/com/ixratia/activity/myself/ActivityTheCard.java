/*
 * Shows grouped card entries from the intent's "MySelfCardInfoEntry" extra in an expandable list
 * through CardAdapter. clearState finds the views, falls back to an empty list when the extra is
 * absent, and wires the group-expand listener and the action button to this activity.
 */
package com.ixratia.activity.myself;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.model.GroupItem;

import java.util.ArrayList;

public class ActivityTheCard extends BaseFragmentActivity implements View.OnClickListener {
	private ExpandableListView expandList;
	private Button actionButton;
	private ArrayList<GroupItem> cards;
	CardAdapter adapter;
	
	static {
		ELibrary.getLibrary().i1("MjI1Mw==");
	}
	
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_the_card);
		setHeaderTitle(R.string.myself_card_title);
		clearState();
	}
	
	@SuppressWarnings("unchecked")
	protected void clearState() {
		expandList = (ExpandableListView) findViewById(R.id.card_groups);
		actionButton = (Button) findViewById(R.id.card_action);
		// The unchecked cast gives null when the extra is missing; the check below replaces that
		// with an empty list, so the adapter never receives null.
		cards = (ArrayList<GroupItem>) getIntent().getSerializableExtra("MySelfCardInfoEntry");
		if (cards == null) {
			cards = new ArrayList<GroupItem>();
		}
		adapter = new CardAdapter(this, cards);
		expandList.setAdapter(adapter);
		expandList.setOnGroupExpandListener(new TheCardGroupExpandListener(this));
		actionButton.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {}
	
	protected void showError(String errorMsg, int requestId) {}
}
