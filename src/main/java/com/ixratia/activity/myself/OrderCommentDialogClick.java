/*
 * Dialog button handler created with an ActivityOrderComment; its onClick is empty, so a press
 * changes nothing on the comment screen.
 */
package com.ixratia.activity.myself;

import android.content.DialogInterface;

import com.edog.ELibrary;

class OrderCommentDialogClick implements DialogInterface.OnClickListener {

    static {
        ELibrary.getLibrary().i1("MjMxMA==");
    }

    final ActivityOrderComment activity;

    OrderCommentDialogClick(ActivityOrderComment activityContext) {
        activity = activityContext;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {}
}
