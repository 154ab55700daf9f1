/*
 * Posted by LongLeaseDataListener to rerun the fragment's refreshModelView on the UI thread after
 * a plan request ends.
 */
package com.ixratia.activity.longlease;

/**
 * 长租车型刷新任务
 * */
class LongLeaseRefreshTask implements Runnable {

    final LongLeaseDataListener listener;

    LongLeaseRefreshTask(LongLeaseDataListener listener){
        this.listener = listener;
    }

    @Override
    public void run(){
        listener.fragment.refreshModelView();
    }
}
