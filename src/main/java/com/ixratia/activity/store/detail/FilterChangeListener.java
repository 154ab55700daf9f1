package com.ixratia.activity.store.detail;

import android.widget.RadioGroup;

import com.edog.ELibrary;

/**
 * Listens for selection changes on a RadioGroup on behalf of the given EvaluateList.
 */
class FilterChangeListener implements RadioGroup.OnCheckedChangeListener {
    final EvaluateList evaluateList;

    static {
        ELibrary.getLibrary().i1("MjY2MA==");
    }

    FilterChangeListener(EvaluateList list) {
        this.evaluateList = list;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
    }
}
