package com.ixratia.activity.myself;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.api.BrandListTask;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.model.CarConfig;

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
     public void onCreate(Bundle savedInstanceState) { }
     protected void clearState () { }
     protected void loadData() { }
     @Override
     public void onClick(View v) { }
	 /**
	  * final, so subclasses cannot replace showRules.
	  */
	 final void showRules() { }
	 void showContent() { integralList.setVisibility(View.VISIBLE); }

}
