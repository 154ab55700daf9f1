/*
 * Closes the ActivityLongLeaseInfo it was built with when executed; LongLeaseInfoDataListener runs
 * it after a successful application.
 */
package com.ixratia.activity.longlease;

import com.edog.ELibrary;
import com.ixratia.base.ActionCallback;

/**
 * 长租信息页面回调
 * */
class LongLeaseInfoCallback implements ActionCallback {

    final ActivityLongLeaseInfo info;

    static {
        ELibrary.getLibrary().i1("MjIxMQ==");
    }

    LongLeaseInfoCallback(ActivityLongLeaseInfo info){
        this.info = info;
    }

    @Override
    public void execute(){
        info.finish();
    }
}
