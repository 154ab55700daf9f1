/*
 * Click handler for a SimpleMessageDialog button. A click dismisses the dialog it was built with
 * and does nothing else.
 */
package com.ixratia.activity.shortlease;

import android.view.View;

import com.edog.ELibrary;
import com.ixratia.widget.SimpleMessageDialog;

class ConfirmWidgetClickListener implements View.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MjYwMA==");
    }
    final ChoicePositionFromMapActivity activity;
    final SimpleMessageDialog widget;

    ConfirmWidgetClickListener(ChoicePositionFromMapActivity activity, SimpleMessageDialog widget) {
        this.activity = activity;
        this.widget = widget;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is not consulted, so whichever view this is attached to, the same
        // dialog closes.
        widget.dismiss();
    }
}
