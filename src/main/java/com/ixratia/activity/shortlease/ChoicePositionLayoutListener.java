/*
 * Global-layout listener holding a ChoicePositionFromMapActivity. onGlobalLayout has an empty
 * body, so layout passes trigger nothing here.
 */
package com.ixratia.activity.shortlease;

import android.view.ViewTreeObserver;

import com.edog.ELibrary;

class ChoicePositionLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    static {
        // Runs once on class initialization.
        ELibrary.getLibrary().i1("MjYwNg==");
    }
    final ChoicePositionFromMapActivity activity;

    ChoicePositionLayoutListener(ChoicePositionFromMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {}
}
