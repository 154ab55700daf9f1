/*
 * Click listener tied to a DataEmptyFragment from the shortlease package. Unlike its neighbours,
 * it has no static ELibrary call.
 */
package com.ixratia.fragment;

import android.view.View;
import com.ixratia.activity.shortlease.DataEmptyFragment;

class DataEmptyClickListener implements View.OnClickListener {

    final DataEmptyFragment fragment;

    DataEmptyClickListener(DataEmptyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    }
}
