package com.ixratia.activity.longlease;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.edog.ELibrary;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.model.BookingInfo;

/**
 * 长租信息页面
 */
public class ActivityLongLeaseInfo extends BaseFragmentActivity implements View.OnClickListener, View.OnFocusChangeListener {

    /**
     * These inputs are handled by this activity itself, since it is the click and focus-change
     * listener.
     */
    private EditText nameEdit;
    private EditText phoneEdit;
    private EditText idEdit;
    private EditText addressEdit;
    private EditText remarkEdit;

    private BookingInfo leaseModel;

    static {
        // Runs once, when the class is first initialized, before any instance of this activity is
        // created.
        ELibrary.getLibrary().i1("MjIwNw==");
    }

    @Override
    public void onCreate(Bundle saveInstance){
    }

    private void clearState(){

    }

    private void initListener(){

    }

    @Override
    public void onClick(View v){

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus){

    }

    private boolean isValid(){
        return false;
    }

    private void submitInfo(){

    }
}
