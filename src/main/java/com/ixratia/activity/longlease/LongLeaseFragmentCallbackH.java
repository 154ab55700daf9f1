/*
 * Holds the LongLeaseFragment it is given as a Listener; its onResult takes no action on any
 * result it receives.
 */
package com.ixratia.activity.longlease;

import com.edog.ELibrary;
import com.ixratia.base.Listener;

/**
 * 长租业务的回调
 * */
class LongLeaseFragmentCallbackH implements Listener {

    final LongLeaseFragment fragment;

    static {
        ELibrary.getLibrary().i1("MjIxOA==");
    }

    LongLeaseFragmentCallbackH(LongLeaseFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object input){

    }
}
