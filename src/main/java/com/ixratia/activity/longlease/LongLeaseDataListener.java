/*
 * Receives the plan list request started by LongLeaseFragment.loadCities. On success it replaces
 * the fragment's plans with those from the Gallery; on either outcome it posts a form refresh to
 * the UI thread.
 */
package com.ixratia.activity.longlease;

import com.edog.ELibrary;
import com.ixratia.api.Gallery;
import com.ixratia.http.StatusListener;

/**
 * 长租业务数据监听类
 * */
class LongLeaseDataListener implements StatusListener {

    final LongLeaseFragment fragment;
    final Gallery dataBean;

    static {
        ELibrary.getLibrary().i1("MjIyMQ==");
    }

    LongLeaseDataListener(LongLeaseFragment fragment, Gallery dataBean){
        this.fragment = fragment;
        this.dataBean = dataBean;
    }

    @Override
    public void onSuccess(Object input){
        // Clearing first makes a repeated response replace the plans instead of appending
        // duplicates.
        fragment.cityList.clear();
        fragment.cityList.addAll(dataBean.getPlans());
        // Views are touched only on the UI thread; a detached fragment has no activity, so the
        // refresh is skipped.
        if (fragment.getActivity() != null) fragment.getActivity().runOnUiThread(new LongLeaseRefreshTask(this));
    }

    /**
     * The server's message is already shown; the form stays without plans.
     */
    @Override
    public void onError(Object input){
        // Refreshing still matters: with no plans the form shows the no-plan text and disables
        // both arrows.
        if (fragment.getActivity() != null) fragment.getActivity().runOnUiThread(new LongLeaseRefreshTask(this));
    }
}
