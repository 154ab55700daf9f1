/*
 * Collects the renter's contact details for a long lease chosen on LongLeaseFragment and submits
 * the application. onCreate reads the booking from the "lease_info" extra, binds the fields and
 * prefills the remark from it. The phone field is checked when it loses focus and again on submit.
 * submitInfo merges the booking, the "mileage" extra and the typed fields into an AccountInfo and
 * sends it through Payment with a LongLeaseInfoDataListener, which shows the application number
 * and closes the screen on success.
 */
package com.ixratia.activity.longlease;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.api.Payment;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.model.AccountInfo;
import com.ixratia.model.BookingInfo;

import java.text.SimpleDateFormat;

/**
 * 长租信息页面
 */
public class ActivityLongLeaseInfo extends BaseFragmentActivity implements View.OnClickListener, View.OnFocusChangeListener {

    private EditText nameEdit;
    private EditText phoneEdit;
    private EditText idEdit;
    private EditText addressEdit;
    private EditText remarkEdit;

    /**
     * The booking passed in as the "lease_info" extra; its remark fills the form at start, and its
     * plan, car model and start date go into the application on submit.
     */
    private BookingInfo leaseModel;

    static {
        ELibrary.getLibrary().i1("MjIwNw==");
    }

    @Override
    public void onCreate(Bundle saveInstance){
        super.onCreate(saveInstance);
        setContentView(R.layout.long_lease_info);
        // Must be read before clearState, which copies this booking's remark into the remark
        // field.
        leaseModel = (BookingInfo) getIntent().getSerializableExtra("lease_info");
        clearState();
        initListener();
    }

    private void clearState(){
        nameEdit = (EditText) findViewById(R.id.lease_info_name);
        phoneEdit = (EditText) findViewById(R.id.lease_info_phone);
        idEdit = (EditText) findViewById(R.id.lease_info_id_card);
        addressEdit = (EditText) findViewById(R.id.lease_info_address);
        remarkEdit = (EditText) findViewById(R.id.lease_info_remark);
        remarkEdit.setText(leaseModel.remark);
    }

    private void initListener(){
        findViewById(R.id.lease_info_back).setOnClickListener(this);
        findViewById(R.id.lease_info_submit).setOnClickListener(this);
        // Only the phone field gets a focus check; the name is checked on submit alone.
        phoneEdit.setOnFocusChangeListener(this);
    }

    @Override
    public void onClick(View v){
        if (v.getId() == R.id.lease_info_back) {
            finish();
        } else if (v.getId() == R.id.lease_info_submit) {
            submitInfo();
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus){
        // Leaving the phone field with a number that cannot be one says so at once.
        String phone = phoneEdit.getText().toString().trim();
        // Empty input is left for isValid to report. 1\d{10} needs exactly eleven digits starting
        // with 1, so 12345678901 passes and 1234567890 (ten digits) fails.
        if (!hasFocus && phone.length() > 0 && !phone.matches("1\\d{10}")) {
            showErrorMessage(getString(R.string.lease_bad_phone));
        }
    }

    /**
     * Checks the name, then phone presence, then phone format, and shows only the first failure;
     * ID card, address and remark may stay empty.
     */
    private boolean isValid(){
        String phone = phoneEdit.getText().toString().trim();
        String error = null;
        if (nameEdit.getText().toString().trim().length() == 0) {
            error = getString(R.string.lease_need_name);
        } else if (phone.length() == 0) {
            error = getString(R.string.lease_need_phone);
        } else if (!phone.matches("1\\d{10}")) {
            error = getString(R.string.lease_bad_phone);
        }
        if (error != null) showErrorMessage(error);
        return error == null;
    }

    private void submitInfo(){
        if (!isValid()) return;
        AccountInfo info = new AccountInfo();
        // The plan's TimeSlot holds its name in startText and its length in months in startHour,
        // as LongLeaseFragment uses them.
        info.plan = leaseModel.timeSlot.startText;
        info.months = leaseModel.timeSlot.startHour;
        info.model = leaseModel.carModel.name;
        // Year-month-day plus 24-hour time, so the fragment's default start at ten in the morning
        // is sent with 10:00.
        info.startDate = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(leaseModel.date);
        // Set by LongLeaseFragment.submit from its mileage field, which that screen refuses to
        // pass on empty.
        info.mileage = getIntent().getStringExtra("mileage");
        info.name = nameEdit.getText().toString().trim();
        info.phone = phoneEdit.getText().toString().trim();
        info.idCard = idEdit.getText().toString().trim();
        info.address = addressEdit.getText().toString().trim();
        info.remark = remarkEdit.getText().toString().trim();
        Payment payment = new Payment(this);
        // applyAccount comes before request because the listener reads the applied account, with
        // its applyNo, back from this same Payment object.
        payment.applyAccount(info, AccountInfo.LONG_LEASE);
        payment.request(new LongLeaseInfoDataListener(this, payment));
    }
}
