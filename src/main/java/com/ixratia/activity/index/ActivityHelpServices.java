/*
 * Lists the service topics from help_services_content as plain text rows. The same labels go to
 * the click listener, so a tapped position matches its label.
 */
package com.ixratia.activity.index;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.base.BaseFragmentActivity;

/**
 * 优服务
 *
 */
public class ActivityHelpServices extends BaseFragmentActivity {

	static {
		ELibrary.getLibrary().i1("MjE2Nw==");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help_services_layout);
		setHeaderTitle(R.string.index_help_services);
		clearState();
	}

	private void clearState() {
		// Each label becomes one row inflated from help_center_item.
		String[] labels = getResources().getStringArray(R.array.help_services_content);
		ListView list = (ListView) findViewById(R.id.help_services_list);
		list.setAdapter(new ArrayAdapter<String>(this, R.layout.help_center_item, labels));
		list.setOnItemClickListener(new HelpServicesItemClickListener(this, labels));
	}
}
