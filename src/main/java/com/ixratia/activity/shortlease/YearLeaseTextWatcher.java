/*
 * A TextWatcher bound to a YearLeaseFragment. Android calls beforeTextChanged, then onTextChanged,
 * then afterTextChanged for each edit of the watched text.
 */
package com.ixratia.activity.shortlease;

import android.text.Editable;
import android.text.TextWatcher;

import com.edog.ELibrary;

class YearLeaseTextWatcher implements TextWatcher {
    static {
        ELibrary.getLibrary().i1("MjU5MQ==");
    }
    final YearLeaseFragment fragment;

    YearLeaseTextWatcher(YearLeaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
