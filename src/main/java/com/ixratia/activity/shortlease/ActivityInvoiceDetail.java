/*
 * Shows invoice details taken from the starting Intent. onCreate sets the layout, then initData
 * binds five TextViews and copies the string extras companyTitle, address, zipCode, name and
 * mobile into them.
 */
package com.ixratia.activity.shortlease;

import android.os.Bundle;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.base.BaseFragmentActivity;

public class ActivityInvoiceDetail extends BaseFragmentActivity {
	static{ELibrary.getLibrary().i1("MjQ0OQ==");}
	private TextView titleView;
	private TextView statusView;
	private TextView dateView;
	private TextView amountView;
	private TextView contentView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.invoice_detail);
		initData();
	}
	
	public void initData(){
		// the invoice the order asks for, as the confirmation hands it on
		titleView = (TextView) findViewById(R.id.invoice_company_title);
		contentView = (TextView) findViewById(R.id.invoice_address);
		amountView = (TextView) findViewById(R.id.invoice_zip_code);
		statusView = (TextView) findViewById(R.id.invoice_name);
		dateView = (TextView) findViewById(R.id.invoice_mobile);
		titleView.setText(getIntent().getStringExtra("companyTitle"));
		contentView.setText(getIntent().getStringExtra("address"));
		amountView.setText(getIntent().getStringExtra("zipCode"));
		statusView.setText(getIntent().getStringExtra("name"));
		dateView.setText(getIntent().getStringExtra("mobile"));
	}
}
