/*
 * Moves ActivityFreeMain's pager when a tab is checked: the follow tab selects page 1, and any
 * other checked id, including -1 when the group is cleared, selects page 0.
 */
package com.ixratia.activity.freeride;

import android.widget.RadioGroup;

import com.edog.ELibrary;
import com.ixratia.R;

class FreeMainRadioListener implements RadioGroup.OnCheckedChangeListener {
    final ActivityFreeMain activity;

    static {
        ELibrary.getLibrary().i1("MjE0NQ==");
    }

    FreeMainRadioListener(ActivityFreeMain activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        ActivityFreeMain.getPager(activity).setCurrentItem(checkedId == R.id.free_main_tab_follow ? 1 : 0);
    }

}
