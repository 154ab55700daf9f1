package com.ixratia.activity.myself;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.model.CarConfig;

/**
 * coinInfo has no initializer, so it is null until assigned and any read before then must allow
 * for null.
 */
public class ActivityChinaCoin  extends BaseFragmentActivity implements View.OnClickListener{
	 private CarConfig coinInfo;
	 private Button exchangeButton;
	 ListView coinList;
	 View listLayout;
	 TextView balanceText;
	 TextView tipText;

	 static {
		 // Native library initialization for this class
		 ELibrary.getLibrary().i1("MjIyNQ==");
	 }
	 
	 @Override
	 public void onCreate(Bundle savedInstanceState) { }
     protected void clearState() { }
     protected void loadData() { }
     
	 @Override
	 public void onClick(View view) { }

}
