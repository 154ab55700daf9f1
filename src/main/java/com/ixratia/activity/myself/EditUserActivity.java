package com.ixratia.activity.myself;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.api.Search;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.contextref.ContextHolder;
import com.ixratia.http.StatusListener;
import com.ixratia.model.BaseModel;

import java.util.ArrayList;

/**
 * Profile edit screen with name and phone inputs and a gender text field. It handles both clicks
 * and the back press itself.
 */
public class EditUserActivity extends BaseFragmentActivity implements View.OnClickListener {
	private EditText nameInput, phoneInput;
	private TextView genderText;
	private String[] options;
	/**
	 * Starts empty and non-null.
	 */
	private ArrayList<BaseModel> items = new ArrayList<BaseModel>();
	
	static {
		// Runs once, when the class is first initialized, before any instance exists.
		ELibrary.getLibrary().i1("MjI1OQ==");
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {}
	
	private void clearState() {}
	
	private void initData() {}

	private void showPicker() {}
	
	@Override
	public void onBackPressed() {}

	@Override
	public void onClick(View v) {}
	private String formatValue(String Value) {
		return null;
	}
	
	private void submit() {}
	
	/**
	 * Request callback that reaches the activity only through a ContextHolder. It keeps the Search
	 * task it was built with.
	 */
	static final class EditUserCallback implements StatusListener {
		private ContextHolder contextHolder;
		Search search;
		
		static {
			ELibrary.getLibrary().i1("MjI1OA==");
		}
		
		public EditUserCallback(EditUserActivity activity, Search search) {
			contextHolder = new ContextHolder(activity);
			this.search = search;
		}
		
		@Override
		public void onError(Object result) {}
		
		@Override
		public void onSuccess(Object result) {}
	}
	
	/**
	 * Record type that adds nothing to BaseModel.
	 */
	public static class EditUserRecord extends BaseModel {
	}
}
