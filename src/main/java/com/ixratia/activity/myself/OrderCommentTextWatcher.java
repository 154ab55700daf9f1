/*
 * Watches the comment text box and calls the activity's access$4400 helper after every edit; the
 * two other TextWatcher callbacks are empty.
 */
package com.ixratia.activity.myself;

import android.text.Editable;
import android.text.TextWatcher;

import com.edog.ELibrary;

class OrderCommentTextWatcher implements TextWatcher {

    static {
        ELibrary.getLibrary().i1("MjMxMQ==");
    }

    final ActivityOrderComment activity;

    OrderCommentTextWatcher(final ActivityOrderComment activityContext) {
        this.activity = activityContext;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {}

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {}

    @Override
    public void afterTextChanged(Editable editable) {
        ActivityOrderComment.access$4400(activity);
    }
}
