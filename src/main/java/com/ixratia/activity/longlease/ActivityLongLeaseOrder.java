/*
 * Builds the screen through the base activity's onCreate alone: it sets no layout of its own, and
 * its click handler takes no action on any view.
 */
package com.ixratia.activity.longlease;

import android.os.Bundle;
import android.view.View;

import com.edog.ELibrary;
import com.ixratia.base.BaseFragmentActivity;

/**
 * 长租订单列表页面
 * */
public class ActivityLongLeaseOrder extends BaseFragmentActivity implements View.OnClickListener{

    static {
        ELibrary.getLibrary().i1("MjIwOQ==");
    }

    @Override
    public void onCreate(Bundle saveInstance){
        super.onCreate(saveInstance);
    }

    private void clearState(){

    }

    @Override
    public void onClick(View v){

    }
}
