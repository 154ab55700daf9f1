/*
 * A handler tied to a BaseFragmentActivity that keeps a reference to an EvaluateList;
 * handleMessage is empty, so messages sent to it have no effect.
 */
package com.ixratia.activity.store.detail;

import android.os.Message;

import com.edog.ELibrary;
import com.ixratia.base.BaseFragmentActivity;

class EvaluateHandler extends BaseFragmentActivity.ActivityHandler {
    final EvaluateList evaluateList;

    static {
        ELibrary.getLibrary().i1("MjY1OQ==");
    }

    EvaluateHandler(EvaluateList list, BaseFragmentActivity activity) {
        super(activity);
        this.evaluateList = list;
    }

    @Override
    public void handleMessage(Message message) {
    }
}
