package com.ixratia.activity.account;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.base.Listener;
import com.ixratia.model.BaseModel;
import com.ixratia.model.CarConfig;

import java.util.ArrayList;

public class ActivityAddMessage extends BaseFragmentActivity implements View.OnClickListener {

	static {
		ELibrary.getLibrary().i1("MjAzNw==");
	}
	
	/**
	 * Package-private because FillMessageFormTask writes them directly. titleInput gets the
	 * message type and countText gets the type name.
	 */
	TextView countText;
	EditText titleInput;
	EditText contentInput;
	private TextView cancelText;
	private TextView submitText;
	private TextView hintText;
	private LinearLayout container;

	private Dialog loadingDialog;

	/**
	 * 当前选中的留言项
	 */
	private CarConfig messageItem;

	/**
	 * 留言分类
	 */
	private int selectedType = -1;

 	/**
 	 * Does nothing; no activity is launched.
 	 */
 	public static void start(Activity context){
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	}

	protected void clearState() {
	}

	protected void initData() {

	}


	@Override
	public void onClick(View v) {

	}


    /**
     * Always returns false, so every input counts as invalid.
     */
    private boolean checkInput() {
		return false;
    }



	@Override
	protected void onDestroy() {
	}

	/**
	 * Package-private so AddMessageLengthCheck and AddMessageRetryCheck can call it.
	 */
	final void submit() {
	}

	private void initListeners() {
	}

	private void hideLoadingDialog() {

	}

	private void sendMessage(String phone, int type, ArrayList<? extends BaseModel> models, Listener listener) {

	}

	private void bindMessage(CarConfig item) {

	}
}
