/*
 * Receives the date picked in the fragment's date picker and passes it to LongLeaseDateUpdateTask
 * and LongLeaseReloadTask.
 */
package com.ixratia.activity.longlease;

import com.edog.ELibrary;
import com.ixratia.base.Listener;

/**
 * 长租业务的回调
 * */
class LongLeaseFragmentCallbackM implements Listener {

    final LongLeaseFragment fragment;

    static {
        ELibrary.getLibrary().i1("MjIyMg==");
    }

    LongLeaseFragmentCallbackM(LongLeaseFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object input){
        // Runs on the calling thread; only a Date input changes the booking and date field.
        new LongLeaseDateUpdateTask(this, input).run();
        // The end day depends on the new start, so it is recomputed afterwards, skipped once the
        // fragment is detached.
        if (fragment.getActivity() != null) fragment.getActivity().runOnUiThread(new LongLeaseReloadTask(fragment));
    }
}
