/*
 * Receives the choice made in a picker opened by EditUserActivity and shows the chosen item's
 * description in the gender field.
 */
package com.ixratia.activity.myself;

import com.edog.ELibrary;
import com.ixratia.base.Listener;
import com.ixratia.model.BaseModel;

class EditUserCompletionListener implements Listener.CompletionListener {

    static {
        ELibrary.getLibrary().i1("MjM2Mg==");
    }

    final EditUserActivity activity;

    EditUserCompletionListener(EditUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        // the picker closes itself
    }

    @Override
    public void onResult(Object data) {
        // The result is cast to BaseModel, so the picker must deliver one; any other type throws
        // ClassCastException.
        activity.genderText.setText(((BaseModel) data).description);
    }
}
