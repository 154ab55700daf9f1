/*
 * An activity with a title view, a submit button and click and back handlers, all of whose methods
 * have empty bodies; it offers no static helpers to other classes.
 */
package com.ixratia.activity.myself;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.base.BaseFragmentActivity;

public class ActivityQulickLinkSubmit extends BaseFragmentActivity implements
		View.OnClickListener {
	static {
		ELibrary.getLibrary().i1("MjI0OA==");
	}

	private TextView titleView;
	private Button submitButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
	}

	protected void clearState() {
	}

	protected void initData() {
	}

	@Override
	public void onClick(View v) {
	}

	private void submit() {
	}

	@Override
	public void onBackPressed() {
	}
}
