/*
 * Holds the ActivityLongLeaseMain it was built with as an ActionCallback; its execute takes no
 * action.
 */
package com.ixratia.activity.longlease;

import com.edog.ELibrary;
import com.ixratia.base.ActionCallback;

/**
 * 长租主页面回调
 * */
class LongLeaseMainCallback implements ActionCallback {

    final ActivityLongLeaseMain main;

    static {
        ELibrary.getLibrary().i1("MjIxMw==");
    }

    LongLeaseMainCallback(ActivityLongLeaseMain main){
        this.main = main;
    }

    @Override
    public void execute(){

    }
}
