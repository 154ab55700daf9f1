/*
 * Click handler for a SimpleMessageDialog button that closes that dialog.
 */
package com.ixratia.activity.shortlease;

import android.view.View;

import com.edog.ELibrary;
import com.ixratia.widget.SimpleMessageDialog;

class DismissWidgetClickListener implements View.OnClickListener {
    static {
        // Runs once when the class is initialized.
        ELibrary.getLibrary().i1("MjYwMQ==");
    }
    final ChoicePositionFromMapActivity activity;
    final SimpleMessageDialog widget;

    DismissWidgetClickListener(ChoicePositionFromMapActivity activity, SimpleMessageDialog widget) {
        this.activity = activity;
        this.widget = widget;
    }

    @Override
    public void onClick(View view) {
        // The view argument is ignored: any click dismisses the dialog passed to the constructor.
        widget.dismiss();
    }
}
