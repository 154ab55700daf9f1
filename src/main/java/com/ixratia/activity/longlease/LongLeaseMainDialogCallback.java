/*
 * Holds the ActivityLongLeaseMain it was built with as a ShortLeaseHelper.Callback; both onConfirm
 * and onCancel take no action when called.
 */
package com.ixratia.activity.longlease;

import com.edog.ELibrary;
import com.ixratia.activity.shortlease.ShortLeaseHelper;

/**
 * 长租主页面回调
 * */
class LongLeaseMainDialogCallback implements ShortLeaseHelper.Callback  {

    final ActivityLongLeaseMain main;

    static {
        ELibrary.getLibrary().i1("MjIxNA==");
    }

    LongLeaseMainDialogCallback(ActivityLongLeaseMain main){
        this.main = main;
    }

    @Override
    public void onConfirm(){

    }

    @Override
    public void onCancel(){

    }
}
