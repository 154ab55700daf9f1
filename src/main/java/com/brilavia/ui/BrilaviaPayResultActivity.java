package com.brilavia.ui;

import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.edog.ELibrary;
import com.brilavia.BaseActivity;
import com.brilavia.model.PaymentOrder;
import com.brilavia.order.PayOrder;

public class BrilaviaPayResultActivity extends BaseActivity implements View.OnClickListener {
	static {
		ELibrary.getLibrary().i1("");
	}
	private TextView titleView;
	private TextView statusView;
	private TextView messageView;
	private Button doneButton;
	private TextView amountView;
	/**交易信息**/
	private PaymentOrder cardInfo;
	/**商户信息**/
	private PayOrder orderInfo;
	private String resultMessage;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	}
	
	private void initViews(){
	}

	private void initData(){
	}
	
	private void setListeners(){
	}

	@Override
	public void onClick(View v) {
	}
	
	private void showResult(){
	}
	

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}


	@Override
	public void onTaskComplete(Object resObj, int taskCode) {
	}
	

	@Override
	public void onMessage(Message msg) {
	}

}
