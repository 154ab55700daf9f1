/*
 * Shows the user's points. The views are bound, the tip view is made the list's empty view, and a
 * BrandListTask is sent to IntegralListener. showAccount fills the summary lines from a
 * ContactOrder, and showContent shows the list; both are package-visible and are not called within
 * this class.
 */
package com.ixratia.activity.myself;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.api.BrandListTask;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.model.CarConfig;
import com.ixratia.model.ContactOrder;

/**
 * integralAccount and integralRequest have no initializers, so both are null until assigned.
 */
public class ActivityIntegral extends BaseFragmentActivity implements View.OnClickListener{
	 private TextView totalText;
	 private TextView levelText;
	 private TextView usedText;
	 private TextView expireText;
	 private TextView tipText;
	 private Button exchangeButton;
	 ListView integralList;
	 private CarConfig integralAccount;
	 BrandListTask integralRequest;

	 static {
		 // Native library initialization for this class
		 ELibrary.getLibrary().i1("MjIzMA==");
	 }
	 
     @Override
     public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         setContentView(R.layout.activity_integral);
         setHeaderTitle(R.string.myself_integral_title);
         clearState();
         loadData();
     }
     protected void clearState () {
         totalText = (TextView) findViewById(R.id.integral_total);
         levelText = (TextView) findViewById(R.id.integral_level);
         usedText = (TextView) findViewById(R.id.integral_used);
         expireText = (TextView) findViewById(R.id.integral_expire);
         tipText = (TextView) findViewById(R.id.integral_tip);
         integralList = (ListView) findViewById(R.id.integral_list);
         // The list hides itself and shows tipText while it has no items or no adapter.
         integralList.setEmptyView(tipText);
     }
     protected void loadData() {
         // Each load replaces integralRequest with a new task.
         integralRequest = new BrandListTask(this);
         integralRequest.request(new IntegralListener(this));
     }
     @Override
     public void onClick(View v) { }
     void showAccount(ContactOrder account) {
         // title and subtitle fill the total and level lines; note fills the expiry line.
         totalText.setText(account.title);
         levelText.setText(account.subtitle);
         // account.contact must be non-null; its name fills the used-points line.
         usedText.setText(getString(R.string.myself_integral_used, account.contact.name));
         expireText.setText(getString(R.string.myself_integral_expire, account.note));
     }
	 final void showRules() { }
	 void showContent() { integralList.setVisibility(View.VISIBLE); }

}
