package com.ixratia.activity.longlease;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.activity.shortlease.ShortLeaseHelper;
import com.ixratia.base.BaseFragmentActivity;

/**
 * 长租主页面
 */
public class ActivityLongLeaseMain extends BaseFragmentActivity implements View.OnClickListener {

    private ImageView backButton;
    private ImageView menuButton;
    private TextView titleView;
    private RelativeLayout layoutContainer;

    /**
     * Shared with the short-lease screens; LongLeaseMainDialogCallback implements its Callback.
     */
    private ShortLeaseHelper shortLeaseHelper;

    static {
        // Runs once, when the class is first initialized, before any instance of this activity is
        // created.
        ELibrary.getLibrary().i1("MjIwOA==");
    }

    @Override
    public void onCreate(Bundle saveInstance){
    }

    @Override
    protected void onDestroy(){
    }

    private void initView(){
    }

    protected void setButtonEnabled(ImageView button, boolean isEnabled){
    }

    private void initListener(){
    }


    @Override
    public void onClick(View v){

    }
}
