package com.ixratia.activity.shortlease;

import android.os.Bundle;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.base.BaseFragmentActivity;

/**
 * Class load runs the static block once, before onCreate on any instance.
 */
public class ActivityInvoiceDetail extends BaseFragmentActivity {
	static{ELibrary.getLibrary().i1("MjQ0OQ==");}
	private TextView titleView;
	private TextView statusView;
	private TextView dateView;
	private TextView amountView;
	private TextView contentView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
	}
	
	public void initData(){
		
	}
}
