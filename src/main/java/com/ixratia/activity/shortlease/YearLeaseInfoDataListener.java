package com.ixratia.activity.shortlease;

import com.ixratia.api.Payment;
import com.ixratia.http.StatusListener;
import com.ixratia.model.AccountInfo;

/**
 * 年租申请提交监听: keeps the application number and moves on to the order page.
 */
class YearLeaseInfoDataListener implements StatusListener {

    final ActivityYearLeaseInfo info;
    final Payment request;

    YearLeaseInfoDataListener(ActivityYearLeaseInfo info, Payment request) {
        this.info = info;
        this.request = request;
    }

    @Override
    public void onSuccess(Object result) {
        info.leaseInfo.orderNo = ((AccountInfo) request.getAccount()).applyNo;
        new YearLeaseInfoListener(info).execute();
    }

    /**
     * The server's reason is already shown; the form stays for another try.
     */
    @Override
    public void onError(Object error) {
    }
}
