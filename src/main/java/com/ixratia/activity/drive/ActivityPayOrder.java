package com.ixratia.activity.drive;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.paycenter.TextProvider;

/**
 * Payment screen; as a TextProvider it supplies the id of the order it pays.
 */
public class ActivityPayOrder extends BaseFragmentActivity implements TextProvider {

	private com.ixratia.model.Order order;
	
	private LinearLayout payLayout;
	private TextView amountView;
	private LinearLayout couponLayout;
	private Button payButton;

	static {
		ELibrary.getLibrary().i1("MjA2Mw==");
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {

	}

	/**
	 * Overrides a supertype method, so its name and String return type are fixed by that contract.
	 */
	@Override
	public String getOrderId() {
		return null;
	}

	/**
	 * Exposes the order being paid.
	 */
	public com.ixratia.model.Order getOrder() {
		return null;
	}

}
