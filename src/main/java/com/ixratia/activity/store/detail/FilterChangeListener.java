/*
 * Turns a change on the evaluate_filter radio group into an EvaluateList filter: the
 * evaluate_filter_card button gives 1 and every other checked id gives 0, which applyFilter then
 * shows or loads.
 */
package com.ixratia.activity.store.detail;

import android.widget.RadioGroup;

import com.edog.ELibrary;
import com.ixratia.R;

class FilterChangeListener implements RadioGroup.OnCheckedChangeListener {
    final EvaluateList evaluateList;

    static {
        ELibrary.getLibrary().i1("MjY2MA==");
    }

    FilterChangeListener(EvaluateList list) {
        this.evaluateList = list;
    }

    @Override
    /** 0 all evaluations, 1 those with photos. */
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        evaluateList.applyFilter(checkedId == R.id.evaluate_filter_card ? 1 : 0);
    }
}
