/*
 * Shows a balance screen. The views are bound first, and then a VehicleListTask is sent whose
 * response goes to ChinaCoinCallback, which receives this activity and the task; the exchange
 * button is wired to onClick.
 */
package com.ixratia.activity.myself;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.api.VehicleListTask;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.model.CarConfig;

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
	 public void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
		 setContentView(R.layout.activity_china_coin);
		 setHeaderTitle(R.string.myself_chinacoin_title);
		 clearState();
		 loadData();
	 }
     protected void clearState() {
         balanceText = (TextView) findViewById(R.id.coin_balance);
         tipText = (TextView) findViewById(R.id.coin_tip);
         exchangeButton = (Button) findViewById(R.id.coin_exchange);
         listLayout = findViewById(R.id.coin_list_layout);
         coinList = (ListView) findViewById(R.id.coin_list);
         exchangeButton.setOnClickListener(this);
     }
     /**
      * Each call sends a new request; nothing here stops two requests from running at once.
      */
     protected void loadData() {
         VehicleListTask task = new VehicleListTask(this);
         task.request(new ChinaCoinCallback(this, task));
     }
     
	 @Override
	 public void onClick(View view) { }

}
