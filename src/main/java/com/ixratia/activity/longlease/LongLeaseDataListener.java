package com.ixratia.activity.longlease;

import com.edog.ELibrary;
import com.ixratia.api.Gallery;
import com.ixratia.http.StatusListener;

/**
 * 长租业务数据监听类
 * */
class LongLeaseDataListener implements StatusListener {

    /**
     * LongLeaseRefreshTask reaches the fragment through this field, so it must stay
     * package-visible.
     */
    final LongLeaseFragment fragment;
    final Gallery dataBean;

    static {
        // Runs once at class initialization, before any listener instance exists.
        ELibrary.getLibrary().i1("MjIyMQ==");
    }

    LongLeaseDataListener(LongLeaseFragment fragment, Gallery dataBean){
        this.fragment = fragment;
        this.dataBean = dataBean;
    }

    @Override
    public void onSuccess(Object input){

    }

    @Override
    public void onError(Object input){

    }
}
