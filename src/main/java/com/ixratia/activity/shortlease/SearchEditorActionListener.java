package com.ixratia.activity.shortlease;

import android.view.KeyEvent;
import android.widget.TextView;

import com.edog.ELibrary;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    static {
        ELibrary.getLibrary().i1("MjYxMQ==");
    }
    final ChoicePositionFromMapActivity activity;

    SearchEditorActionListener(ChoicePositionFromMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView arg0, int arg1, KeyEvent arg2) {
        // the keyboard's search key
        activity.onSearch(arg0.getText().toString());
        return true;
    }
}
