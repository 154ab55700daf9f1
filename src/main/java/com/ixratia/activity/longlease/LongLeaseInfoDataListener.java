package com.ixratia.activity.longlease;

import android.widget.Toast;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.api.Payment;
import com.ixratia.http.StatusListener;
import com.ixratia.model.AccountInfo;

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
        AccountInfo applied = (AccountInfo) dataBean.getAccount();
        // shown at once, on the app: a toast posted by the screen shows nothing once it is finishing
        Toast.makeText(info.getApplicationContext(), info.getString(R.string.lease_applied, applied.applyNo), Toast.LENGTH_SHORT).show();
        new LongLeaseInfoCallback(info).execute();
    }

    /**
     * The server's reason is already shown; the form stays for another try.
     */
    @Override
    public void onError(Object param){
    }
}
