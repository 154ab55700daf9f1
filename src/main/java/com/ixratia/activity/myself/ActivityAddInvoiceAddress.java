package com.ixratia.activity.myself;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.utils.EditTextWithDel;

/**
 * Address entry screen that is its own TextWatcher and click listener, so one instance handles
 * both text edits and taps.
 */
public class ActivityAddInvoiceAddress  extends BaseFragmentActivity implements TextWatcher, 
View.OnClickListener{
	 private TextView headerText;
	 private EditTextWithDel nameInput;
	 private EditTextWithDel phoneInput;
	 private EditTextWithDel addressInput;
	 private EditTextWithDel detailInput;
	 private TextView regionText;
	 /**
	  * The three region ids default to 0, so the fields alone cannot tell an unset region from a
	  * real region with id 0.
	  */
	 private int provinceId;
	 private int cityId;
	 private int districtId;
	 private String provinceName;
	 private String cityName;
	 private String districtName;
	 private String detailAddress;
	 private ImageView clearIcon;
	 /**
	  * Starts as a non-null string, so reads before any text change need no null check.
	  */
	 private String pendingText = "";

	 static {
		 // Native library initialization for this class
		 ELibrary.getLibrary().i1("MjIyMw==");
	 }

	 /**
	  * Read-only accessor; provinceName has no initializer, so this returns null until the field
	  * is set.
	  */
	 static String access$2700(ActivityAddInvoiceAddress address) {
		 return address.provinceName;
	 }

	 /**
	  * Returns null until cityName is set.
	  */
	 static String access$3200(ActivityAddInvoiceAddress address) {
		 return address.cityName;
	 }

	 /**
	  * Returns null until districtName is set.
	  */
	 static String access$3300(ActivityAddInvoiceAddress address) {
		 return address.districtName;
	 }

     @Override
     public void onCreate(Bundle savedInstanceState) { }
     protected void clearState() { }
     
     @Override
     public void onClick(View v) {  }
     
     @Override
     public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
     
     @Override
     public void onTextChanged(CharSequence s, int start, int before, int count) { }
     
     @Override
     public void afterTextChanged(Editable s) { }
		
     public boolean checkInput() { return false; }
     
     @Override
     protected void onActivityResult(int requestCode, int resultCode, Intent data) { }

}
