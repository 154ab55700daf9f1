/*
 * Collects a receiver name, phone, postcode, region and street, and either adds a new invoice
 * address or edits the one passed as the "address" extra. The region comes from
 * ActivityInvoicePickcity, which is started for a result; its ids and names are stored in this
 * activity's fields and shown in regionText. On save, checkInput guards the submit. A Charge
 * request is then built with id 0 for a new address or with the edited address's id, and sent with
 * a callback that is given the entered values. The views must be bound in clearState before any
 * field is filled or clicked.
 */
package com.ixratia.activity.myself;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.api.Charge;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.model.AdInfo;
import com.ixratia.utils.EditTextWithDel;

public class ActivityAddInvoiceAddress  extends BaseFragmentActivity implements TextWatcher, 
View.OnClickListener{
	 private TextView headerText;
	 private EditTextWithDel nameInput;
	 private EditTextWithDel phoneInput;
	 private EditTextWithDel addressInput;
	 private EditTextWithDel detailInput;
	 private TextView regionText;
	 /**
	  * Region ids stay 0 until a region is picked or loaded from the edited address; checkInput
	  * treats a districtId of 0 as no region.
	  */
	 private int provinceId;
	 private int cityId;
	 private int districtId;
	 private String provinceName;
	 private String cityName;
	 private String districtName;
	 private String detailAddress;
	 private ImageView clearIcon;
	 private String pendingText = "";

	 static {
		 // Native library initialization for this class
		 ELibrary.getLibrary().i1("MjIyMw==");
	 }

	 /**
	  * Lets code that holds only the activity read provinceName.
	  */
	 static String access$2700(ActivityAddInvoiceAddress address) {
		 return address.provinceName;
	 }

	 static String access$3200(ActivityAddInvoiceAddress address) {
		 return address.cityName;
	 }

	 static String access$3300(ActivityAddInvoiceAddress address) {
		 return address.districtName;
	 }

     /**
      * The address to edit comes as extra "address"; without it a new one is added.
      */
     private AdInfo editing;

     @Override
     public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         setContentView(R.layout.activity_add_invoice_address);
         setHeaderTitle(R.string.myself_invoice_address_title);
         // Runs before the prefill below, since it binds the inputs that those setText calls use.
         clearState();
         editing = (AdInfo) getIntent().getSerializableExtra("address");
         if (editing != null) {
             nameInput.setText(editing.name);
             phoneInput.setText(editing.mobile);
             // addressInput is bound to the postcode field, so it takes the zip code.
             addressInput.setText(editing.zipCode);
             detailInput.setText(editing.street);
             provinceId = editing.provinceId;
             cityId = editing.cityId;
             districtId = editing.districtId;
             provinceName = editing.province;
             cityName = editing.city;
             districtName = editing.district;
             regionText.setText(provinceName + cityName + districtName);
         }
     }
     /**
      * Binds the form views and sends region and save clicks to onClick; every later view access
      * depends on it.
      */
     protected void clearState() {
         nameInput = (EditTextWithDel) findViewById(R.id.add_address_name);
         phoneInput = (EditTextWithDel) findViewById(R.id.add_address_phone);
         addressInput = (EditTextWithDel) findViewById(R.id.add_address_postcode);
         detailInput = (EditTextWithDel) findViewById(R.id.add_address_detail);
         regionText = (TextView) findViewById(R.id.add_address_region);
         regionText.setOnClickListener(this);
         findViewById(R.id.add_address_save).setOnClickListener(this);
     }
     
     @Override
     public void onClick(View v) {
         if (v == regionText) {
             // Request code 1. onActivityResult does not check the code, so any RESULT_OK result
             // fills the region.
             startActivityForResult(new Intent(this, ActivityInvoicePickcity.class), 1);
             return;
         }
         // Nothing is sent while a check fails; checkInput has already shown the message.
         if (!checkInput()) return;
         String name = nameInput.getText().toString().trim();
         String phone = phoneInput.getText().toString().trim();
         detailAddress = detailInput.getText().toString().trim();
         String postcode = addressInput.getText().toString().trim();
         Charge charge = new Charge(this);
         if (editing == null) {
             // Id 0 marks a new address.
             charge.submitCharge(0, name, phone, provinceId, cityId, districtId, detailAddress, postcode);
             charge.request(new AddInvoiceAddressListener(this, charge, name, phone, provinceId, cityId, districtId, provinceName, detailAddress));
         } else {
             // editing.extra must hold a decimal id, or parseInt throws NumberFormatException
             // before anything is sent.
             charge.submitCharge(Integer.parseInt(editing.extra), name, phone, provinceId, cityId, districtId, detailAddress, postcode);
             charge.request(new InvoiceAddressCallback(this, charge, name, phone, provinceId, cityId, districtId, detailAddress, postcode));
         }
     }
     
     @Override
     public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
     
     @Override
     public void onTextChanged(CharSequence s, int start, int before, int count) { }
     
     @Override
     public void afterTextChanged(Editable s) { }
		
     /**
      * A receiver, a well-formed phone number, a region and a street are needed.
      */
     public boolean checkInput() {
         // Checks run in this order, and only the first failure is shown: name, empty phone, phone
         // format, region, street. The postcode is not checked. The phone must be 1 followed by
         // ten digits, so 13812345678 passes, while 1381234567 (ten digits) and 23812345678 fail.
         String phone = phoneInput.getText().toString().trim();
         int error = nameInput.getText().toString().trim().isEmpty() ? R.string.myself_invoice_name_empty
                 : phone.isEmpty() ? R.string.login_phone_empty : !phone.matches("1\\d{10}") ? R.string.login_phone_invalid
                 : districtId == 0 ? R.string.myself_invoice_region_empty
                 : detailInput.getText().toString().trim().isEmpty() ? R.string.myself_invoice_detail_empty : 0;
         if (error != 0) showErrorMessage(getString(error));
         return error == 0;
     }
     
     @Override
     protected void onActivityResult(int requestCode, int resultCode, Intent data) {
         super.onActivityResult(requestCode, resultCode, data);
         // A cancelled picker leaves the earlier region in place.
         if (resultCode != Activity.RESULT_OK) return;
         // Missing extras default to 0, which checkInput reports as no region. The names are
         // joined with no separator: province A, city B and district C show as ABC.
         provinceId = data.getIntExtra("provinceId", 0);
         cityId = data.getIntExtra("cityId", 0);
         districtId = data.getIntExtra("districtId", 0);
         provinceName = data.getStringExtra("provinceName");
         cityName = data.getStringExtra("cityName");
         districtName = data.getStringExtra("districtName");
         regionText.setText(provinceName + cityName + districtName);
     }

}
