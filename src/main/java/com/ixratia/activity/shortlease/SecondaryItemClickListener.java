/*
 * Item click listener bound to ChoicePositionFromMapActivity. Its onItemClick has an empty body,
 * so taps on its list do nothing here.
 */
package com.ixratia.activity.shortlease;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;

class SecondaryItemClickListener implements AdapterView.OnItemClickListener {
    static {
        // Runs once when the class is initialized.
        ELibrary.getLibrary().i1("MjYxMw==");
    }
    final ChoicePositionFromMapActivity activity;

    SecondaryItemClickListener(ChoicePositionFromMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {}
}
