package com.ixratia.activity.shortlease;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.edog.ELibrary;
import com.ixratia.base.BaseFragmentActivity;

/**
 * Class load runs the static block once, before any instance.
 */
public class ActivityYearLeaseOrder extends BaseFragmentActivity
		implements View.OnClickListener{
	static{ELibrary.getLibrary().i1("MjQ1MQ==");}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
	}

	private void clearState(){
	}
	@Override
	public void onClick(View v){
	}
	
	/**
	 * Returning false reports the key as not handled by this override.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		return false;
	}
}
