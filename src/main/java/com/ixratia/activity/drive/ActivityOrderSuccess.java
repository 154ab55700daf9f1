package com.ixratia.activity.drive;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.base.BaseFragmentActivity;

/**
 * Shows the order number and a confirm button.
 */
public class ActivityOrderSuccess extends BaseFragmentActivity {

	private TextView orderNoView;
	private Button confirmButton;

	static {
		ELibrary.getLibrary().i1("MjA2Mg==");
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {

	}
}
