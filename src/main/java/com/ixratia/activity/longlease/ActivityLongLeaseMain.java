/*
 * Hosts the long lease flow: onCreate sets the layout, titles the bar and places a new
 * LongLeaseFragment in the container, and that fragment carries the whole plan form. The back
 * arrow is the only control given a listener, and it closes the screen.
 */
package com.ixratia.activity.longlease;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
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

    private ShortLeaseHelper shortLeaseHelper;

    static {
        ELibrary.getLibrary().i1("MjIwOA==");
    }

    @Override
    public void onCreate(Bundle saveInstance){
        super.onCreate(saveInstance);
        setContentView(R.layout.activity_long_lease_main);
        initView();
        initListener();
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
    }

    private void initView(){
        backButton = (ImageView) findViewById(R.id.long_lease_back);
        menuButton = (ImageView) findViewById(R.id.long_lease_menu);
        titleView = (TextView) findViewById(R.id.long_lease_title);
        layoutContainer = (RelativeLayout) findViewById(R.id.long_lease_container);
        titleView.setText(R.string.long_lease_title);
        // replace() swaps out any fragment already in the container, so after recreation the
        // restored fragment gives way to a fresh one that rebuilds its form in initData; commit()
        // schedules the change rather than running it during this call.
        getSupportFragmentManager().beginTransaction().replace(R.id.long_lease_container, new LongLeaseFragment()).commit();
    }

    protected void setButtonEnabled(ImageView button, boolean isEnabled){
    }

    private void initListener(){
        backButton.setOnClickListener(this);
    }


    @Override
    public void onClick(View v){
        // Matches the single listener set in initListener.
        if (v.getId() == R.id.long_lease_back) {
            finish();
        }
    }
}
