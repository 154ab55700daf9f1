package com.ixratia.activity.longlease;

import com.edog.ELibrary;
import com.ixratia.api.Payment;
import com.ixratia.http.StatusListener;

/**
 * 长租信息页面数据监听
 * */
class LongLeaseInfoDataListener implements StatusListener {

    /**
     * Both fields are fixed at construction and shared by onSuccess and onError.
     */
    final ActivityLongLeaseInfo info;
    final Payment dataBean;

    static {
        // Runs once at class initialization, before any listener instance exists.
        ELibrary.getLibrary().i1("MjIxMg==");
    }

    LongLeaseInfoDataListener(ActivityLongLeaseInfo info, Payment dataBean){
        this.info = info;
        this.dataBean = dataBean;
    }

    @Override
    public void onSuccess(Object param){

    }

    @Override
    public void onError(Object param){

    }
}
