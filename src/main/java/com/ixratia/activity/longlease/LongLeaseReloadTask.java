/*
 * Posted by LongLeaseFragmentCallbackM to recompute the fragment's start and end day lines after a
 * date pick.
 */
package com.ixratia.activity.longlease;

/**
 * 长租日期刷新任务
 * */
class LongLeaseReloadTask implements Runnable {

    final LongLeaseFragment fragment;

    LongLeaseReloadTask(LongLeaseFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void run(){
        fragment.refreshDateView();
    }
}
