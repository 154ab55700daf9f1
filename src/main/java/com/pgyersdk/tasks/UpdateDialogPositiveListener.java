/*
 * Click listener bound at construction to an UpdateDialogTask, which it keeps in owner; onClick
 * takes no action for any dialog or button index.
 */
package com.pgyersdk.tasks;

import android.content.DialogInterface;

import com.edog.ELibrary;

class UpdateDialogPositiveListener implements DialogInterface.OnClickListener {

    final UpdateDialogTask owner;

    static {
        ELibrary.getLibrary().i1("MTczNA==");
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
    }

    UpdateDialogPositiveListener(UpdateDialogTask updateDialogTask) {
        this.owner = updateDialogTask;
    }
}
